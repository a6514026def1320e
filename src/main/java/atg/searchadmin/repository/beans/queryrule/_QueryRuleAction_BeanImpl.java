package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Bean implementation of QueryRuleAction_PV
 * 
 * @see QueryRuleAction
 * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleAction_PV
 * @see atg.repository.tojava.runtime.RJBeanObject
 */
public class _QueryRuleAction_BeanImpl extends _QueryRuleAction_Impl
  implements RJBeanObject {

  private static final long serialVersionUID = 1L;

  /** Field value for property action. */
  String mAction;

  /**
   * Getter method for property action.
   *
   * @return Getter method for property action.
   */
  public String getAction() {
    return mAction;
  }

  /**
   * Setter method for property action.
   *
   * @param pAction Setter method for property action.
   */
  public void setAction(String pAction) {
    mAction = pAction;
  }


  /** Field value for property enabled. */
  boolean mEnabled;

  /**
   * Getter method for property enabled.
   * 
   * @return Getter method for property enabled.
  */
  public boolean isEnabled() {
    return mEnabled;
  }

  /**
   * Setter method for property enabled.
   *
   * @param pEnabled Setter method for property enabled.
   */
  public void setEnabled(boolean pEnabled) {
    mEnabled = pEnabled;
  }


  /** Field value for property id. */
  String mId;

  /**
   * Getter method for property id.
   *
   * @return Getter method for property id.
   */
  public String getId() {
    return mId;
  }

  /**
   * Setter method for property id.
   *
   * @param pId Setter method for property id.
   */
  public void setId(String pId) {
    mId = pId;
  }


  /** Field value for property language. */
  String mLanguage;

  /**
   * Getter method for property language.
   *
   * @return Getter method for property language.
   */
  public String getLanguage() {
    return mLanguage;
  }

  /**
   * Setter method for property language.
   *
   * @param pLanguage Setter method for property language.
   */
  public void setLanguage(String pLanguage) {
    mLanguage = pLanguage;
  }


  /** Field value for property parentRule. */
  QueryRule mParentRule;

  /**
   * Getter method for property parentRule.
   *
   * @return Getter method for property parentRule.
   */
  public QueryRule getParentRule() {
    return mParentRule;
  }

  /**
   * Setter method for property parentRule.
   *
   * @param pParentRule Setter method for property parentRule.
   */
  public void setParentRule(QueryRule pParentRule) {
    mParentRule = pParentRule;
  }



////////////////////////////////// Non XML-define Methods ///////////////////////////////////

  
  public _QueryRuleAction_BeanImpl() {
    
  }
  
  /** Does nothing, for a bean. */
  public void writeInstance() throws EJBException {
    
  }
  
  /** Does nothing, for a bean. */
  public void prepareInstanceForWrite() throws EJBException {
    
  }

  /** This bean is always "mutable". */
  public boolean _isMutable() {
    return true;
  }
  
  /**
   * Gets bean-based home.
   * 
   * @see atg.nucleus.GenericEJBLocalObject#getEJBLocalHome()
   */
  public EJBLocalHome getEJBLocalHome() {
  
    
    return QueryRuleRepositoryHomes.beanImpl.mQueryRuleActionHome;
  }

  /** 
   * Gets repositories.tojava repository-based home.
   *  @see atg.repository.tojava.runtime.RJRepositoryObject#_getRepositoryHome() 
   */
  public EJBLocalHome _getRepositoryHome() {
  
    return QueryRuleRepositoryHomes.reposImpl.mQueryRuleActionHome;
  }

  /** The bean class doesn't have a PK. */
  public Object getPrimaryKey() throws EJBException {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  /** Checks for true equality (like ==). */
  public boolean isIdentical(EJBLocalObject pObj) {
    return (pObj == this);
  }

  /** Cannot call remove. This does nothing. */
  public void remove() throws RemoveException {
    
  }

}
