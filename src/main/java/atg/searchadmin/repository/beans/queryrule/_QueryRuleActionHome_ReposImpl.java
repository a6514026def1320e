/*
 * Creates, finds, wraps and removes queryRuleAction items of the QueryRuleRepository, returning
 * each one as a QueryRuleAction. The constructor stores the repository and item descriptor in
 * static fields, and both these methods and the wrapper objects read them, so a home must be built
 * before any other call. The shared factory turns each RepositoryItem into a
 * _QueryRuleAction_ReposImpl, and every create, find and wrap path here hands its items to that
 * factory.
 */
package atg.searchadmin.repository.beans.queryrule;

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

/**
 * Repository implementation of QueryRuleActionHome_PV
 * 
 * @see QueryRuleAction
 * @see atg.repository.tojava.runtime.RepositoryItemWrapper
 */
public class _QueryRuleActionHome_ReposImpl extends _QueryRuleActionHome_Impl
{
  private static final long serialVersionUID = 1L;

  /** The repository we're using. */
  public static Repository sRepository;

  /** The ItemDescriptor we use for this object. */
  public static RepositoryItemDescriptor sItemDescriptor;

  /** The factory. */
  public static RepositoryItemObjectFactory sFactory =
      new RepositoryItemObjectFactory() {

        // Builds the wrapper for every lookup in this home. The wrapper's newly-created flag comes
        // from pItem.isTransient() and not from pNewlyCreated. A transient MutableRepositoryItem
        // is therefore held as mutable from the start.
        public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
         
          // A missing item yields null instead of a wrapper, so null passes through
          // wrapRepositoryItem unchanged.
          if (pItem == null) {
            return null;
          }
          return new _QueryRuleAction_ReposImpl(pItem,pItem.isTransient());
        }
      };

  /** No-arg constructor. */
  _QueryRuleActionHome_ReposImpl() throws DataModelException {
    
    // These lookups assign static fields, so each new home replaces the values that all homes and
    // wrappers share.
    sRepository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository",
                                                   sRepository,
                                                   "queryRuleAction");
  }

  /**
   * Creates a new QueryRuleAction instance.
   */
  public QueryRuleAction create() throws CreateException, EJBException {
    
    // Passes sFactory so the created item can be wrapped before the result is cast to
    // QueryRuleAction.
    return (QueryRuleAction) RJSupport.createNewRepository(sRepository,
                                                      "/atg/searchadmin/QueryRuleRepository",
                                                      "queryRuleAction",
                                                      sFactory);
  }
  
  /**
   * Creates a new QueryRuleAction instance with the given id.
   *
   * @see QueryRuleActionHome#create(java.lang.String)
   */
  public QueryRuleAction create(String pId) throws CreateException, EJBException {
    // Works like create() but passes the caller-chosen repository id pId through.
    return (QueryRuleAction) RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/QueryRuleRepository",
        "queryRuleAction",
        pId,
        sFactory);
  }

  /**
   * Finds a QueryRuleAction instance.
   */
  public QueryRuleAction findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException {
    
    // primaryKey is used as the repository id of a queryRuleAction item, and sFactory wraps the
    // result as in the create methods.
    return (QueryRuleAction) RJSupport.findByRepositoryId(primaryKey,
                                                     sRepository,
                                                     "queryRuleAction",
                                                     sFactory);
  }
    
  /**
   * Utility method for converting a collection of RepositoryItems to
   * a collection of QueryRuleActions.
   *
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

  /**
   * Utility method for converting a repository item to a queryRuleAction
   *
   */
  public QueryRuleAction wrapRepositoryItem(RepositoryItem pRepositoryItem)  {
    
    // The factory does not read the false flag; the wrapper's flag follows the item's transient
    // state.
    return (QueryRuleAction) sFactory.wrap(pRepositoryItem,false);
  }

  /**
   * Remove method.
   */
  public void remove(Object pPrimaryKey) throws RemoveException, EJBException {
   
      // Removes by primary key, naming the item descriptor and the fully qualified QueryRuleAction
      // interface name.
      RJSupport.removeInstance(sRepository,
          pPrimaryKey,
          "queryRuleAction",
          "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }

}
