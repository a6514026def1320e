/*
 * Wraps one termWeightSet RepositoryItem behind the TermWeightSet interface, reading each property
 * from the item and writing through a mutable item obtained on the first write. Every setter calls
 * prepareInstanceForWrite() first, which fetches mMutableItem once using
 * _TermWeightSetHome_ReposImpl.sRepository; writeInstance() then saves that item and clears the
 * newly-created flag. Equality and hash codes follow the wrapped item.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _TermWeightSet_ReposImpl
  extends _TermWeightSet_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  RepositoryItem mItem;
  /**
   * Write target. It is null until the first write, unless the item was newly created and already
   * mutable.
   */
  MutableRepositoryItem mMutableItem;
  boolean mNewlyCreated;
  
  public boolean isNewlyCreated()
  {
    return this.mNewlyCreated;
  }
  
  /**
   * Only a newly created item that is already a MutableRepositoryItem is written directly. Any
   * other item gets its mutable form later from prepareInstanceForWrite().
   */
  _TermWeightSet_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
    if ((this.mNewlyCreated) && ((this.mItem instanceof MutableRepositoryItem))) {
      this.mMutableItem = ((MutableRepositoryItem)this.mItem);
    }
  }
  
  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the first write goes through
   * prepareInstanceForWrite().
   */
  _TermWeightSet_ReposImpl(RepositoryItem pItem)
  {
    this.mItem = pItem;
  }
  
  public String toString()
  {
    return super.toString() + "[item=" + this.mItem + "]";
  }
  
  public RepositoryItem _getRepositoryItem()
  {
    return this.mItem;
  }
  
  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(this.mItem, propertyName);
  }
  
  /**
   * Passes null as the class name, unlike the typed setters, which pass the TermWeightSet
   * interface name.
   */
  public void setPropertyValue(String propertyName, Object value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, value, propertyName, null);
  }
  
  public String getDescription()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "description");
  }
  
  public void setDescription(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "description", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  public String getId()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "id");
  }
  
  public void setId(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  public String getLanguage()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "language");
  }
  
  public void setLanguage(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "language", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  public Date getLastModified()
    throws EJBException
  {
    return (Date)RJSupport.getPropertyValue(this.mItem, "lastModified");
  }
  
  public void setLastModified(Date value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "lastModified", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  public String getName()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "name");
  }
  
  public void setName(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  /**
   * A missing readonly value is converted by RJSupport.toBoolean, so use getHasReadonly() to tell
   * a missing value from false.
   */
  public boolean isReadonly()
    throws EJBException
  {
    return RJSupport.toBoolean("atg.searchadmin.repository.beans.termweights.TermWeightSet", "readonly", RJSupport.getPropertyValue(this.mItem, "readonly"));
  }
  
  public boolean getHasReadonly()
    throws EJBException
  {
    return RJSupport.getPropertyValue(this.mItem, "readonly") != null;
  }
  
  public void setReadonly(boolean value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(value), "readonly", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
  
  /**
   * Only false has an effect: it writes null to readonly, making getHasReadonly() false. Passing
   * true does nothing, and presence returns with setReadonly().
   */
  public void setHasReadonly(boolean value)
    throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(this.mMutableItem, null, "readonly", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
    }
  }
  
  public Set getTermWeights()
    throws EJBException
  {
    // Members are wrapped through the term-weight home's factory, so each element is a TermWeight
    // backed by its own item.
    return RJSupport.getRepositoryItemSetPropertyValue(this.mItem, "termWeights", _TermWeightHome_ReposImpl.sFactory, TermWeight.class);
  }
  
  public void setTermWeights(Set value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemSetPropertyValue(this.mMutableItem, value, "termWeights", "atg.searchadmin.repository.beans.termweights.TermWeightSet", TermWeight.class);
  }
  
  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(this.mItem);
  }
  
  public void writeInstance()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TermWeightSetHome_ReposImpl.sRepository, this.mMutableItem, this.mNewlyCreated, "atg.searchadmin.repository.beans.termweights.TermWeightSet");
    // Later calls pass false as the newly-created flag.
    this.mNewlyCreated = false;
  }
  
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Fetches the mutable item only once, so every setter after the first writes to the same item.
    if (this.mMutableItem == null) {
      this.mMutableItem = RJSupport.prepareInstanceForWrite(_TermWeightSetHome_ReposImpl.sRepository, this.mItem, this.mMutableItem, "atg.searchadmin.repository.beans.termweights.TermWeightSet");
    }
  }
  
  /**
   * True once a write has been prepared, or from construction for a newly created mutable item.
   */
  public boolean _isMutable()
  {
    return this.mMutableItem != null;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TermWeightsRepositoryHomes.reposImpl.mTermWeightSetHome;
  }
  
  public EJBLocalHome _getBeanHome()
  {
    return TermWeightsRepositoryHomes.beanImpl.mTermWeightSetHome;
  }
  
  public Object getPrimaryKey()
  {
    return this.mItem.getRepositoryId();
  }
  
  /**
   * Compares the wrapped items through RJSupport.isSameInstance; an object of any other type is
   * never identical.
   */
  public boolean isIdentical(EJBLocalObject obj)
  {
    if ((obj instanceof _TermWeightSet_ReposImpl)) {
      return RJSupport.isSameInstance(this.mItem, ((_TermWeightSet_ReposImpl)obj).mItem);
    }
    return false;
  }
  
  /**
   * Separate wrappers of equal items are equal, so they match in sets and maps, and hashCode uses
   * the same item to keep that contract.
   */
  public boolean equals(Object obj)
  {
    if ((obj instanceof _TermWeightSet_ReposImpl)) {
      return this.mItem.equals(((_TermWeightSet_ReposImpl)obj).mItem);
    }
    return false;
  }
  
  public int hashCode()
  {
    return this.mItem.hashCode();
  }
  
  public void remove()
    throws EJBException
  {
    // Removal goes through the mutable item, so one must exist first.
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TermWeightSetHome_ReposImpl.sRepository, this.mMutableItem, "termWeightSet", "atg.searchadmin.repository.beans.termweights.TermWeightSet");
  }
}
