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
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.service.TextProcessingOptionsService;

/**
 * <p>A subclass of CustomizationItem which represents an content level TPO set.
 * </p>
 */
public class LocalContentSetTPOSetItem
  implements CustomizationItem {
	
	public static String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalContentSetTPOSetItem.java#2 $$Change: 651448 $";

	/** The TPO set this item will use to build its
   * options
   */
  private TextProcessingOptionsSet mTPOSet;
  
  /**
   * Gets text processing options set.
   * 
   * @return the text processing options set
   */
  public TextProcessingOptionsSet getTPOSet() {
    return mTPOSet;
  }

  /**
   * Sets text processing options set.
   * 
   * @param pTPOSet the text processing options set
   */
  public void setTPOSet(TextProcessingOptionsSet pTPOSet) {
    this.mTPOSet = pTPOSet;
  }

  /** The TPO service used to get the required TPO options. */
  private TextProcessingOptionsService mTPOService;

  /**
   * Gets text processing options service.
   * 
   * @return the text processing options service
   */
  public TextProcessingOptionsService getTPOService() {
    return mTPOService;
  }

  /**
   * Sets text processing options service.
   * 
   * @param pTPOService the text processing options service
   */
  public void setTPOService(TextProcessingOptionsService pTPOService) {
    this.mTPOService = pTPOService;
  }
  
  /**
   * Instantiates a new LocalContentSetTPOSetItem with the given TPO set.
   * @param pTPOSet the text processing options set
   * @param pTPOService the text processing options service
   */
  public LocalContentSetTPOSetItem(TextProcessingOptionsSet pTPOSet, TextProcessingOptionsService pTPOService) {
    setTPOSet(pTPOSet);
    setTPOService(pTPOService);
  }

  /**
   * Sends the content level text processing options of the TPO set to the session.
   * 
   * @param pSession the session
   * @return the acquire session status
   * @throws AdapterException the adapter exception
   */
  public AcquireSessionStatus acquireCustomizations(AcquireSession pSession)
    throws AdapterException {
    SetTextProcessingOptions command = new SetTextProcessingOptions();
    command.setContentLevelTPO(true);
    //get Options object for set
    TPOSetsHelper tpoSetsHelper = new TPOSetsHelper(getTPOSet(), null, mTPOService.getRequiredOptions());
    Options options = new Options();
  	tpoSetsHelper.fillOptions(options, pSession, null);
  	command.setOptions(options);
    LoaderCommandResponse response = pSession.processCommand(command);
    if (response.getResponseCode() != LoaderCommandResponseCode.EDone) {
      throw new AdapterException("Command "+command+" failed");
    }
    return AcquireSessionStatus.EDone;
  }
  
  /**
   * Gets display name
   * 
   * @return the TPO sets name
   * 
   * @see atg.search.adapter.customization.CustomizationItem#getDisplayName()
   */
  public String getDisplayName() {
    return getTPOSet().getName();
  }

  /**
   * Gets the id of the TPO set
   * 
   * @return the TPO set id
   * 
   * @see atg.search.adapter.customization.CustomizationItem#getId()
   */
  public String getId() {
   return getTPOSet().getId();
  }

  /**
   * <p>Gets the customization type.
   * </p> 
   * @return Returns the content set text processing options customization type constant.
   *
   * @see atg.search.adapter.customization.CustomizationItem#getCustomizationType()
   */
  public CustomizationType getCustomizationType() {
    return CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS;
  }

  /**
   * <p>Gets the last modification time.
   * </p> 
   * @return Returns the TPO set last modified date.
   *
   * @see atg.search.adapter.customization.CustomizationItem#getTimestamp()
   */
  public long getTimestamp() {
    return getTPOSet().getLastModified().getTime();
  }
  
  /**
   * Returns the string representation of this object
   * @return the string
   */
  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer("LocalContentSetTPOSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");    
    return buf.toString();
  }
}
