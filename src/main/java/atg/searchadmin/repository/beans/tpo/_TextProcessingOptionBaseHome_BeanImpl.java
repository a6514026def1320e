/*
 * Home that makes TextProcessingOptionBase beans not backed by stored items: create checks that
 * the options repository and its textProcessingOptionBase descriptor can be found, then returns a
 * fresh _TextProcessingOptionBase_BeanImpl. Lookups by key always fail, and create(String)
 * delegates to create().
 */
package atg.searchadmin.repository.beans.tpo;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _TextProcessingOptionBaseHome_BeanImpl
  extends _TextProcessingOptionBaseHome_Impl
{
  //-------------------------------------
  private static final long serialVersionUID = 1;


  //---------------------------------
  /**
   * constructor
   */
  _TextProcessingOptionBaseHome_BeanImpl()
    throws EJBException
  {
  } // end of constructor


  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionBase create() throws CreateException,EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/TextProcessingOptionsRepository");
      // A secured repository is unwrapped to the one it guards before the item descriptor lookup.
      if (repository instanceof GenericSecuredRepository)
      {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }

      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TextProcessingOptionsRepository", repository, "textProcessingOptionBase");
    }
    catch(DataModelException e)
    {
       // Lookup failures reach callers as EJBException, not CreateException.
       throw new EJBException(e);
    }

    // A new object is made on every call and nothing is recorded, so findByPrimaryKey cannot
    // return it.
    return new _TextProcessingOptionBase_BeanImpl();

  } // end of create


  //---------------------------------
  /**
   * create
   */
  public TextProcessingOptionBase create(String pId) throws CreateException,EJBException
  {
    return create();
  }


  //---------------------------------
  /**
   * findByPrimaryKey
   */
  public TextProcessingOptionBase findByPrimaryKey(String primaryKey) throws FinderException,EJBException
  {
    // Thrown for every key, null included, because this home keeps no items.
    throw new ObjectNotFoundException();
  }


  //---------------------------------
  /**
   * remove
   */
  public void remove(Object primaryKey) throws RemoveException,EJBException
  {
  }

} // end of _TextProcessingOptionBaseHome_BeanImpl
