package atg.searchadmin.repository.beans.tpo;

import atg.datamodel.DataModelException;

// ////////////////////////////////////////////////////////////////////////////
/**
 * This class is used to initialize the Text Processing Options Repository Data
 * Model.
 */
public class InitializeDataModelTextProcessingOptions {

	// ////////////////////////////////////////////////////////////////////////////
	/**
	 * Initialize the TextProcessingOptionsRepository.
	 *
	 * @throws DataModelException
	 *             if impossible to satisfy request.
	 */
	// //////////////////////////////////////////////////////////////////////////
	public static void initialize() throws DataModelException {
		TextProcessingOptionsRepositoryHomes.initialize();
	}
}
