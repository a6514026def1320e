package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Home interface for TermParentNode. This interface contains the
 * generic EJB methods implemented by the RepositoryItem container 
 * and other TermParentNode-specific methods.
 *
 */
public interface TermParentNodeHome extends EJBLocalHome {
    /**
     * Creates a new instance of TermParentNode.
     *
     * @exception javax.ejb.CreateException in an error occurred creating the bean
     * @exception javax.ejb.EJBException in an error occurred creating the bean
     */
    TermParentNode create ()
        throws CreateException, EJBException;

    /**
     * <noinhibit/>
     * Creates a new instance of TermParentNode.
     *
     * @param id
     *		Property id; see definition in item-descriptor named
     *		"termParentNode".
     */
    TermParentNode create (String id)
        throws CreateException, EJBException;

    /**
     * Finds the instance of TermParentNode with the specified primary key.
     *
     * @exception javax.ejb.FinderException if there is no instance with that
     *   that primary key.
     * @exception javax.ejb.EJBException
     */
    TermParentNode findByPrimaryKey (String primaryKey)
        throws FinderException, EJBException;

    /**
     * <noinhibit/>
     * This is a platform-internal routine, similar to "create".  It takes
     * a collection of RepositoryItem, and returns a collection whose elements
     * are of the Bean class.
     */
    Collection wrapRepositoryItems (Collection pRepositoryItems);

    /**
     * <noinhibit/>
     * This is a platform-internal routine, similar to "create".  It takes
     * a RepositoryItem, and returns the Bean class.
     */
    TermParentNode wrapRepositoryItem (RepositoryItem pRepositoryItem);
}
