package atg.searchadmin.adapter.customization;

import atg.core.exception.ContainerRuntimeException;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.LoaderCommandResponseCode;
import atg.search.adapter.loader.command.AddRefinement;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.service.RefinementConfigService;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.IOException;

/**
 * <p>
 * A subclass of CustomizationItem which contains the XML representation of a facet search set.
 * </p>
 */
public class LocalFacetSetItem
  implements CustomizationItem {

	public static final String CLASS_VERSION =
	    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/LocalFacetSetItem.java#2 $$Change: 651448 $";

	/** The Facet set this item will use to build its XML data */
  private FacetSet mFacetSet;
  
  /** The refinement configuration service */
  private RefinementConfigService mService;

  /**
   * Constructs a facet set customization item to build up basic information
   * about a facet set
   * 
   * @param pFacetSet the facet set
   * @param pService the RefinementConfigService
   */
  public LocalFacetSetItem(FacetSet pFacetSet, RefinementConfigService pService) {
    this.mFacetSet = pFacetSet;
    this.mService = pService;
  }

  /**
   * Gets customization type
   * CustomizationItem method implementation
   * @return Returns the facet search customization type constant
   *
   * @see CustomizationItem#getCustomizationType()
   */
  public CustomizationType getCustomizationType() {
    return CustomizationType.REFINEMENT_CONFIGURATION;
  }

  /**
   * Gets display name
   * CustomizationItem method implementation
   * @return Returns the facet sets name
   *
   * @see CustomizationItem#getDisplayName()
   */
  public String getDisplayName() {
    return mFacetSet.getName();
  }

  /**
   * Gets id
   * CustomizationItem method implementation
   * @return Returns the facet sets id
   *
   * @see CustomizationItem#getId()
   */
  public String getId() {
    return mFacetSet.getId();
  }

  /**
   * Gets timestamp
   * CustomizationItem method implementation
   * @return Returns always 0
   *
   * @see CustomizationItem#getTimestamp()
   */
  public long getTimestamp() {
    return 0;
  }
  
  /**
   * Acquires customization onto the search engine
   * CustomizationItem method implementation
   * @param pSession the admin AcquireSession
   * @return AcquireSessionStatus.EDone
   * @throws AdapterException if the XML cannot be built or the AddRefinement command fails
   *
   * @see CustomizationItem#acquireCustomizations(AcquireSession)
   */  
  public AcquireSessionStatus acquireCustomizations(AcquireSession pSession) throws AdapterException {
  	AddRefinement command = new AddRefinement();
  	command.getSpecificSearchEngineRequest().setFileContent(getXmlAsString());
  	LoaderCommandResponse response = pSession.processCommand(command);
  	if (response.getResponseCode() != LoaderCommandResponseCode.EDone) {
  		throw new AdapterException("Command " + command + " failed");
  	}
  	return AcquireSessionStatus.EDone;
  }
  
  /**
   * <p>Exports the facet set as an XML string.
   * </p>
   * @return An XML String representing the facet set, or null if there is no facet set.
   * @throws AdapterException Wraps an XMLWriterException or IOException thrown while exporting.
   */
  protected String getXmlAsString() throws AdapterException {
  	String xml = null;
  	if (mFacetSet != null) {
  		try {
	    	xml = mService.exportFacetSetToString(mFacetSet.getId());
	    } 
	    catch (ItemNotFoundException e) {
	    	throw new ContainerRuntimeException(e);
	    }
  		catch (XMLWriterException e) {
  			throw new AdapterException(e.getMessage(), e);
			}
  		catch (IOException e) {
  			throw new AdapterException(e.getMessage(), e);
  		}
  	}
  	return xml;
  }
  
  /**
   * Returns the string representation of this object
   * 
   * @return the string
   */
  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer("LocalFacetSetItem [id,");
    buf.append(getId()).append("][displayName,");
    buf.append(getDisplayName()).append("]");    
    return buf.toString();
  }

  /**
   * <p>
   * Gets the description of this facet set.
   * </p> 
   * @return the description
   */
	public String getDescription() {
		return mFacetSet.getDescription();
	}
  
}
