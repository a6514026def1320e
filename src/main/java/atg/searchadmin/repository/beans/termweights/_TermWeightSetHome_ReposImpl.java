/*
 * Repository-backed home for termWeightSet items: it creates, finds, queries and removes sets,
 * wrapping each RepositoryItem as a _TermWeightSet_ReposImpl through sFactory. The constructor
 * resolves the repository and descriptor and parses two RQL queries into static fields that later
 * methods read, so the home must be constructed first. _TermWeightSet_ReposImpl also reads
 * sRepository when it writes or removes an item.
 */
package atg.searchadmin.repository.beans.termweights;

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
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TermWeightSetHome_ReposImpl
  extends _TermWeightSetHome_Impl
{
  private static final long serialVersionUID = 1L;
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  /**
   * A null item wraps to null; otherwise the item's isTransient() sets the wrapper's newly-created
   * flag, which writeInstance later passes on when saving.
   */
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory()
  {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null) {
        return null;
      }
      return new _TermWeightSet_ReposImpl(pItem, pItem.isTransient());
    }
  };
  static RqlStatement sFindAll;
  static RqlStatement sFindByName;
  
  _TermWeightSetHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/TermWeightsRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TermWeightsRepository", sRepository, "termWeightSet");
    
    // ALL matches every termWeightSet, while the ?0 placeholder in byName is filled from the first
    // element of the argument array when the query runs.
    sFindAll = RJSupport.parseRqlStatement("ALL", "all", "termWeightSet", "/atg/searchadmin/TermWeightsRepository");
    sFindByName = RJSupport.parseRqlStatement("name = ?0", "byName", "termWeightSet", "/atg/searchadmin/TermWeightsRepository");
  }
  
  public TermWeightSet create()
    throws CreateException, EJBException
  {
    return (TermWeightSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermWeightsRepository", "termWeightSet", sFactory);
  }
  
  public TermWeightSet create(String pId)
    throws CreateException, EJBException
  {
    return (TermWeightSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermWeightsRepository", "termWeightSet", pId, sFactory);
  }
  
  public TermWeightSet findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    return (TermWeightSet)RJSupport.findByRepositoryId(primaryKey, sRepository, "termWeightSet", sFactory);
  }
  
  public Collection findAll()
    throws FinderException, EJBException
  {
    // The ALL query has no parameters, hence the null argument array.
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  }
  
  public TermWeightSet findByName(String name)
    throws FinderException, EJBException
  {
    // Fills ?0 of the byName query, so findByName("default") runs name = "default" and returns the
    // single match wrapped by the factory.
    Object[] _args = { name };
    return (TermWeightSet)RJSupport.executeRqlStatementForOne(sFindByName, _args, sItemDescriptor, sFactory);
  }
  
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }
    return coll;
  }
  
  public TermWeightSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // sFactory ignores the false flag and reads isTransient() from the item instead.
    return (TermWeightSet)sFactory.wrap(pRepositoryItem, false);
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "termWeightSet", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
}
