/*
 * Repository-backed FacetSet home. The constructor resolves the RefinementConfigRepository and its
 * "facetSet" descriptor and parses an all-items query and a by-name query into static fields
 * shared by every instance. The create, find and wrap methods pass sFactory, so items come back as
 * _FacetSet_ReposImpl objects. These fields are null until the first home is built, and each later
 * construction overwrites them.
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

public class _FacetSetHome_ReposImpl extends _FacetSetHome_Impl
{


  private static final long serialVersionUID = 1L;
  /**
   * Static and set in the constructor, so the value from the most recently built home is the one
   * every caller sees.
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
      return new _FacetSet_ReposImpl(pItem, pItem.isTransient());
    }
  };

  static RqlStatement sFindAll;
  static RqlStatement sFindByName;


  _FacetSetHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", sRepository, "facetSet");

	  // "ALL" takes no parameters, which is why findAll passes null arguments; the by-name query's
	  // ?0 is filled from findByName's single argument.
	  sFindAll = RJSupport.parseRqlStatement("ALL", "all", "facetSet", "/atg/searchadmin/RefinementConfigRepository");
	  sFindByName = RJSupport.parseRqlStatement("name = ?0", "byName", "facetSet", "/atg/searchadmin/RefinementConfigRepository");
   }


  public FacetSet create()
    throws CreateException, javax.ejb.EJBException
  {
    return (FacetSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facetSet", sFactory);
  }

  public FacetSet create(String pId)
    throws CreateException, javax.ejb.EJBException
  {
    return (FacetSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "facetSet", pId, sFactory);
  }

  public FacetSet findByPrimaryKey(String primaryKey)
    throws FinderException, javax.ejb.EJBException
  {
    return (FacetSet)RJSupport.findByRepositoryId(primaryKey, sRepository, "facetSet", sFactory);
  }

  public Collection findAll()
    throws FinderException, javax.ejb.EJBException
  {
    // Returns the whole facetSet result, each item wrapped by sFactory.
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  }

  public FacetSet findByName(String name)
    throws FinderException, javax.ejb.EJBException
  {
    Object[] _args = new Object[] { name};
    return (FacetSet)RJSupport.executeRqlStatementForOne(sFindByName, _args, sItemDescriptor, sFactory);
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

  public FacetSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false flag does not take effect, because sFactory reads the newly-created state from the
    // item.
    return (FacetSet)sFactory.wrap(pRepositoryItem, false);
  }

  public void remove(Object primaryKey)
    throws RemoveException, javax.ejb.EJBException
  {
    // Removes by primary key under the "facetSet" item type.
    RJSupport.removeInstance(sRepository, primaryKey, "facetSet", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

}
