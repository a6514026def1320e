/*
 * Bean-side home for term weights, handing out standalone _TermWeight_BeanImpl objects that are
 * not tied to a stored repository item.
 */
package atg.searchadmin.repository.beans.termweights;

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

public class _TermWeightHome_BeanImpl
  extends _TermWeightHome_Impl
{
  private static final long serialVersionUID = 1L;
  
  _TermWeightHome_BeanImpl()
    throws EJBException
  {}
  
  /**
   * Before building the bean, resolves the term-weights repository, unwrapping a
   * GenericSecuredRepository to its inner repository, and then its termWeight item descriptor. A
   * DataModelException from either lookup surfaces as an EJBException, so creation fails when the
   * repository or descriptor cannot be found.
   */
  public TermWeight create()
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
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermWeightsRepository", repository, "termWeight");
    }
    catch (DataModelException e)
    {
      throw new EJBException(e);
    }
    return new _TermWeight_BeanImpl();
  }
  
  /**
   * The id is ignored, and the result is the same as create().
   */
  public TermWeight create(String pId)
    throws CreateException, EJBException
  {
    return create();
  }
  
  /**
   * Every lookup throws ObjectNotFoundException, whatever the key.
   */
  public TermWeight findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {}
}
