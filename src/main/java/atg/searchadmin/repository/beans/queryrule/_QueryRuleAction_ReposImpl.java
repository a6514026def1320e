package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Repository implementation of QueryRuleAction_PV
 * 
 * @see QueryRuleAction
 * @see atg.repository.tojava.runtime.RepositoryItemWrapper
 * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleAction_PV
 * @see atg.repository.tojava.runtime.RJRepositoryObject
 */
public class _QueryRuleAction_ReposImpl extends _QueryRuleAction_Impl
  implements RepositoryItemWrapper, RJRepositoryObject {

  private static final long serialVersionUID = 1L;

  /** The RepositoryItem we're wrapping.*/
  RepositoryItem mItem;
  
  /** mItem as a MutableRepositoryItem. */
  MutableRepositoryItem mMutableItem;
  
  /** This is true if the instance was just created via Home.create() */
  boolean mNewlyCreated;

  /** Gets the item. */
  public RepositoryItem _getRepositoryItem() {
    
    return mItem;
  }
 
  /** Gets whether newly created. */
  public boolean isNewlyCreated() {
    return mNewlyCreated;
  }
  
  /** Preferred constructor. */
  _QueryRuleAction_ReposImpl(RepositoryItem pItem,
                             boolean pNewlyCreated) {
    
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
   
    if (mNewlyCreated &&
        (this.mItem instanceof MutableRepositoryItem)) {
      this.mMutableItem = (MutableRepositoryItem)mItem;
    }
  }
  
  /** Alternative constructor. */
  _QueryRuleAction_ReposImpl(RepositoryItem pItem) {
    mItem = pItem;
  }
  
  /** Focuses on mItem. */
  public String toString() {
    return super.toString() + "[item=" + mItem + "]";
  }
	
  /** Handles generic property. */
  public Object getPropertyValue(String pPropertyName) {
    return RJSupport.getPropertyValue(mItem,pPropertyName);
  }

  /** Handles generic property. */
  public void setPropertyValue(String pPropertyName, Object pValue)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem,pValue,pPropertyName,null);
  }


  /** Property action. */
  public String getAction()
    throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem,"action");
    
  }

  /** Setter method for property action. */
  public void setAction(String pAction)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem,
                               RJSupport.toObject(pAction),
                               "action",
                               "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }
  
  /** Property enabled. */
  public boolean isEnabled()
    throws EJBException {
    return RJSupport.toBoolean("atg.searchadmin.repository.beans.queryrule.QueryRuleAction",
                      "enabled",
                      RJSupport.getPropertyValue(mItem,"enabled"));
  }

  /** Setter method for property enabled. */
  public void setEnabled(boolean pEnabled)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem,
                               RJSupport.toObject(pEnabled),
                               "enabled",
                               "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }
  
  /** Property id. */
  public String getId()
    throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem,"id");
    
  }

  /** Setter method for property id. */
  public void setId(String pId)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem,
                               RJSupport.toObject(pId),
                               "id",
                               "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }
  
  /** Property language. */
  public String getLanguage()
    throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem,"language");
    
  }

  /** Setter method for property language. */
  public void setLanguage(String pLanguage)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem,
                               RJSupport.toObject(pLanguage),
                               "language",
                               "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }
  
  /** Property parentRule. */
  public QueryRule getParentRule()
    throws EJBException {
    return (QueryRule) RJSupport.getRepositoryItemPropertyValue(
                                               mItem,
                                               "parentRule",
                                               _QueryRuleHome_ReposImpl.sFactory);
  }

  /** Setter method for property parentRule. */
  public void setParentRule(QueryRule pParentRule)
    throws EJBException {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemPropertyValue(mMutableItem,
                                             pParentRule,
                                             "parentRule",
                                             "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    
  }
 
  /** Reports whether this bean's underlying RepositoryItem has
   * been removed from the repository. */
  public boolean isRemoved() 
    throws EJBException {
    return RJSupport.isRemoved(mItem);
  }
   
  /** Writes the instance (if necessary). */
  public void writeInstance() throws EJBException {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_QueryRuleActionHome_ReposImpl.sRepository,
                            mMutableItem,
                            mNewlyCreated,
                            "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    mNewlyCreated = false;
  }

  /** Prepares the instance for writing. */
  public void prepareInstanceForWrite() throws EJBException {

    if (mMutableItem == null) {
      mMutableItem = 
        RJSupport.prepareInstanceForWrite(
          _QueryRuleActionHome_ReposImpl.sRepository,
          mItem,
          mMutableItem,
          "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
    }
  }
  
  /** Reports whether this instance is mutable. */
  public boolean _isMutable() {
   
    return mMutableItem != null;
  }
  
  /** Gets home from repositories.tojava repository. */
  public EJBLocalHome getEJBLocalHome() {
    return QueryRuleRepositoryHomes.reposImpl.mQueryRuleActionHome;
  }
  
  /** Gets bean-based home. @see RJRepositoryObject#_getBeanHome */
  public EJBLocalHome _getBeanHome() {
    return QueryRuleRepositoryHomes.beanImpl.mQueryRuleActionHome;
  }
  
  /** The primary key is the repository id of the wrapped item. */
  public Object getPrimaryKey() {
    return mItem.getRepositoryId();
  }

  /** Report true equality (like ==). */
  public boolean isIdentical(EJBLocalObject pObj) {
 
    if (pObj instanceof _QueryRuleAction_ReposImpl) {
      return RJSupport.isSameInstance(mItem,
        ((_QueryRuleAction_ReposImpl) pObj).mItem);
    }

    return false;
  }
  
  /** Reports equality. */
  public boolean equals(Object obj) {
  
    if (obj instanceof _QueryRuleAction_ReposImpl) {
      return mItem.equals(((_QueryRuleAction_ReposImpl) obj).mItem);
    }
    return false;
  }
  
  /** We rely on RepositoryItem.hashCode(). */
  public int hashCode() {
  
    return mItem.hashCode();
  }
    
  /** Remove the instance. */
  public void remove() throws EJBException {
    prepareInstanceForWrite();
    RJSupport.removeInstance(_QueryRuleActionHome_ReposImpl.sRepository,
                             mMutableItem,
                             "queryRuleAction",
                             "atg.searchadmin.repository.beans.queryrule.QueryRuleAction");
  }

}
