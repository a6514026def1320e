/*
 * Facet home that never reads or writes stored facets. create resolves the
 * RefinementConfigRepository and its "facet" item descriptor, turning a DataModelException into an
 * EJBException, and then returns a new _Facet_BeanImpl. Both create variants end in that same
 * path, every finder throws ObjectNotFoundException, and remove does nothing.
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

public class _FacetHome_BeanImpl extends _FacetHome_Impl
{


  private static final long serialVersionUID = 1L;

  _FacetHome_BeanImpl()
    throws javax.ejb.EJBException
  {
  }
  public Facet create()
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




      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", repository, "facet");
    }
    catch (DataModelException e)
    {
      // The checked DataModelException is wrapped in the unchecked EJBException, so a lookup
      // failure surfaces as an EJBException rather than a CreateException.
      throw new javax.ejb.EJBException(e);
    }

    return new _Facet_BeanImpl();
  }

  public Facet create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    // The id is not passed on, so this returns exactly what create() returns.
    return create();
  }

  public Facet findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    // Throws for any key; the same holds for both name-based finders below.
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
    throws javax.ejb.RemoveException, javax.ejb.EJBException
  {
  }

  public Facet findByNameAndParentId(String name, String parentId)
    throws FinderException, javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }

  public Facet findByNameAndTopFacetSetId(String name, String topId)
    throws FinderException, javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }
}
