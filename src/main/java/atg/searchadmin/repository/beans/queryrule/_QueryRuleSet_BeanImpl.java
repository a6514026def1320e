/*
 * Plain in-memory query rule set: each property is an ordinary field, nothing is read from or
 * written to a repository, and the write methods do nothing. getEJBLocalHome and
 * _getRepositoryHome point at the bean and repository homes, the reverse of the repository-backed
 * wrapper.
 */
package atg.searchadmin.repository.beans.queryrule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class _QueryRuleSet_BeanImpl
  extends _QueryRuleSet_Impl
	implements atg.repository.tojava.runtime.RJBeanObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Starts as an empty ArrayList, so the getter does not return null unless a caller sets null.
   * The setter keeps the given list itself and the getter returns that same list, so outside
   * changes show through.
   */
  List                   mChildQueryRuleGroups = new ArrayList();

  public List
                         getChildQueryRuleGroups() { return mChildQueryRuleGroups; };
  public void            setChildQueryRuleGroups(List value) { mChildQueryRuleGroups = value; };
  String                 mDescription;

  public String          getDescription() { return mDescription; };
  public void            setDescription(String value) { mDescription = value; };
  String                 mId;

  public String          getId() { return mId; };
  public void            setId(String value) { mId = value; };
  Date                   mLastModified;

  public Date            getLastModified() { return mLastModified; };
  public void            setLastModified(Date value) { mLastModified = value; };
  String                 mName;

  public String          getName() { return mName; };
  public void            setName(String value) { mName = value; };
  QueryParentNodeNodeType mNodeType;

  public QueryParentNodeNodeType
                         getNodeType() { return mNodeType; };
  public void            setNodeType(QueryParentNodeNodeType value) { mNodeType = value; };

  public void           writeInstance() throws javax.ejb.EJBException {
  };

  public void           prepareInstanceForWrite() throws javax.ejb.EJBException {
  };

  /**
   * Always true, because the fields can be set at any time.
   */
  public boolean        _isMutable() { return true; }

  // Values from QueryRuleRepositoryHomes
  public javax.ejb.EJBLocalHome
                        getEJBLocalHome() { return QueryRuleRepositoryHomes.beanImpl.mQueryRuleSetHome; };

  public javax.ejb.EJBLocalHome
                        _getRepositoryHome() { return QueryRuleRepositoryHomes.reposImpl.mQueryRuleSetHome; };

  /**
   * A bean has no repository id, so the key request is handed to
   * RJSupport.cantCallGetPrimaryKeyOnBean.
   */
  public Object         getPrimaryKey() throws javax.ejb.EJBException { return atg.repository.tojava.runtime.RJSupport.cantCallGetPrimaryKeyOnBean(); };
  /**
   * Identity is reference identity, since there is no backing item to compare.
   */
  public boolean        isIdentical(javax.ejb.EJBLocalObject obj) { return obj == this; };
  /**
   * Does nothing, because there is no stored item to remove.
   */
  public void           remove() throws javax.ejb.RemoveException { };
};
