/*
 * Detached, in-memory form of an options set: each property is a plain field, and nothing is read
 * from or written to a repository. writeInstance, prepareInstanceForWrite and remove are no-ops,
 * and the bean always reports itself mutable and is identical only to itself. Its home accessors
 * point to the bean home and to the repository-backed home respectively.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _TextProcessingOptionsSet_BeanImpl
  extends _TextProcessingOptionsSet_Impl
  implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Dates are stored and returned by reference, so mutating a returned Date changes this bean's
   * value.
   */
  Date mCreated;
  
  public Date getCreated()
  {
    return mCreated;
  }
  
  public void setCreated(Date value)
  {
    mCreated = value;
  }
  
  String mDescription;
  
  public String getDescription()
  {
    return mDescription;
  }
  
  public void setDescription(String value)
  {
    mDescription = value;
  }
  
  String mId;
  
  public String getId()
  {
    return mId;
  }
  
  public void setId(String value)
  {
    mId = value;
  }
  
  Date mLastModified;
  
  public Date getLastModified()
  {
    return mLastModified;
  }
  
  public void setLastModified(Date value)
  {
    mLastModified = value;
  }
  
  TextProcessingOptionsSetLevel mLevel;
  
  public TextProcessingOptionsSetLevel getLevel()
  {
    return mLevel;
  }
  
  public void setLevel(TextProcessingOptionsSetLevel value)
  {
    mLevel = value;
  }
  
  String mName;
  
  public String getName()
  {
    return mName;
  }
  
  public void setName(String value)
  {
    mName = value;
  }
  
  /**
   * Starts as an empty HashMap, so a fresh bean returns an empty map rather than null. setOptions
   * can still replace it, including with null, and the map is shared with whoever supplied or
   * fetched it.
   */
  Map mOptions = new HashMap();
  
  public Map getOptions()
  {
    return mOptions;
  }
  
  public void setOptions(Map value)
  {
    mOptions = value;
  }
  
  String mProjectId;
  
  public String getProjectId()
  {
    return mProjectId;
  }
  
  public void setProjectId(String value)
  {
    mProjectId = value;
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
    return TextProcessingOptionsRepositoryHomes.beanImpl.mTextProcessingOptionsSetHome;
  }
  
  public EJBLocalHome _getRepositoryHome()
  {
    return TextProcessingOptionsRepositoryHomes.reposImpl.mTextProcessingOptionsSetHome;
  }
  
  /**
   * No key is held here; the result comes from RJSupport.cantCallGetPrimaryKeyOnBean rather than
   * from mId.
   */
  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }
  
  public boolean isIdentical(EJBLocalObject obj)
  {
    return obj == this;
  }
  
  public void remove()
    throws RemoveException
  {}
}
