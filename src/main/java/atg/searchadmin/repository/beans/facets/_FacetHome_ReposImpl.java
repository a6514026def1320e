/*
 * Repository-backed Facet home. The constructor resolves the RefinementConfigRepository and its
 * "facet" item descriptor and parses two RQL finders, storing them in static fields that every
 * instance shares. The create, find and wrap methods pass sFactory, so repository items come back
 * as _Facet_ReposImpl objects. sFactory is set when the class loads, but sRepository,
 * sItemDescriptor and the queries stay null until a home has been constructed. Building another
 * home overwrites all of them.
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _FacetHome_ReposImpl extends _FacetHome_Impl
{


  private static final long serialVersionUID = 1L;
  /**
   * Static and assigned in the constructor, so the value from the most recently built home is the
   * one every caller sees.
   */
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  /**
   * Also used by _BaseFacet_ReposImpl.getChildFacets to wrap child items, so changing what it
   * builds changes that set's element type.
   */
  public static RepositoryItemObjectFactory sFactory =
    new RepositoryItemObjectFactory()
  {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null)
      {
        return null;
      }
      // The newly-created state comes from pItem.isTransient(), whatever pNewlyCreated says. A
      // transient item that is already mutable therefore gets its write target without a separate
      // prepare step.
      return new _Facet_ReposImpl(pItem, pItem.isTransient());
    }
  };

  static RqlStatement sFindByNameAndParentId;
  static RqlStatement sFindByNameAndTopFacetSetId;


  _FacetHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", sRepository, "facet");

	  // ?0 and ?1 are positional parameters, filled from each finder's argument array in the order
	  // name, then id.
	  sFindByNameAndParentId = RJSupport.parseRqlStatement("name = ?0 AND parentBaseFacet.id = ?1", "byNameAndParentId", "facet", "/atg/searchadmin/RefinementConfigRepository");
	  sFindByNameAndTopFacetSetId = RJSupport.parseRqlStatement("name = ?0 AND topFacetSet.id = ?1", "byNameAndTopFacetSetId", "facet", "/atg/searchadmin/RefinementConfigRepository");
   }


  public Facet create()
    throws CreateException, javax.ejb.EJBException
  {
    return (Facet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facet", sFactory);
  }

  public Facet create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    return (Facet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facet", pId, sFactory);
  }

  public Facet findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    return (Facet)RJSupport.findByRepositoryId(primaryKey, sRepository, "facet", sFactory);
  }

  public Facet findByNameAndParentId(String name, String parentId)
    throws FinderException, javax.ejb.EJBException
  {
    // The array order must match the query: name fills ?0 and parentId fills ?1.
    Object[] _args = new Object[] { name, parentId};
    return (Facet)RJSupport.executeRqlStatementForOne(sFindByNameAndParentId, _args, sItemDescriptor, sFactory);
  }

  public Facet findByNameAndTopFacetSetId(String name, String topId)
    throws FinderException, javax.ejb.EJBException
  {
    Object[] _args = new Object[] { name, topId};
    return (Facet)RJSupport.executeRqlStatementForOne(sFindByNameAndTopFacetSetId, _args, sItemDescriptor, sFactory);
  }

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Results keep the source iteration order. A null element is wrapped to null, and a null
    // collection throws NullPointerException at iterator().
    Collection coll = new ArrayList();
    for(Iterator it=pRepositoryItems.iterator(); it.hasNext(); )
    {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }
    return coll;
  }

  public Facet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false flag does not take effect, because sFactory derives the newly-created state from
    // the item itself.
    return (Facet)sFactory.wrap(pRepositoryItem, false);
  }

  public void remove(Object primaryKey)
    throws RemoveException, javax.ejb.EJBException
  {
    // Removes by primary key under the "facet" item type, without wrapping the item first.
    RJSupport.removeInstance(sRepository, primaryKey, "facet", "atg.searchadmin.repository.beans.facets.Facet");
  }

}
