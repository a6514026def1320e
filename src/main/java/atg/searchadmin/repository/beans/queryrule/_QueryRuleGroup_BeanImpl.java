package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Bean implementation of QueryRuleGroup_PV
 * 
 * @see QueryParentNode
 * @see QueryRuleGroup
 * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroup_PV
 * @see atg.repository.tojava.runtime.RJBeanObject
 */
public class _QueryRuleGroup_BeanImpl extends _QueryRuleGroup_Impl
  implements RJBeanObject {

  private static final long serialVersionUID = 1L;

  /** Field value for property childQueryRuleGroups. */
  List mChildQueryRuleGroups = new ArrayList();

  /**
   * Getter method for property childQueryRuleGroups.
   *
   * @return Getter method for property childQueryRuleGroups.
   */
  public List getChildQueryRuleGroups() {
    return mChildQueryRuleGroups;
  }

  /**
   * Setter method for property childQueryRuleGroups.
   *
   * @param pChildQueryRuleGroups Setter method for property childQueryRuleGroups.
   */
  public void setChildQueryRuleGroups(List pChildQueryRuleGroups) {
    mChildQueryRuleGroups = pChildQueryRuleGroups;
  }


  /** Field value for property childQueryRules. */
  List mChildQueryRules = new ArrayList();

  /**
   * Getter method for property childQueryRules.
   *
   * @return Getter method for property childQueryRules.
   */
  public List getChildQueryRules() {
    return mChildQueryRules;
  }

  /**
   * Setter method for property childQueryRules.
   *
   * @param pChildQueryRules Setter method for property childQueryRules.
   */
  public void setChildQueryRules(List pChildQueryRules) {
    mChildQueryRules = pChildQueryRules;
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


  /** Field value for property name. */
  String mName;

  /**
   * Getter method for property name.
   *
   * @return Getter method for property name.
   */
  public String getName() {
    return mName;
  }

  /**
   * Setter method for property name.
   *
   * @param pName Setter method for property name.
   */
  public void setName(String pName) {
    mName = pName;
  }


  /** Field value for property nodeType. */
  QueryParentNodeNodeType mNodeType;

  /**
   * Getter method for property nodeType.
   *
   * @return Getter method for property nodeType.
   */
  public QueryParentNodeNodeType getNodeType() {
    return mNodeType;
  }

  /**
   * Setter method for property nodeType.
   *
   * @param pNodeType Setter method for property nodeType.
   */
  public void setNodeType(QueryParentNodeNodeType pNodeType) {
    mNodeType = pNodeType;
  }


  /** Field value for property parentNode. */
  QueryParentNode mParentNode;

  /**
   * Getter method for property parentNode.
   *
   * @return Getter method for property parentNode.
   */
  public QueryParentNode getParentNode() {
    return mParentNode;
  }

  /**
   * Setter method for property parentNode.
   *
   * @param pParentNode Setter method for property parentNode.
   */
  public void setParentNode(QueryParentNode pParentNode) {
    mParentNode = pParentNode;
  }


  /** Property seq. */
  int mSeq;

  /** Whether property seq has a value (is non-null). */
  boolean mHasSeq = true;

  /** Gets property seq. */
  public int getSeq() {
    return mSeq;
  }
    
  /** Gets whether there is a seq (non-null) for property seq. */
  public boolean getHasSeq()
    throws EJBException {
    return mHasSeq;
  }

  /** Sets property seq. */
  public void setSeq(int pSeq) {
    
    mSeq = pSeq;
    mHasSeq = true;
  }

  /** Sets property seq to be null. */
  public void setHasSeq(boolean pHasSeq)
    throws EJBException {
    
    mHasSeq = pHasSeq;
    if (!pHasSeq) {
      mSeq = 0;
    }
  }

  


////////////////////////////////// Non XML-define Methods ///////////////////////////////////

  /** No-arg constructor. */
  public _QueryRuleGroup_BeanImpl() {
    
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
  
  /** Gets bean-based home. */
  public EJBLocalHome getEJBLocalHome() {
    
    return QueryRuleRepositoryHomes.beanImpl.mQueryRuleGroupHome;
  }
  
  /**
   * Gets repositories.tojava repository-based home. 
   * @see atg.repository.tojava.runtime.RJRepositoryObject#_getRepositoryHome 
   */ 
  public EJBLocalHome _getRepositoryHome() {
  
    return QueryRuleRepositoryHomes.reposImpl.mQueryRuleGroupHome;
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
