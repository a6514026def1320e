/*
 * Serves Term objects that live only in memory. create returns a new _Term_BeanImpl, lookups find
 * nothing and removal does nothing, because such beans have no repository identity. Before
 * building a bean, create resolves the TermDictionaryRepository and its term item descriptor,
 * unwrapping a GenericSecuredRepository to the repository it guards. A missing repository or
 * descriptor therefore fails creation instead of producing a bean.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _TermHome_BeanImpl
        extends _TermHome_Impl
{
  private static final long serialVersionUID = 1L;  
    
    //-----------------------------------------
    //  Constructors


  _TermHome_BeanImpl ()
    throws EJBException
  {
    // Nothing to do here...
  }



    //-----------------------------------------
    //  Entity bean creator methods


    
  public Term create()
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
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository", repository, "term");
    }
    catch (DataModelException exc)
    {
      // The lookup's DataModelException is wrapped so that callers see only the EJB exception
      // types this method declares, and no bean is built.
      throw new EJBException(exc);
    }
    
    return new _Term_BeanImpl();
  }

    
  public Term create(String pId)
    throws CreateException, EJBException
  {
    // A bean has no primary key, so create(id) is the same as create().
    return create();
  }
    
    
    //-----------------------------------------
    //  Finder methods...


  public Term findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    // Always fails, because in-memory beans have no primary key to look up.
    throw new ObjectNotFoundException();
  }

      
  /**
   * Returns an empty collection rather than null, so callers can iterate the result without
   * checking it.
   */
  public Collection findByNormalizedName(String normalizedName) 
    throws FinderException, EJBException
  {
    // For a bean we can't have any finder, period..
    
    return RJSupport.getEmptyCollection();
    
  }


  public Collection findByNormalizedNameAndPOS(String normalizedName, String pos) 
    throws FinderException, EJBException
  {
    // For a bean we can't have any finder, period..
    
    return RJSupport.getEmptyCollection();
    
  }

  
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    // Beans are not removed...
  }
}
