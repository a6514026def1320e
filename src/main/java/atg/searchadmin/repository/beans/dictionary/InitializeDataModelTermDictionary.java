package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;

/**
 * Initializes the data model of the term dictionary.
 */
public class InitializeDataModelTermDictionary {
    public static void initialize() throws DataModelException {
        TermDictionaryRepositoryHomes.initialize();
    }

}
