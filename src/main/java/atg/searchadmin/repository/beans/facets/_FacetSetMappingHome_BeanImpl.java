/*
 * FacetSetMapping home that never reads or writes stored mappings. create resolves the
 * RefinementConfigRepository and its "facetSetMapping" descriptor, turning a DataModelException
 * into an EJBException, and then returns a new _FacetSetMapping_BeanImpl. create(String) delegates
 * to create(), findByPrimaryKey always throws ObjectNotFoundException, and remove does nothing.
 */
package atg.searchadmin.repository.beans.facets;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class _FacetSetMappingHome_BeanImpl extends _FacetSetMappingHome_Impl
{


  private static final long serialVersionUID = 1L;

  _FacetSetMappingHome_BeanImpl()
    throws javax.ejb.EJBException
  {
  }
  public FacetSetMapping create()
    throws CreateException, javax.ejb.EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");

      // A secured repository is replaced by the repository it wraps before the descriptor is
      // looked up.
      if (repository instanceof GenericSecuredRepository)
      {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }




      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", repository, "facetSetMapping");
    }
    catch (DataModelException e)
    {
      // A lookup failure surfaces as an unchecked EJBException rather than as a CreateException.
      throw new javax.ejb.EJBException(e);
    }

    return new _FacetSetMapping_BeanImpl();
  }

  public FacetSetMapping create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    // The id is not passed on, so the result is the same as create().
    return create();
  }

  public FacetSetMapping findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
    throws javax.ejb.RemoveException, javax.ejb.EJBException
  {
  }
}
