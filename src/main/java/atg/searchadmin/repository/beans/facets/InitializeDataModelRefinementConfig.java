/*
 * Sets up the refinement-config data model by delegating to
 * RefinementConfigRepositoryHomes.initialize().
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;

public class InitializeDataModelRefinementConfig {

	public static void initialize() throws DataModelException {
		RefinementConfigRepositoryHomes.initialize();
	}
	
}
