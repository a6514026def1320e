/*
 * Builds and registers two sets of facet homes under separate name prefixes: one backed by the
 * refinement-config repository and one producing plain in-memory beans. Each set is an instance of
 * this class whose four fields hold its homes. Bean objects such as _BaseFacet_BeanImpl read the
 * static beanImpl and reposImpl fields to find their homes, so initialize() must run before those
 * objects are used. The null checks let each set be built only once, while the enumeration
 * initializers after them run on every call.
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

public class RefinementConfigRepositoryHomes extends Homes {
	/**
	 * Repository-backed set, read directly by objects such as _BaseFacet_BeanImpl in
	 * _getRepositoryHome.
	 */
	static RefinementConfigRepositoryHomes reposImpl;
	/**
	 * Bean-backed set, read directly by bean objects in getEJBLocalHome.
	 */
	static RefinementConfigRepositoryHomes beanImpl;

    	BaseFacetHome mBaseFacetHome;
    	FacetSetHome mFacetSetHome;
    	FacetSetMappingHome mFacetSetMappingHome;
    	FacetHome mFacetHome;

	public static void initialize() throws DataModelException {
    		if (reposImpl == null) {
			reposImpl = new RefinementConfigRepositoryHomes();
			reposImpl.mBaseFacetHome = new _BaseFacetHome_ReposImpl();
			reposImpl.registerHome("RefinementConfigRepository/repository/BaseFacetHome", reposImpl.mBaseFacetHome);
			reposImpl.mFacetSetHome = new _FacetSetHome_ReposImpl();
			reposImpl.registerHome("RefinementConfigRepository/repository/FacetSetHome", reposImpl.mFacetSetHome);
			reposImpl.mFacetSetMappingHome = new _FacetSetMappingHome_ReposImpl();
			reposImpl.registerHome("RefinementConfigRepository/repository/FacetSetMappingHome", reposImpl.mFacetSetMappingHome);
			reposImpl.mFacetHome = new _FacetHome_ReposImpl();
			reposImpl.registerHome("RefinementConfigRepository/repository/FacetHome", reposImpl.mFacetHome);
			// The set's prefix is registered only after each of its four homes has been registered
			// under its full name.
			reposImpl.register("RefinementConfigRepository/repository");
    		}
    		if (beanImpl == null) {
			beanImpl = new RefinementConfigRepositoryHomes();
			beanImpl.mBaseFacetHome = new _BaseFacetHome_BeanImpl();
			beanImpl.registerHome("RefinementConfigRepository/bean/BaseFacetHome", beanImpl.mBaseFacetHome);
			beanImpl.mFacetSetHome = new _FacetSetHome_BeanImpl();
			beanImpl.registerHome("RefinementConfigRepository/bean/FacetSetHome", beanImpl.mFacetSetHome);
			beanImpl.mFacetSetMappingHome = new _FacetSetMappingHome_BeanImpl();
			beanImpl.registerHome("RefinementConfigRepository/bean/FacetSetMappingHome", beanImpl.mFacetSetMappingHome);
			beanImpl.mFacetHome = new _FacetHome_BeanImpl();
			beanImpl.registerHome("RefinementConfigRepository/bean/FacetHome", beanImpl.mFacetHome);
			beanImpl.register("RefinementConfigRepository/bean");
    		}


    		// These calls sit outside the null checks, so every call to initialize() rebuilds the
    		// shared enumeration instances.
    		BaseFacetBaseFacetType.initialize();
    		BaseFacetBaseFacetType.initialize();
    		BaseFacetBaseFacetType.initialize();
    		FacetPropertyType.initialize();
    		FacetSelectionType.initialize();
    		FacetSortType.initialize();
	}

    	public BaseFacetHome getBaseFacetHome() {
    		return mBaseFacetHome;
    	}
    	public FacetSetHome getFacetSetHome() {
    		return mFacetSetHome;
    	}
    	public FacetSetMappingHome getFacetSetMappingHome() {
    		return mFacetSetMappingHome;
    	}
    	public FacetHome getFacetHome() {
    		return mFacetHome;
    	}

}
