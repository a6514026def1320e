/*
 * In-memory, detached form of a text processing option: id, name, values and owning options set
 * are plain fields with no repository behind them. The persistence hooks writeInstance,
 * prepareInstanceForWrite and remove do nothing, the object always reports itself mutable, and
 * identity is plain reference equality. Its two home accessors point the opposite way from the
 * repository-backed form, so each form can reach the other's home.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _TextProcessingOptionBase_BeanImpl
  extends _TextProcessingOptionBase_Impl
  implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  
  TextProcessingOptionsSet mTPOSet;
  
  public TextProcessingOptionsSet getTPOSet()
  {
    return mTPOSet;
  }
  
  public void setTPOSet(TextProcessingOptionsSet value)
  {
    mTPOSet = value;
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
   * The array is stored and returned as the same reference, so changing it outside this bean also
   * changes the bean's values.
   */
  String[] mValues;
  
  public String[] getValues()
  {
    return mValues;
  }
  
  public void setValues(String[] value)
  {
    mValues = value;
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
    return TextProcessingOptionsRepositoryHomes.beanImpl.mTextProcessingOptionBaseHome;
  }
  
  public EJBLocalHome _getRepositoryHome()
  {
    return TextProcessingOptionsRepositoryHomes.reposImpl.mTextProcessingOptionBaseHome;
  }
  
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
