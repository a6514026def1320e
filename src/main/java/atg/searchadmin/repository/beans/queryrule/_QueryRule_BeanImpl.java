/*
 * Holds a query rule's properties in plain fields with no repository item behind them. Each getter
 * and setter reads or writes one field, and writeInstance, prepareInstanceForWrite and remove do
 * nothing, so changes never reach storage through this class. The seq number is paired with the
 * mHasSeq flag so that a missing number can be shown. getEJBLocalHome returns the bean home, and
 * _getRepositoryHome returns the repository-backed home.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 *
 * Bean implementation for QueryRule.
 */
public class _QueryRule_BeanImpl
  extends _QueryRule_Impl
  implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  
  String mId;

  public java.lang.String getId() {
    return mId;
  }

  public void setId(java.lang.String pId) {
    mId = pId;
  }

  String mName;

  public java.lang.String getName() {
    return mName;
  }

  public void setName(java.lang.String pName) {
    mName = pName;
  }

  QueryRuleGroup mQueryRuleGroup;

  public atg.searchadmin.repository.beans.queryrule.QueryRuleGroup getQueryRuleGroup() {
    return mQueryRuleGroup;
  }

  public void setQueryRuleGroup(atg.searchadmin.repository.beans.queryrule.QueryRuleGroup pQueryRuleGroup) {
    mQueryRuleGroup = pQueryRuleGroup;
  }

  /**
   * The sets start empty rather than null. The setters store the reference they are given, so a
   * caller who keeps that set shares it with the bean.
   */
  Set mRuleActions = new HashSet();

  public java.util.Set getRuleActions() {
    return mRuleActions;
  }

  public void setRuleActions(java.util.Set pRuleActions) {
    mRuleActions = pRuleActions;
  }

  Set mRulePatterns = new HashSet();

  public java.util.Set getRulePatterns() {
    return mRulePatterns;
  }

  public void setRulePatterns(java.util.Set pRulePatterns) {
    mRulePatterns = pRulePatterns;
  }

  int mSeq;
  
  public int getSeq() {
    return mSeq;
  }

  /**
   * The flag starts true, so a new bean reports a seq of 0 as present until setHasSeq(false) is
   * called.
   */
  boolean mHasSeq = true;

  public boolean getHasSeq()
    throws EJBException
  {
    return mHasSeq;
  }

  public void setSeq(int pSeq) {
    mSeq = pSeq;
    mHasSeq = true;
  }

  public void setHasSeq(boolean pHasSeq)
    throws EJBException
  {
    mHasSeq = pHasSeq;
    // Clearing the flag also sets mSeq to 0, so getSeq then returns 0. Passing true leaves mSeq as
    // it was.
    if (! pHasSeq) {
      mSeq = 0;
    }
  }

  public void writeInstance()
    throws EJBException
  {
    // do nothing
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // can just return since bean is always writable
  }

  public boolean _isMutable()
  {
    return true;
  }

  public javax.ejb.EJBLocalHome getEJBLocalHome() {
    return QueryRuleRepositoryHomes.beanImpl.mQueryRuleHome;
  }

  public javax.ejb.EJBLocalHome _getRepositoryHome() {
    return QueryRuleRepositoryHomes.reposImpl.mQueryRuleHome;
  }

  public java.lang.Object getPrimaryKey()
    throws EJBException
  {
    // The key is not taken from mId. The call is passed to RJSupport.cantCallGetPrimaryKeyOnBean,
    // and its result or exception goes back to the caller.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical(EJBLocalObject pObj)
  {
    // Identity here is reference equality, so two beans with the same id are not identical.
    return pObj == this;
  }

  public void remove()
    throws RemoveException
  {
    // do nothing
  }
} // end of class
