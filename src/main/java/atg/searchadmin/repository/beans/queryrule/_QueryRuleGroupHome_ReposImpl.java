/*
 * Creates, finds, wraps and removes queryRuleGroup items of the QueryRuleRepository, returning
 * each one as a QueryRuleGroup. The constructor fills the static fields that every method here
 * reads: the repository, the item descriptor and two parsed RQL queries. A home must therefore be
 * built before any finder runs. Every item that comes back goes through the shared factory, which
 * wraps it in a _QueryRuleGroup_ReposImpl. The two name finders bind their arguments by position
 * into the parsed queries.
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

/**
 * Repository implementation of QueryRuleGroupHome_PV
 * 
 * @see QueryRuleGroup
 * @see atg.repository.tojava.runtime.RepositoryItemWrapper
 */
public class _QueryRuleGroupHome_ReposImpl extends _QueryRuleGroupHome_Impl
{
  private static final long serialVersionUID = 1L;

  /** The repository we're using. */
  public static Repository sRepository;

  /** The ItemDescriptor we use for this object. */
  public static RepositoryItemDescriptor sItemDescriptor;

  /** The factory. */
  public static RepositoryItemObjectFactory sFactory =
      new RepositoryItemObjectFactory() {

        // The wrapper's newly-created flag is taken from pItem.isTransient(); pNewlyCreated is not
        // read.
        public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
         
          // A null item gives null, so null passes through wrapRepositoryItem unchanged.
          if (pItem == null) {
            return null;
          }
          return new _QueryRuleGroup_ReposImpl(pItem,pItem.isTransient());
        }
      };

  /** Used by findByName. */
  static RqlStatement sFindByName;
  
  /** Used by findByNameAndParentId. */
  static RqlStatement sFindByNameAndParentId;
  

  /** No-arg constructor. */
  _QueryRuleGroupHome_ReposImpl() throws DataModelException {
    
    // These assignments are static, so each new home overwrites the values shared by all homes and
    // wrappers. sFindByName and sFindByNameAndParentId stay null until a home has been
    // constructed.
    sRepository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository",
                                                   sRepository,
                                                   "queryRuleGroup");
    
    // Parameter ?0 is bound from the first element of the argument array, so findByName passes the
    // name alone.
    sFindByName = RJSupport.parseRqlStatement(
      "name = ?0",
      "byName",
      "queryRuleGroup",
      "/atg/searchadmin/QueryRuleRepository");
    
    // ?0 matches the group name and ?1 the id of its parentNode. For example, the arguments
    // ("Main", "p1") select groups named Main whose parentNode.id is p1.
    sFindByNameAndParentId = RJSupport.parseRqlStatement(
      "name = ?0 AND parentNode.id = ?1",
      "byNameAndParentId",
      "queryRuleGroup",
      "/atg/searchadmin/QueryRuleRepository");
    
  }

  /** Creates a new QueryRuleGroup instance. */
  public QueryRuleGroup create() throws CreateException, EJBException {
    
    // Passes sFactory so the created item can be wrapped before the cast to QueryRuleGroup.
    return (QueryRuleGroup) RJSupport.createNewRepository(sRepository,
                                                 "/atg/searchadmin/QueryRuleRepository",
                                                 "queryRuleGroup",
                                                 sFactory);
  }

  /**
   * Creates a new QueryRuleGroup instance with the given id.
   *
   * @see QueryRuleGroupHome#create(java.lang.String)
   */
  public QueryRuleGroup create(String pId) throws CreateException, EJBException {
    // Works like create() but passes the caller-chosen repository id pId through.
    return (QueryRuleGroup) RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/QueryRuleRepository",
        "queryRuleGroup",
        pId,
        sFactory);
  }  


  /** Finds a QueryRuleGroup instance. */
  public QueryRuleGroup findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException {
    
      // primaryKey is used as the repository id of a queryRuleGroup item, and sFactory wraps the
      // result.
      return (QueryRuleGroup) RJSupport.findByRepositoryId(primaryKey,
                                                 sRepository,
                                                 "queryRuleGroup",
                                                 sFactory);
    }

  /**
   * Finds a QueryRuleGroup by name.
   */
  public QueryRuleGroup findByName(String name) throws FinderException, EJBException {
    
    // The one-element array binds name to ?0 of sFindByName. sItemDescriptor ties the query to
    // queryRuleGroup items, and sFactory wraps the single match.
    Object[] _args = {name };
    return (QueryRuleGroup) RJSupport.executeRqlStatementForOne(
                                              sFindByName,
                                              _args,
                                              sItemDescriptor,
                                              sFactory);
  }

  /**
   * Finds a QueryRuleGroup by name and parent node id.
   */
  public QueryRuleGroup findByNameAndParentId(String name, String parentId) throws FinderException, EJBException {
    
    // Order matters: name must be first and parentId second to line up with ?0 and ?1. Swapping
    // them would compare the name against parentNode.id.
    Object[] _args = {name,parentId };
    return (QueryRuleGroup) RJSupport.executeRqlStatementForOne(
                                              sFindByNameAndParentId,
                                              _args,
                                              sItemDescriptor,
                                              sFactory);
  }

  /**
   * Utility method for converting a collection of RepositoryItems to
   * a collection of QueryRuleGroups.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    
    // The result is a new ArrayList in iteration order, with one entry per input element. An empty
    // input gives an empty list, and a null input fails on iterator().
    Collection coll =  new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      // Each element must be a RepositoryItem or the cast throws ClassCastException. A null
      // element becomes a null entry.
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }

  /** Utility method for converting a repository item to a queryRuleGroup. */
  public QueryRuleGroup wrapRepositoryItem(RepositoryItem pRepositoryItem)  {
    
    // The factory does not read the false flag; the wrapper's flag follows the item's transient
    // state.
    return (QueryRuleGroup) sFactory.wrap(pRepositoryItem,false);
  }

  /** Remove method. */
  public void remove(Object pPrimaryKey) throws RemoveException, EJBException {
    // Removes by primary key, naming the item descriptor and the fully qualified QueryRuleGroup
    // interface name.
    RJSupport.removeInstance(sRepository,
          pPrimaryKey,
          "queryRuleGroup",
          "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
  }

  
}
