/*
 * Repository-backed home for TextProcessingOptionBase: the constructor resolves the options
 * repository and its textProcessingOptionBase descriptor into public statics, and create,
 * findByPrimaryKey and remove hand those to RJSupport. Items come back through sFactory, which
 * wraps each one in a _TextProcessingOptionBase_ReposImpl. Because the statics are shared, a home
 * must be constructed before any method runs, and each new home replaces what earlier ones stored.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TextProcessingOptionBaseHome_ReposImpl
  extends _TextProcessingOptionBaseHome_Impl
{
  //-------------------------------------
  private static final long serialVersionUID = 1;


  //-------------------------------------
  public static Repository sRepository;


  //-------------------------------------
  public static RepositoryItemDescriptor sItemDescriptor;


  //-------------------------------------
  /**
   * Wraps repository items in repository-backed TextProcessingOptionBase objects
   */
  public static RepositoryItemObjectFactory sFactory =
    new RepositoryItemObjectFactory()
    {
    	public Object wrap(RepositoryItem pItem,
                           boolean pNewlyCreated )
      {
        // A null item wraps to null, so wrapRepositoryItem(null) returns null rather than
        // throwing.
        if (pItem == null)
          return null;

        // pNewlyCreated is not read; the wrapper's flag comes from the item's own isTransient().
        return new _TextProcessingOptionBase_ReposImpl(pItem, pItem.isTransient());   
      }
    };


  //---------------------------------
  /**
   * constructor
   */
  _TextProcessingOptionBaseHome_ReposImpl()
    throws DataModelException
  {
    // A DataModelException from either lookup aborts the constructor, and a failed second lookup
    // leaves sRepository already replaced.
    sRepository = RJSupport.findRepository("/atg/searchadmin/TextProcessingOptionsRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TextProcessingOptionsRepository", sRepository, "textProcessingOptionBase");
  } // end of constructor


  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionBase create() throws CreateException,EJBException
  {
    return (TextProcessingOptionBase)RJSupport.createNewRepository(
      sRepository,
      "/atg/searchadmin/TextProcessingOptionsRepository",
      "textProcessingOptionBase",
      sFactory);

  } // end of create


  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionBase create(String pId) throws CreateException,EJBException
  {
    // Same as create(), but the caller's id is passed through for the new item.
    return (TextProcessingOptionBase)RJSupport.createNewRepository(
      sRepository,
      "/atg/searchadmin/TextProcessingOptionsRepository",
      "textProcessingOptionBase",
      pId,
      sFactory);

  } // end of create


  //---------------------------------
  /**
   * findByPrimaryKey
   */
  public TextProcessingOptionBase findByPrimaryKey(String primaryKey) throws FinderException,EJBException
  {
    return
      (TextProcessingOptionBase)RJSupport.findByRepositoryId(
        primaryKey,
        sRepository,
        "textProcessingOptionBase",
        sFactory);
  } // end of findByPrimaryKey


  //-----------------------------------
  /**
   * wrapRepositoryItems
   */
  public Collection wrapRepositoryItems( Collection pRepositoryItems )
  {
    // Builds a new ArrayList on each call, in the input's iteration order and with the same size;
    // null items become null elements, and a null collection throws NullPointerException.
    Collection coll = new ArrayList();

    Iterator it = pRepositoryItems.iterator();
    while ( it.hasNext() )
    {
    	coll.add(wrapRepositoryItem( (RepositoryItem)it.next() ));
    }

    return coll;
  }


  //-----------------------------------
  /**
   * wrapRepositoryItem
   */
  public TextProcessingOptionBase wrapRepositoryItem( RepositoryItem pRepositoryItem )
  {
    // false is passed for pNewlyCreated, which sFactory does not read.
    return (TextProcessingOptionBase)sFactory.wrap( pRepositoryItem, false );
  }


  //---------------------------------
  /**
   * remove
   */
  public void remove(Object primaryKey) throws RemoveException,EJBException
  {
    // Removal uses the statics set by the constructor, together with the item type name.
    RJSupport.removeInstance(
      sRepository,
      primaryKey,
      "textProcessingOptionBase",
      "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  } // end of remove

} // end of _TextProcessingOptionBaseHome_ReposImpl
