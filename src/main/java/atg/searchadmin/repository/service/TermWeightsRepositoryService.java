package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.termweights.TermWeightsRepositoryHomes;

/**
 * This base class serves as the repository-based base class for 
 * term weights service. It uses repository homes
 * and bean homes from its superclass.
 * @see BaseCustomizationRepositoryService
 */
public class TermWeightsRepositoryService extends BaseCustomizationRepositoryService {

    /** CLASS_VERSION */
    public static String CLASS_VERSION = 
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermWeightsRepositoryService.java#2 $$Change: 651448 $";
    
    public TermWeightsRepositoryHomes getRepositoryHomes() {
        return (TermWeightsRepositoryHomes)getBaseRepositoryHomes();
    }

    public TermWeightsRepositoryHomes getBeanHomes() {
        return (TermWeightsRepositoryHomes)getBaseBeanHomes();
    }

}
