/*
 * FacetSet home that never reads or writes stored facet sets. create resolves the
 * RefinementConfigRepository and its "facetSet" item descriptor, turning a DataModelException into
 * an EJBException, and then returns a new _FacetSet_BeanImpl. create(String) delegates to
 * create(), findAll returns an empty collection, the other finders throw ObjectNotFoundException,
 * and remove does nothing.
 */
package atg.searchadmin.repository.beans.facets;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class _FacetSetHome_BeanImpl extends _FacetSetHome_Impl
{


  private static final long serialVersionUID = 1L;

  _FacetSetHome_BeanImpl()
    throws javax.ejb.EJBException
  {
  }
  public FacetSet create()
    throws CreateException, javax.ejb.EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");

      // A secured repository is replaced by the repository it wraps before the item descriptor is
      // looked up.
      if (repository instanceof GenericSecuredRepository)
      {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }




      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", repository, "facetSet");
    }
    catch (DataModelException e)
    {
      // A lookup failure surfaces as an unchecked EJBException rather than as a CreateException.
      throw new javax.ejb.EJBException(e);
    }

    return new _FacetSet_BeanImpl();
  }

  public FacetSet create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    // The id is not passed on, so this behaves exactly like create().
    return create();
  }

  public FacetSet findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
    throws javax.ejb.RemoveException, javax.ejb.EJBException
  {
  }

  public Collection findAll()
    throws FinderException, javax.ejb.EJBException
  {
    // Returns an empty collection rather than throwing, unlike the single-result finders here.
    return RJSupport.getEmptyCollection();
  }

  public FacetSet findByName(String name)
    throws FinderException, javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }
}
