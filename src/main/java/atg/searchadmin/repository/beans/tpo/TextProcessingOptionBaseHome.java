package atg.searchadmin.repository.beans.tpo;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Use to retrieve and create TextProcessingOptionBase objects.
 */
public interface TextProcessingOptionBaseHome extends EJBLocalHome {

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * Create a repository item.
	 * 
	 * @return the object created.
	 */

	public TextProcessingOptionBase create() throws CreateException,
			EJBException;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * create(...)
	 * 
	 * @param pId
	 */

	public TextProcessingOptionBase create(final String pId)
			throws CreateException, EJBException;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	// ----------------------------------------------------------------------------

	/**
	 * findByPrimaryKey(...)
	 * 
	 * @param pId
	 */

	public TextProcessingOptionBase findByPrimaryKey(final String pId)
			throws FinderException, EJBException;

	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * Wrap a Collection of RepositoryItems with TextProcessingOptionBases.
	 * 
	 * @param pItems
	 *            is the Collection of items to wrap.
	 */

	public Collection wrapRepositoryItems(final Collection pItems);

	/**
	 * Wrap a RepositoryItem with a TextProcessingOptionBase.
	 * 
	 * @param pItem
	 *            is the item to wrap.
	 */

	public TextProcessingOptionBase wrapRepositoryItem(final RepositoryItem pItem);
}
