/*
 * Holds a query parent node entirely in memory. The getters and setters read and write plain
 * fields, writing and preparing for write do nothing, and the object always reports itself
 * mutable. Its local home is the bean home, and _getRepositoryHome gives the repository-backed
 * counterpart.
 */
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
* The generated Query Parent Node default implementation
*/
public class _QueryParentNode_BeanImpl extends _QueryParentNode_Impl implements RJBeanObject {
  private static final long serialVersionUID = 1L;
  /**
   * Starts as an empty list so a fresh bean returns a usable value. The setter stores the caller's
   * list itself, so later changes made by either side are shared, and null is accepted.
   */
  List mChildQueryRuleGroups = new ArrayList();
  String mId;
  QueryParentNodeNodeType mNodeType;


  //---------------------------------------------------------------------------
  // property childQueryRuleGroups of dynamic type List
  //---------------------------------------------------------------------------

  public List getChildQueryRuleGroups()
  {
    return mChildQueryRuleGroups;
  }


  public void setChildQueryRuleGroups(List value)
  {
    mChildQueryRuleGroups = value;
  }


  //---------------------------------------------------------------------------
  // property id of dynamic type String
  //---------------------------------------------------------------------------

  public String getId()
  {
    return mId;
  }


  public void setId(String value)
  {
    mId = value;
  }


  //---------------------------------------------------------------------------
  // property nodeType of dynamic type QueryParentNodeNodeType
  //---------------------------------------------------------------------------

  public QueryParentNodeNodeType getNodeType()
  {
    return mNodeType;
  }


  public void setNodeType(QueryParentNodeNodeType value)
  {
    mNodeType = value;
  }


  //--------------------------------------------------------------------------
  public void writeInstance() throws EJBException
  {
  }


  // prepareInstanceForWrite (not part of the home/object api, specific to repository)
  public void prepareInstanceForWrite() throws EJBException
  {
  }

  public boolean _isMutable()
  {
    // Always true, because there is no stored item that would need a mutable copy before writing.
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return QueryRuleRepositoryHomes.beanImpl.mQueryParentNodeHome;
  }


  public EJBLocalHome _getRepositoryHome()
  {
    return QueryRuleRepositoryHomes.reposImpl.mQueryParentNodeHome;
  }


  /**
  * @return A java.lang.Object value.
  *
  * @exception javax.ejb.EJBException from the EJB Container
  **/
  public Object getPrimaryKey() throws EJBException
  {
    // A bean has no repository id, so the key request is handed to RJSupport rather than answered
    // from a field.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }


  public boolean isIdentical(EJBLocalObject obj)
  {
    // Reference equality only, so two beans with equal field values are still not identical.
    return obj == this;
  }


  //---------------------------------------------------------------------------
  // implement remove
  //---------------------------------------------------------------------------

  public void remove() throws RemoveException
  {
  }
}
