/*
 * Repository-backed home for GlobalQueryRuleSetMacro. Each operation delegates to RJSupport
 * against the globalQueryRuleSetMacro item type of the QueryRuleRepository. Returned items are
 * wrapped through sFactory as _GlobalQueryRuleSetMacro_ReposImpl objects. The repository, the
 * descriptor and the ALL query are static fields filled by the constructor, so the constructor
 * must run before any method is used, and a second construction overwrites them for every
 * instance.
 */
package atg.searchadmin.repository.beans.queryrule;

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

public class _GlobalQueryRuleSetMacroHome_ReposImpl extends _GlobalQueryRuleSetMacroHome_Impl
{
  private static final long serialVersionUID = 1L;
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  /**
   * Shared wrapper factory: a null item yields null. Otherwise the wrapper's transient flag comes
   * from the item's own isTransient(), not from pNewlyCreated.
   */
  public static RepositoryItemObjectFactory sFactory = 
    new RepositoryItemObjectFactory() {
    public Object wrap (RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null)
        return null;
      return new _GlobalQueryRuleSetMacro_ReposImpl(pItem, pItem.isTransient());
    } 
  };
  
  /**
   * Parsed query that selects every globalQueryRuleSetMacro item; it is set only by the
   * constructor.
   */
  static RqlStatement sFindAll;
  
  
  /**
   * If the descriptor lookup or the query parse throws DataModelException, the fields assigned
   * before it keep their new values.
   */
  _GlobalQueryRuleSetMacroHome_ReposImpl () throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository", sRepository, "globalQueryRuleSetMacro");
    sFindAll = RJSupport.parseRqlStatement("ALL", "all", "globalQueryRuleSetMacro", "/atg/searchadmin/QueryRuleRepository");
  }
  
  
  public GlobalQueryRuleSetMacro create() throws CreateException, EJBException
    {
      // The repository assigns the id here; the overload below passes the caller's id instead.
      return (GlobalQueryRuleSetMacro) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/QueryRuleRepository", "globalQueryRuleSetMacro", sFactory);
    }
  
    public GlobalQueryRuleSetMacro create(String pId) throws CreateException, EJBException
    {
      return (GlobalQueryRuleSetMacro) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/QueryRuleRepository", "globalQueryRuleSetMacro", pId, sFactory);
    }
  
  
  public GlobalQueryRuleSetMacro findByPrimaryKey(String pId) throws FinderException, EJBException
  {
    return (GlobalQueryRuleSetMacro)RJSupport.findByRepositoryId(pId, sRepository, "globalQueryRuleSetMacro", sFactory);
  }
  
  
  public Collection findAll() throws FinderException, EJBException
  {
    // The ALL query has no parameters, so null is passed for them; every result is wrapped through
    // sFactory.
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  }
  

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Builds a new list in the input's iteration order, e.g. three items give three wrappers. Null
    // elements become null entries, and a null collection fails when iteration starts.
    Collection coll = new ArrayList();

    for (Iterator it = pRepositoryItems.iterator(); it.hasNext();)
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    return coll;
  }

  public GlobalQueryRuleSetMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // Passes false for the newly-created flag, which sFactory does not read.
    return (GlobalQueryRuleSetMacro) sFactory.wrap(pRepositoryItem, false );
  }

  
  public void remove(Object pPrimaryKey) throws RemoveException, EJBException
  {
    // Deletes by primary key, passing both the item-descriptor name and the interface class name
    // to RJSupport.
    RJSupport.removeInstance(sRepository, pPrimaryKey, "globalQueryRuleSetMacro", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }
  
}
