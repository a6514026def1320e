/*
 * Bean-side home for term-weight sets: it produces standalone _TermWeightSet_BeanImpl objects and
 * answers queries as if nothing were stored, so findAll is empty and lookups by key or by name
 * fail.
 */
package atg.searchadmin.repository.beans.termweights;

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

public class _TermWeightSetHome_BeanImpl
  extends _TermWeightSetHome_Impl
{
  private static final long serialVersionUID = 1L;
  
  _TermWeightSetHome_BeanImpl()
    throws EJBException
  {}
  
  /**
   * Resolves the repository first, unwrapping a GenericSecuredRepository, and then the
   * termWeightSet descriptor. If either lookup throws DataModelException, creation fails with an
   * EJBException instead of returning a bean.
   */
  public TermWeightSet create()
    throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/TermWeightsRepository");
      if ((repository instanceof GenericSecuredRepository)) {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermWeightsRepository", repository, "termWeightSet");
    }
    catch (DataModelException e)
    {
      throw new EJBException(e);
    }
    return new _TermWeightSet_BeanImpl();
  }
  
  public TermWeightSet create(String pId)
    throws CreateException, EJBException
  {
    // pId is ignored, so the result is the same as create().
    return create();
  }
  
  public TermWeightSet findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }
  
  public Collection findAll()
    throws FinderException, EJBException
  {
    // The result is always empty here.
    return RJSupport.getEmptyCollection();
  }
  
  /**
   * Every name, including null, throws ObjectNotFoundException.
   */
  public TermWeightSet findByName(String name)
    throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {}
}
