/*
 * Holds a term-weight set entirely in fields, with no repository item behind it, so getters and
 * setters work on those fields and the object is always mutable. Its homes come from the beanImpl
 * and reposImpl singletons in TermWeightsRepositoryHomes, so those must be initialized first.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _TermWeightSet_BeanImpl
  extends _TermWeightSet_Impl
  implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  String mDescription;
  String mId;
  String mLanguage;
  Date mLastModified;
  String mName;
  boolean mReadonly;
  
  public String getDescription()
  {
    return this.mDescription;
  }
  
  public void setDescription(String value)
  {
    this.mDescription = value;
  }
  
  public String getId()
  {
    return this.mId;
  }
  
  public void setId(String value)
  {
    this.mId = value;
  }
  
  public String getLanguage()
  {
    return this.mLanguage;
  }
  
  public void setLanguage(String value)
  {
    this.mLanguage = value;
  }
  
  public Date getLastModified()
  {
    return this.mLastModified;
  }
  
  public void setLastModified(Date value)
  {
    this.mLastModified = value;
  }
  
  public String getName()
  {
    return this.mName;
  }
  
  public void setName(String value)
  {
    this.mName = value;
  }
  
  /**
   * Starts true, so a fresh bean reports readonly as present with the value false, and copyTo then
   * copies false rather than clearing readonly on the destination.
   */
  boolean mHasReadonly = true;
  
  public boolean isReadonly()
  {
    return this.mReadonly;
  }
  
  public boolean getHasReadonly()
    throws EJBException
  {
    return this.mHasReadonly;
  }
  
  /**
   * Setting a value always marks it present again.
   */
  public void setReadonly(boolean value)
  {
    this.mReadonly = value;
    this.mHasReadonly = true;
  }
  
  /**
   * Clearing presence also resets mReadonly to false, so an absent value never reads as true.
   * Passing true only marks the value present and keeps the current one.
   */
  public void setHasReadonly(boolean value)
    throws EJBException
  {
    this.mHasReadonly = value;
    if (!value) {
      this.mReadonly = false;
    }
  }
  
  /**
   * Starts as an empty HashSet. setTermWeights stores the caller's set object itself, so later
   * changes to that set show here.
   */
  Set mTermWeights = new HashSet();
  
  public Set getTermWeights()
  {
    return this.mTermWeights;
  }
  
  public void setTermWeights(Set value)
  {
    this.mTermWeights = value;
  }
  
  public void writeInstance()
    throws EJBException
  {}
  
  public void prepareInstanceForWrite()
    throws EJBException
  {}
  
  public boolean _isMutable()
  {
    return true;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TermWeightsRepositoryHomes.beanImpl.mTermWeightSetHome;
  }
  
  public EJBLocalHome _getRepositoryHome()
  {
    return TermWeightsRepositoryHomes.reposImpl.mTermWeightSetHome;
  }
  
  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }
  
  /**
   * Identity is by reference, since there is no stored item to compare.
   */
  public boolean isIdentical(EJBLocalObject obj)
  {
    return obj == this;
  }
  
  public void remove()
    throws RemoveException
  {}
}
