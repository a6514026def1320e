/*
 * Wraps one stored term dictionary as a customization item that a loader session can publish.
 * acquireCustomizations asks getXmlAsString for the dictionary's XML, which TermDictionaryService
 * exports by dictionary id. It places that text in a LoadTerms command, sends the command through
 * the session and fails on any response other than EDone. The id, name, description and language
 * are read from the wrapped dictionary on each call, while the timestamp is always zero.
 */
package atg.searchadmin.adapter.customization;

import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.LoadTerms;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.service.TermDictionaryService;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.IOException;

/**
 * Provides an implementation of the <code>CustomizationItem</code> interface
 * for term dictionaries stored in the database. 
 */
public class LocalTermDictionaryItem
    implements CustomizationItem
{

  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalTermDictionaryItem.java#2 $$Change: 651448 $";

  // -------------------------------------
  // ATTRIBUTES
  // -------------------------------------
  
  
  private TermDictionary mTermDictionary;

  /**
   * The dictionary whose id selects the exported XML and whose fields answer the identity methods
   * below.
   */
  public TermDictionary getTermDictionary()
  {
    return mTermDictionary;
  }

  public void setTermDictionary( TermDictionary pValue )
  {
    mTermDictionary = pValue;
  }
    
  
  /**
   * Exports the dictionary to XML; it must be non-null when a dictionary is wrapped and
   * acquireCustomizations runs.
   */
  private TermDictionaryService mTermDictionaryService;

  public TermDictionaryService getTermDictionaryService()
  {
    return mTermDictionaryService;
  }

  public void setTermDictionaryService( TermDictionaryService pValue )
  {
    mTermDictionaryService = pValue;
  }  
    
  
  // -------------------------------------
  // CONSTRUCTORS
  // -------------------------------------
  
  public LocalTermDictionaryItem( TermDictionary pTermDictionary, TermDictionaryService pTermDictionaryService )
  {
    // Both values are stored through the setters unchecked, so a null only surfaces when a method
    // first uses it.
    setTermDictionary(pTermDictionary);
    setTermDictionaryService(pTermDictionaryService);
  }
  
  
  // -------------------------------------
  // METHODS
  // -------------------------------------  
  
  /**
   * Get the XML representation of this item as a string for loading into the
   * search engine
   */
  protected String getXmlAsString() 
    throws AdapterException
  {
    String xml = null;
    
    // Without a dictionary the export is skipped and null is returned, not an exception.
    if (getTermDictionary() != null)
    {
      try 
      {
        // Exports by id, so the XML always reflects the stored dictionary at the moment of
        // publishing rather than the state of the wrapped object.
        xml = getTermDictionaryService().exportTermDictionaryToString(getTermDictionary().getId());        
      }
      catch (ItemNotFoundException e)
      {
        // Every checked failure of the export, whether lookup, XML writing or I/O, becomes an
        // AdapterException wrapping the cause, so callers handle one exception type.
        throw new AdapterException(e); 
      }
      catch (XMLWriterException e)
      {
        throw new AdapterException(e); 
      }            
      catch (IOException e)
      {
        throw new AdapterException(e); 
      }
    }
    
    return xml;
  }  
    
  
  // ----------------------------------------------
  // CUSTOMIZATION ITEM METHODS
  // ----------------------------------------------

  /**
   * Term dictionary ID 
   */
  public String getId() 
  {
    // Reads the id from the wrapped dictionary on each call; this and the other getters below need
    // a dictionary to be present.
    return getTermDictionary().getId();
  }
  


  public String getDisplayName()
  {
    return getTermDictionary().getName();
  }
  
  
  public String getDescription()
  {
    return getTermDictionary().getDescription();
  }  

  
  /**
   * Get the language of the item
   */
  public String getLanguage()
  {
    // Reported as the dictionary stores it; nothing here converts or checks the value.
    return getTermDictionary().getLanguage();
  }  
  
  
  public CustomizationType getCustomizationType()
  {
    return CustomizationType.DICTIONARY;
  }
  

  /**
   * Publish this item to the index
   */
  public AcquireSessionStatus acquireCustomizations( AcquireSession pSession )
      throws AdapterException
  {
    // Load the item into the search engine loader
    LoadTerms command = new LoadTerms();      
    // The full dictionary is sent as one XML string in the request's file content; a null from
    // getXmlAsString is passed through unchanged.
    command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());
    
    LoaderCommandResponse response = pSession.processCommand(command);
    // Any code other than EDone aborts with an AdapterException naming the command, so EDone is
    // returned only after the loader accepts the terms.
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone)
    {
      throw new AdapterException("Command "+command+" failed");
    }
    
    return AcquireSessionStatus.EDone;    
  }
  
  
  /**
   * The timestamp of the item. Used to check freshness.
   * 
   * @return returns 0, term dictionaries carry no timestamp.
   */
  public long getTimestamp()
  {
    return 0;
  }
  
  
  /**
   * Return string representation
   */
  public String toString()
  {
    // Produces text such as "LocalTermDictionaryItem [id,X][displayName,Y]" and needs the
    // dictionary to be present.
    StringBuffer buf = new StringBuffer("LocalTermDictionaryItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");
    
    return buf.toString();
  }  
  
}
