/*
 * Wraps a repository item as a query rule. Getters read named properties of mItem through
 * RJSupport, and the related homes' factories turn linked items and sets into wrapper objects.
 * Setters, writeInstance and remove write through mMutableItem, which prepareInstanceForWrite
 * obtains from the query rule repository while it is still null. writeInstance passes the
 * newly-created flag to the repository and then clears it. equals and hashCode follow the wrapped
 * item.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 *
 * Repository Implementation
 */
public class _QueryRule_ReposImpl
  extends _QueryRule_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;

  /**
   * mItem is always the item read from. mMutableItem stays null until a write needs it, unless it
   * was supplied at construction. mNewlyCreated tells writeInstance whether this item is new.
   */
  RepositoryItem mItem;
  MutableRepositoryItem mMutableItem;
  boolean mNewlyCreated;

  public boolean isNewlyCreated() {
    return mNewlyCreated;
  }

  _QueryRule_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    // Only a newly created item that is already mutable is used directly for writes. An existing
    // item, even a mutable one, waits for prepareInstanceForWrite.
    if (mNewlyCreated && mItem instanceof MutableRepositoryItem) {
      mMutableItem = (MutableRepositoryItem) mItem;
    }
  }

  /**
   * This constructor leaves mNewlyCreated false and mMutableItem null, so the first write goes
   * through prepareInstanceForWrite.
   */
  _QueryRule_ReposImpl(RepositoryItem pItem)
  {
    mItem = pItem;
  }
  
  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }

  public RepositoryItem _getRepositoryItem() {
    return mItem;
  }

  public java.lang.Object getPropertyValue(String pProperty)
  {
    return RJSupport.getPropertyValue(mItem, pProperty);
  }

  public void setPropertyValue(String pProperty, Object pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, pValue, pProperty, null);
  }

  public java.lang.String getId()
    throws EJBException
  {
    return (java.lang.String)
      RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(java.lang.String pId)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pId), "id", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    
  }

  public java.lang.String getName()
    throws EJBException
  {
    return (java.lang.String)
      RJSupport.getPropertyValue(mItem, "name");
  }

  public void setName(java.lang.String pName)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pName), "name", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    
  }

  public atg.searchadmin.repository.beans.queryrule.QueryRuleGroup getQueryRuleGroup()
    throws EJBException
  {
    // The linked item is wrapped through the group home's factory, so callers get a QueryRuleGroup
    // rather than a raw repository item.
    return (atg.searchadmin.repository.beans.queryrule.QueryRuleGroup)
      RJSupport.getRepositoryItemPropertyValue
        (mItem, "queryRuleGroup", _QueryRuleGroupHome_ReposImpl.sFactory);
  }

  public void setQueryRuleGroup(atg.searchadmin.repository.beans.queryrule.QueryRuleGroup pQueryRuleGroup)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setRepositoryItemPropertyValue(mMutableItem, pQueryRuleGroup, "queryRuleGroup", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    
  }

  public java.util.Set getRuleActions()
    throws EJBException
  {
    // Elements of the stored set are wrapped as QueryRuleAction objects through the action home's
    // factory. Patterns below are wrapped the same way with their own factory.
    return RJSupport.getRepositoryItemSetPropertyValue
      (mItem, "ruleActions", _QueryRuleActionHome_ReposImpl.sFactory, QueryRuleAction.class);
  }

  public void setRuleActions(java.util.Set pRuleActions)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setRepositoryItemSetPropertyValue
        (mMutableItem, pRuleActions, "ruleActions", "atg.searchadmin.repository.beans.queryrule.QueryRule", QueryRuleAction.class);
    
  }

  public java.util.Set getRulePatterns()
    throws EJBException
  {
    return RJSupport.getRepositoryItemSetPropertyValue
      (mItem, "rulePatterns", _QueryRulePatternHome_ReposImpl.sFactory, QueryRulePattern.class);
  }

  public void setRulePatterns(java.util.Set pRulePatterns)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setRepositoryItemSetPropertyValue
        (mMutableItem, pRulePatterns, "rulePatterns", "atg.searchadmin.repository.beans.queryrule.QueryRule", QueryRulePattern.class);
    
  }

  public int getSeq()
    throws EJBException
  {
    // When no seq is stored, the value handed to toInteger is null. getHasSeq detects that case,
    // so check it before relying on this result.
    return RJSupport.toInteger("atg.searchadmin.repository.beans.queryrule.QueryRule", "seq",
      RJSupport.getPropertyValue(mItem, "seq"));
  }

  public boolean getHasSeq()
    throws EJBException
  {
    // A missing seq is stored as a null property, not as zero.
    return RJSupport.getPropertyValue(mItem, "seq") != null;
  }

  public void setSeq(int pSeq)
    throws EJBException
  {
    prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pSeq), "seq", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    
  }

  public void setHasSeq(boolean pHasSeq)
    throws EJBException
  {
    // Passing true writes nothing. A seq becomes present only when setSeq stores a value.
    if (! pHasSeq) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "seq", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    }
  }

  public boolean isRemoved() throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }

  public void writeInstance()
    throws EJBException
  {
    // This makes sure mMutableItem is set before it is handed to the repository.
    prepareInstanceForWrite();
    RJSupport.writeInstance
      (_QueryRuleHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated,
       "atg.searchadmin.repository.beans.queryrule.QueryRule");
    // Cleared after the write so that a later writeInstance no longer passes the item as newly
    // created.
    mNewlyCreated = false;
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Conditionally initialize the writable item
    if (mMutableItem == null) {
      // Once a writable item is held it is reused, so the repository is asked only while
      // mMutableItem is null.
      mMutableItem = RJSupport.prepareInstanceForWrite
        (_QueryRuleHome_ReposImpl.sRepository, mItem, mMutableItem,
         "atg.searchadmin.repository.beans.queryrule.QueryRule");
    }
  }

  public boolean _isMutable()
  {
    // True only after a writable item has been obtained or was supplied at construction.
    return mMutableItem != null;
  }

  public javax.ejb.EJBLocalHome getEJBLocalHome() {
    return QueryRuleRepositoryHomes.reposImpl.mQueryRuleHome;
  }

  public javax.ejb.EJBLocalHome _getBeanHome() {
    return QueryRuleRepositoryHomes.beanImpl.mQueryRuleHome;
  }

  public java.lang.Object getPrimaryKey()
  {
    // The key is the wrapped item's repository id.
    return mItem.getRepositoryId();
  }

  public boolean isIdentical(EJBLocalObject pObj)
  {
    // RJSupport.isSameInstance decides identity on the two wrapped items. An object of any other
    // class is never identical.
    return (pObj instanceof _QueryRule_ReposImpl) ?
      RJSupport.isSameInstance(mItem, ((_QueryRule_ReposImpl)pObj).mItem) :
      false;
  }

  public boolean equals(Object pObj)
  {
    // Delegate equals to underlying item
    return (pObj instanceof _QueryRule_ReposImpl) ?
      mItem.equals(((_QueryRule_ReposImpl)pObj).mItem) :
      false;
  }

  /**
   * Uses the item's hash so that it agrees with equals, which also compares the wrapped items.
   */
  public int hashCode()
  {
    return mItem.hashCode();
  }

  public void remove()
    throws EJBException
  {
    // Removal acts on the writable item under the descriptor name "queryRule".
    prepareInstanceForWrite();
    RJSupport.removeInstance
      (_QueryRuleHome_ReposImpl.sRepository, mMutableItem, "queryRule",
       "atg.searchadmin.repository.beans.queryrule.QueryRule");
  }
} // end of class
