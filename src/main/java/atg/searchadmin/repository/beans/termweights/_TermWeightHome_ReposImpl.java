/*
 * Repository-backed home for termWeight items: it creates, finds and removes items in the
 * term-weights repository and wraps each RepositoryItem in a _TermWeight_ReposImpl through the
 * shared sFactory. The constructor fills the static repository and descriptor fields that every
 * other method reads, so the home must be built before any call, as
 * TermWeightsRepositoryHomes.initialize() does.
 */
package atg.searchadmin.repository.beans.termweights;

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
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TermWeightHome_ReposImpl
  extends _TermWeightHome_Impl
{
  private static final long serialVersionUID = 1L;
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  /**
   * Also used by _TermWeightSet_ReposImpl to wrap the members of a set's termWeights property. A
   * null item wraps to null, and the item's isTransient() becomes the wrapper's newly-created
   * flag.
   */
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory()
  {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null) {
        return null;
      }
      return new _TermWeight_ReposImpl(pItem, pItem.isTransient());
    }
  };
  
  _TermWeightHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/TermWeightsRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TermWeightsRepository", sRepository, "termWeight");
  }
  
  public TermWeight create()
    throws CreateException, EJBException
  {
    return (TermWeight)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermWeightsRepository", "termWeight", sFactory);
  }
  
  public TermWeight create(String pId)
    throws CreateException, EJBException
  {
    // Same as create(), but passes pId on to the repository call.
    return (TermWeight)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermWeightsRepository", "termWeight", pId, sFactory);
  }
  
  public TermWeight findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    return (TermWeight)RJSupport.findByRepositoryId(primaryKey, sRepository, "termWeight", sFactory);
  }
  
  /**
   * Wraps each item in iteration order; a null element yields a null entry.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }
    return coll;
  }
  
  public TermWeight wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false argument has no effect, because sFactory ignores that flag and reads isTransient()
    // from the item instead.
    return (TermWeight)sFactory.wrap(pRepositoryItem, false);
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "termWeight", "atg.searchadmin.repository.beans.termweights.TermWeight");
  }
}
