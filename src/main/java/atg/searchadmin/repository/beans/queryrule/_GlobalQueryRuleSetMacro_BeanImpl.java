/*
 * In-memory GlobalQueryRuleSetMacro that holds four plain fields with getters and setters and has
 * no link to a repository item. Its home methods reach into QueryRuleRepositoryHomes:
 * getEJBLocalHome returns the bean home and _getRepositoryHome returns the repository home. A
 * detached bean can therefore reach the stored side, and copyTo from the base class can move its
 * values into a stored item.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _GlobalQueryRuleSetMacro_BeanImpl extends _GlobalQueryRuleSetMacro_Impl implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  String mDefinition;
  String mId;
  GlobalQueryRuleSetMacroMacroType mMacroType;
  String mName;

  public String getDefinition() 
  { 
    return mDefinition;
  }

  public void setDefinition(String pDefinition) 
  { 
    mDefinition = pDefinition;
  }

  public String getId() 
  { 
    return mId;
  }

  public void setId(String pId) 
  { 
    mId = pId;
  }

  public atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType getMacroType() 
  { 
    return mMacroType;
  }

  public void setMacroType(GlobalQueryRuleSetMacroMacroType pMacroType) 
  { 
    mMacroType = pMacroType;
  }

  public String getName() 
  { 
    return mName;
  }

  public void setName(String pName) 
  { 
    mName = pName;
  }

  
  /**
   * Empty hook called on write events; subclasses override it to react.
   */
  public void writeInstance() throws EJBException
  { 
    // extend this method to get "write" events
  }
  

  /**
   * Empty hook for transform-on-write events; subclasses override it to change values before
   * writing.
   */
  public void prepareInstanceForWrite() throws EJBException
  { 
    // extend this method to get "transform on write" events
  }
  
  public boolean _isMutable()
  { 
    // A detached bean is always mutable.
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return QueryRuleRepositoryHomes.beanImpl.mGlobalQueryRuleSetMacroHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return QueryRuleRepositoryHomes.reposImpl.mGlobalQueryRuleSetMacroHome;
  }
  
  public Object getPrimaryKey() throws EJBException
  {
    // A detached bean has no stored key, so this defers to RJSupport.cantCallGetPrimaryKeyOnBean.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical(EJBLocalObject pOtherObject)
  {
    // Identity is by reference only, so two beans with equal field values are not identical.
    return pOtherObject == this;
  }

  public void remove() throws RemoveException
  {
  }

}
