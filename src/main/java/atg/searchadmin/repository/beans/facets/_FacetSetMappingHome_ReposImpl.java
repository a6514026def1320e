/*
 * Repository-backed FacetSetMapping home. The constructor stores the RefinementConfigRepository
 * and its "facetSetMapping" descriptor in static fields shared by every instance; unlike the other
 * homes, it parses no RQL finders. The create, lookup and wrap methods all go through sFactory,
 * which yields _FacetSetMapping_ReposImpl objects. The static fields stay null until a home has
 * been built.
 */
package atg.searchadmin.repository.beans.facets;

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
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _FacetSetMappingHome_ReposImpl extends _FacetSetMappingHome_Impl
{


  private static final long serialVersionUID = 1L;
  /**
   * Static and assigned in the constructor, so each new home overwrites the value that every
   * caller sees.
   */
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  public static RepositoryItemObjectFactory sFactory =
    new RepositoryItemObjectFactory()
  {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null)
      {
        return null;
      }
      // The newly-created state comes from pItem.isTransient(), whatever pNewlyCreated says.
      return new _FacetSetMapping_ReposImpl(pItem, pItem.isTransient());
    }
  };


  _FacetSetMappingHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", sRepository, "facetSetMapping");

   }


  public FacetSetMapping create()
    throws CreateException, javax.ejb.EJBException
  {
    return (FacetSetMapping)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facetSetMapping", sFactory);
  }

  public FacetSetMapping create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    return (FacetSetMapping)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facetSetMapping", pId, sFactory);
  }

  public FacetSetMapping findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    return (FacetSetMapping)RJSupport.findByRepositoryId(primaryKey, sRepository, "facetSetMapping", sFactory);
  }

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Results keep the source iteration order. A null element is wrapped to null, and a null
    // collection throws NullPointerException.
    Collection coll = new ArrayList();
    for(Iterator it=pRepositoryItems.iterator(); it.hasNext(); )
    {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }
    return coll;
  }

  public FacetSetMapping wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false flag does not take effect, because sFactory reads the newly-created state from the
    // item.
    return (FacetSetMapping)sFactory.wrap(pRepositoryItem, false);
  }

  public void remove(Object primaryKey)
    throws RemoveException, javax.ejb.EJBException
  {
    // Removes by primary key under the "facetSetMapping" item type.
    RJSupport.removeInstance(sRepository, primaryKey, "facetSetMapping", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

}
