/*
 * Registers customization data adapters as content source adapters in the content service when the
 * component starts. It walks this component's own name-to-adapter map and then, if a registry
 * component is set, that component's map, and looks up each non-null adapter by its absolute
 * Nucleus name. An adapter that is found is skipped; otherwise a new one is stored with the map
 * key as its name. FinderException, CreateException and PersistenceException are handled per
 * entry, so the loop goes on to the next adapter.
 */
package atg.searchadmin.adapter.customization;

import atg.nucleus.GenericService;
import atg.nucleus.ServiceException;
import atg.nucleus.ServiceMap;
import atg.search.adapter.customization.CustomizationAdapterRegistry;
import atg.search.adapter.customization.CustomizationDataAdapter;
import atg.searchadmin.repository.beans.ContentSourceAdapter;
import atg.searchadmin.repository.service.ContentService;
import atg.searchadmin.repository.service.exception.PersistenceException;

import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/** 
 * 
 * This component provides registration support for the various types supported by this CustomizationAdapter implementation.
 *
 */
public class CustomizationAdapterTypeRegistry  extends GenericService {
	public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/CustomizationAdapterTypeRegistry.java#2 $$Change: 651448 $";

	
	/**
	 * Optional; when it is null, only this component's own map is registered.
	 */
	private CustomizationAdapterRegistry mRegistryComponent;
	
	/**
	 * The CustomizationAdapterRegistry component which holds the default registry of 
	 * customization adapter types.  
	 * 
	 */
	public CustomizationAdapterRegistry getRegistryComponent() {
		return mRegistryComponent;
	}

	public void setRegistryComponent(CustomizationAdapterRegistry pRegistryComponent) {
		this.mRegistryComponent = pRegistryComponent;
	}

	/**
	 * Maps adapter names to adapter components; it is registered before the registry component's
	 * map and is skipped when null.
	 */
	private ServiceMap mNameToNucleusPath;
	
	public ServiceMap getNameToNucleusPath() {
		return mNameToNucleusPath;
	}

	public void setNameToNucleusPath(ServiceMap pNameToNucleusPath) {
		this.mNameToNucleusPath = pNameToNucleusPath;
	}

	/**
	 * Must be set before start whenever either map holds a non-null adapter, since every lookup
	 * and creation goes through it.
	 */
	private ContentService mContentService;

	public ContentService getContentService() {
		return mContentService;
	}

	public void setContentService(ContentService pContentService) {
		this.mContentService = pContentService;
	}

	/**
	 * Map values are cast to CustomizationDataAdapter as each entry is read, so a value of another
	 * type fails with ClassCastException during registration.
	 */
	@SuppressWarnings("unchecked")
	public void registerCustomizationAdapters() {
		registerCustomizationAdaptersFromMap(getNameToNucleusPath());

		if(getRegistryComponent() != null) {
			registerCustomizationAdaptersFromMap(getRegistryComponent().getNameToNucleusPath());
		}
		
	}

	private void registerCustomizationAdaptersFromMap(
			Map<String, CustomizationDataAdapter> pAdapterMap) {
		
		if(pAdapterMap != null) {
			for (Map.Entry<String, CustomizationDataAdapter> mapEntry : pAdapterMap.entrySet()) {
				CustomizationDataAdapter adapter = mapEntry.getValue();
				if(adapter != null) {
					// The absolute Nucleus name is both the lookup key and the stored handling
					// service, so an adapter is recognized again only under the same component
					// path.
					String nucleusPath = getNucleus().getAbsoluteName(adapter);
					// Starts true and is cleared only when the lookup returns null or throws
					// FinderException.
					boolean exists = true;
					
					try {
						ContentSourceAdapter adapterByPath = 
							getContentService().getAdaptersByHandlingService(nucleusPath);
						if(adapterByPath == null) {
							exists = false;
						}
					} catch (FinderException e) {
						// doesn't exist
						exists = false;
					}
					
					if(exists) {
						if(isLoggingDebug()) {
							logDebug("Skipping registration of customization adapter '" + 
									nucleusPath + "' - already registered");
						}
					} else {
						
						// need to register
						try {
							// Create, set the name from the map key and the handling service from
							// the Nucleus path, then call updateAdapter to store them.
							ContentSourceAdapter csa = getContentService().createAdapter();
							csa.setName(mapEntry.getKey());
							csa.setHandlingService(nucleusPath);
							getContentService().updateAdapter(csa);
							
							if(isLoggingDebug()) {
								logDebug("Registerd customization adapter '" + 
										nucleusPath + "' with id '" + csa.getId() + "'");
							}
						} catch (CreateException cex) {
							if(isLoggingError()) {
								logError(cex);
							}
							
						} catch (PersistenceException pex) {
							if(isLoggingError()) {
								logError(pex);
							}
						}
					}
				}
			}  // end of for
		}  // end of if
	}
	
	@Override 
	public void doStartService() throws ServiceException {
		// Runs registration each time the service starts; the method is public, so it can also be
		// called again later.
		registerCustomizationAdapters();
	}
}
