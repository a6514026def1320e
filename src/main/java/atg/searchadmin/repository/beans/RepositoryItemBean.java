/*
 * Base of the beans that the generated bean packages do not cover (search admin data, topics):
 * each wraps one repository item in the manner of the generated _X_ReposImpl classes, with
 * property access through RJSupport and the bean life cycle (writeInstance, remove).
 */
package atg.searchadmin.repository.beans;

import atg.repository.MutableRepositoryItem;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * A bean over one repository item.
 */
public abstract class RepositoryItemBean
  implements RepositoryItemWrapper, EJBLocalObject
{
  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  protected final Repository mRepository;
  protected final RepositoryItem mItem;
  protected boolean mNewlyCreated;

  protected RepositoryItemBean(Repository pRepository, RepositoryItem pItem)
  {
    mRepository = pRepository;
    mItem = pItem;
    mNewlyCreated = pItem.isTransient();
  }

  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }

  /**
   * Returns a property's raw value.
   */
  protected Object getPropertyValue(String pPropertyName)
  {
    return RJSupport.getPropertyValue(mItem, pPropertyName);
  }

  /**
   * Sets a property's value.
   */
  protected void setPropertyValue(String pPropertyName, Object pValue)
  {
    RJSupport.setPropertyValue(getMutableItem(), pValue, pPropertyName, getClass().getName());
  }

  /**
   * Returns the live list of plain values stored in a property.
   */
  @SuppressWarnings("unchecked")
  protected <T> List<T> getListPropertyValue(String pPropertyName)
  {
    List<T> list = (List<T>) getPropertyValue(pPropertyName);
    if (list == null)
      setPropertyValue(pPropertyName, list = new ArrayList<T>());
    return list;
  }

  protected MutableRepositoryItem getMutableItem()
  {
    return RJSupport.prepareInstanceForWrite(mRepository, mItem, null, getClass().getName());
  }

  public String getId()
    throws EJBException
  {
    return mItem.getRepositoryId();
  }

  /**
   * Adds the item to its repository, or updates it.
   */
  public void writeInstance()
    throws EJBException
  {
    RJSupport.writeInstance(mRepository, getMutableItem(), mNewlyCreated, getClass().getName());
    mNewlyCreated = false;
  }

  public void remove()
    throws EJBException
  {
    RJSupport.removeInstance(mRepository, getMutableItem(), null, getClass().getName());
  }

  public EJBLocalHome getEJBLocalHome()
    throws EJBException
  {
    throw new EJBException("No home for " + getClass().getName());
  }

  public Object getPrimaryKey()
    throws EJBException
  {
    return getId();
  }

  public boolean isIdentical(EJBLocalObject pObject)
    throws EJBException
  {
    return equals(pObject);
  }

  public boolean equals(Object pObject)
  {
    return pObject instanceof RepositoryItemBean && mItem.equals(((RepositoryItemBean) pObject).mItem);
  }

  public int hashCode()
  {
    return mItem.hashCode();
  }

  public String toString()
  {
    return getClass().getSimpleName() + "[item=" + mItem + "]";
  }
}
