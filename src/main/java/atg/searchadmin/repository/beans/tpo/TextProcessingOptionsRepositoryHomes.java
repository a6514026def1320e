/*
 * Builds two registries of homes, one for the repository-backed implementations and one for the
 * bean implementations. Each registry holds a home for option sets and a home for option bases,
 * registered under a name path for its variant. Null checks let initialize run repeatedly without
 * rebuilding either registry. TextProcessingOptionsSetLevel.initialize runs at the end of every
 * call. The package-private static fields are how implementation classes in this package reach
 * their homes.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

// ////////////////////////////////////////////////////////////////////////////
/**
 * This class is used to keep references to all Text Processing Options
 * Repository Item Homes.
 */
public class TextProcessingOptionsRepositoryHomes extends Homes {

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/** Implementation (repository) */
	static TextProcessingOptionsRepositoryHomes reposImpl;
	/** Implementation (bean) */
	static TextProcessingOptionsRepositoryHomes beanImpl;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/** TextProcessingOptionsSetHome */
	TextProcessingOptionsSetHome mTextProcessingOptionsSetHome;
	/** TextProcessingOptionBaseHome */
	TextProcessingOptionBaseHome mTextProcessingOptionBaseHome;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * Initialize and register the homes.
	 * 
	 * @throws DataModelException
	 *             if impossible to satisfy request.
	 */

	public static void initialize() throws DataModelException {
		// A later call finds reposImpl set and skips this block.
		if (reposImpl == null) {
			// Assigned before the registrations run, so if one of them throws, reposImpl is
			// already non-null and a later call will not rebuild it.
			reposImpl = new TextProcessingOptionsRepositoryHomes();

			reposImpl.mTextProcessingOptionsSetHome = new _TextProcessingOptionsSetHome_ReposImpl();
			// Homes are named as repository name, then variant segment, then home name.
			reposImpl.registerHome(
					"TextProcessingOptionsRepository/repository/TextProcessingOptionsSetHome",
					reposImpl.mTextProcessingOptionsSetHome);

			reposImpl.mTextProcessingOptionBaseHome = new _TextProcessingOptionBaseHome_ReposImpl();
			reposImpl.registerHome(
					"TextProcessingOptionsRepository/repository/TextProcessingOptionBaseHome",
					reposImpl.mTextProcessingOptionBaseHome);

			// The repository path itself is registered only after both of its homes.
			reposImpl.register("TextProcessingOptionsRepository/repository");
		}

		// Checked independently of the repository variant, so each registry is built at most once
		// on its own.
		if (beanImpl == null) {
			beanImpl = new TextProcessingOptionsRepositoryHomes();

			// Same structure as the repository block, but built from the bean implementations of
			// each home.
			beanImpl.mTextProcessingOptionsSetHome = new _TextProcessingOptionsSetHome_BeanImpl();
			beanImpl.registerHome(
					"TextProcessingOptionsRepository/bean/TextProcessingOptionsSetHome",
					beanImpl.mTextProcessingOptionsSetHome);

			beanImpl.mTextProcessingOptionBaseHome = new _TextProcessingOptionBaseHome_BeanImpl();
			beanImpl.registerHome(
					"TextProcessingOptionsRepository/bean/TextProcessingOptionBaseHome",
					beanImpl.mTextProcessingOptionBaseHome);

			// The bean path differs from the repository path only in its middle segment.
			beanImpl.register("TextProcessingOptionsRepository/bean");
		}

		// This sits outside both null checks, so it runs on every call, even when both registries
		// already exist.
		TextProcessingOptionsSetLevel.initialize();
	}

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * Retrieve the TextProcessingOptionsSetHome for this repository.
	 */
	public TextProcessingOptionsSetHome getTextProcessingOptionsSetHome() {
		// Null on an instance not built by initialize, since only initialize fills this field.
		return mTextProcessingOptionsSetHome;
	}

	/**
	 * Retrieve the TextProcessingOptionBaseHome for this repository.
	 */
	public TextProcessingOptionBaseHome getTextProcessingOptionBaseHome() {
		// Gives the option-base home for whichever variant this instance is, repository or bean.
		return mTextProcessingOptionBaseHome;
	}
}
