package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;

/**
 * This base class serves as the repository-based base class for 
 * term dictionary service. It uses repository homes
 * and bean homes from its superclass.
 * @see BaseCustomizationRepositoryService
 */
public class TermDictionaryRepositoryService extends BaseCustomizationRepositoryService {

    /** CLASS_VERSION */
    public static String CLASS_VERSION = 
        "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryRepositoryService.java#2 $$Change: 651448 $";
    
    public TermDictionaryRepositoryHomes getRepositoryHomes() {
        return (TermDictionaryRepositoryHomes)getBaseRepositoryHomes();
    }

    public TermDictionaryRepositoryHomes getBeanHomes() {
        return (TermDictionaryRepositoryHomes)getBaseBeanHomes();
    }

}
