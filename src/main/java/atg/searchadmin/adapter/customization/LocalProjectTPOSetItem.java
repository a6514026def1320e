/*
 * Wraps one project's text processing options set as a customization item that a loader session
 * can publish. acquireCustomizations builds a SetTextProcessingOptions command and has
 * TPOSetsHelper copy the set's options into an Options object, using the service's required
 * options and its name lookup. It then sends the command through the session and fails on any
 * response other than EDone. The id, display name, language, timestamp and string form are all
 * read from the wrapped set on each call, so those methods need the set to be present.
 */
package atg.searchadmin.adapter.customization;

import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.SetTextProcessingOptions;
import atg.search.routing.command.indexing.Options;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.service.TextProcessingOptionsService;

/**
 * This class implements the {@link CustomizationItem} interface for the default text processing options
 * set specific to this project. 
 */
public class LocalProjectTPOSetItem
    implements CustomizationItem
{


   public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalProjectTPOSetItem.java#2 $$Change: 651448 $";
    
  // -------------------------------------
  // ATTRIBUTES
  // -------------------------------------
  
  private TextProcessingOptionsSet mTPOSet;
  
  /**
   * The set supplies both the options that are published and the name, id, language and timestamp
   * that identify this item.
   */
  public TextProcessingOptionsSet getTPOSet()
  {
    return mTPOSet;
  }

  public void setTPOSet( TextProcessingOptionsSet pValue )
  {
    mTPOSet = pValue;
  }
  
  

  /**
   * Supplies the required options and the name-to-option lookup that acquireCustomizations passes
   * to TPOSetsHelper; it must be non-null before publishing.
   */
  private TextProcessingOptionsService mTPOService;
  
  public TextProcessingOptionsService getTPOService()
  {
    return mTPOService;
  }

  public void setTPOService( TextProcessingOptionsService pValue )
  {
    mTPOService = pValue;
  }
    
  
  // -------------------------------------
  // CONSTRUCTORS
  // -------------------------------------
  
  public LocalProjectTPOSetItem( TextProcessingOptionsSet pTPOSet, TextProcessingOptionsService pTPOService )
  {
    // Both values go through the setters; nothing here checks them, so a null set or service only
    // fails later, when a method reads it.
    setTPOSet(pTPOSet);
    setTPOService(pTPOService);
  }
  
  // -------------------------------------
  // METHODS
  // -------------------------------------
  
  /**
   * Publish this item to the index
   */
  public AcquireSessionStatus acquireCustomizations( AcquireSession pSession )
      throws AdapterException
  {     
    SetTextProcessingOptions command = new SetTextProcessingOptions();    
    // The command carries options from the project's set rather than options tied to content, so
    // the content-level flag stays false.
    command.setContentLevelTPO(false);  
    
    // The helper gets the wrapped set, null for its second argument and the service's required
    // options; fillOptions then writes into a fresh Options object that becomes the command's
    // payload.
    TPOSetsHelper tpoSetsHelper = new TPOSetsHelper(getTPOSet(),null,mTPOService.getRequiredOptions());
    Options options = new Options();
    tpoSetsHelper.fillOptions(options,pSession,mTPOService.getOptionsByName());
    command.setOptions(options);
        
    // Publish it
    LoaderCommandResponse response = pSession.processCommand(command);
    // Any code other than EDone aborts the publish with an AdapterException, so a caller never
    // receives EDone for a command the loader rejected.
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone)
    {
      throw new AdapterException("Command "+command+" failed");
    }
    
    return AcquireSessionStatus.EDone;
  }
  
  
  // -------------------------------------
  // CUSTOMIZATION ITEM METHODS
  // -------------------------------------

  
  /**
   * Display name is the name of this text processing options set
   */
  public String getDisplayName() 
  {
    return getTPOSet().getName();
  }
  
  
  /**
   * Language of the text processing options set
   */
  public String getLanguage() 
  {
    // Requires the options map to hold a TextProcessingOptionBase under the key "language" with at
    // least one value; only the first value is returned, and a missing entry or empty array
    // throws.
    TextProcessingOptionBase langTpo = ( TextProcessingOptionBase )getTPOSet().getOptions().get("language");         
    return langTpo.getValues()[0];
  }
  

  /**
   * ID is the ID of this text processing options set
   */
  public String getId() 
  {
    return getTPOSet().getId();
  }
  

  public CustomizationType getCustomizationType() 
  {
    return CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS;
  }  
    
  
  /**
   * The timestamp of the item. Used to check if item has changed
   */
  public long getTimestamp() 
  {     
    // Uses the set's last-modified time in milliseconds, so each edit to the set yields a new
    // timestamp.
    return getTPOSet().getLastModified().getTime();
  }
  
  
  /**
   * Return string representation
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer("LocalProjectTPOSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");
    
    return buf.toString();
  }  
  
}
