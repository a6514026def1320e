/*
 * Serves TermParentNode objects that live only in memory. create returns a new
 * _TermParentNode_BeanImpl, findByPrimaryKey always fails with ObjectNotFoundException, and remove
 * does nothing, because these beans have no repository id. create first resolves the
 * TermDictionaryRepository, unwrapping a GenericSecuredRepository, and then its termParentNode
 * item descriptor. A configuration error therefore surfaces as an EJBException wrapping the
 * DataModelException.
 */
package atg.searchadmin.repository.beans.dictionary;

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

public class _TermParentNodeHome_BeanImpl
        extends _TermParentNodeHome_Impl
 {
  private static final long serialVersionUID = 1L;  
    
    //-----------------------------------------
    //  Constructors


  _TermParentNodeHome_BeanImpl ()
    throws EJBException
  {
    // Nothing to do here...
  }



    //-----------------------------------------
    //  Entity bean creator methods


    
  public TermParentNode create()
    throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
      if (repository instanceof GenericSecuredRepository)
      {
        repository = ((GenericSecuredRepository) repository).getRepository();
      }
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository", repository, "termParentNode");
    }
    catch (DataModelException exc)
    {
      // Wrapping keeps the method within its declared EJB exceptions, and no bean is built when
      // the lookup fails.
      throw new EJBException(exc);
    }
    
    return new _TermParentNode_BeanImpl();
  }

    
  public TermParentNode create(String pId)
    throws CreateException, EJBException
  {
    // A bean has no primary key, so create(id) is the same as create().
    return create();
  }
    
    
    //-----------------------------------------
    //  Finder methods...


  public TermParentNode findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }

      
  /**
   * Does nothing, so removal by any key, including null, returns without error.
   */
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    // Beans are not removed...
  }
}
