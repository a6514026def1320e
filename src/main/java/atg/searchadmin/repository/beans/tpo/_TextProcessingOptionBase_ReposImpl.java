/*
 * Repository-backed form of a text processing option: each getter reads a property of the wrapped
 * RepositoryItem through RJSupport, and each setter first calls prepareInstanceForWrite so the
 * write goes to a MutableRepositoryItem. The mutable item is taken directly when the wrapper is
 * built for a newly created mutable item, and otherwise obtained on the first write. writeInstance
 * then saves it through the repository held in
 * _TextProcessingOptionBaseHome_ReposImpl.sRepository, which is also read on every prepare and
 * remove. Equality, hashing and the primary key all come from the wrapped item.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _TextProcessingOptionBase_ReposImpl
  extends _TextProcessingOptionBase_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  RepositoryItem mItem;
  /**
   * Stays null until a write is prepared; _isMutable reports whether it has been set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance so that the first save can be handled as a creation.
   */
  boolean mNewlyCreated;
  
  public boolean isNewlyCreated()
  {
    return mNewlyCreated;
  }
  
  /**
   * Example: a newly created item that is already a MutableRepositoryItem becomes the write target
   * at once, so later setters skip preparation. A newly created immutable item, or any item that
   * is not newly created, leaves mMutableItem null.
   */
  _TextProcessingOptionBase_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    if ((mNewlyCreated) && ((mItem instanceof MutableRepositoryItem))) {
      mMutableItem = ((MutableRepositoryItem)mItem);
    }
  }
  
  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the first setter prepares the mutable
   * item.
   */
  _TextProcessingOptionBase_ReposImpl(RepositoryItem pItem)
  {
    mItem = pItem;
  }
  
  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }
  
  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }
  
  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }
  
  public void setPropertyValue(String propertyName, Object value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }
  
  public TextProcessingOptionsSet getTPOSet()
    throws EJBException
  {
    return (TextProcessingOptionsSet)RJSupport.getRepositoryItemPropertyValue(mItem, "TPOSet", _TextProcessingOptionsSetHome_ReposImpl.sFactory);
  }
  
  public void setTPOSet(TextProcessingOptionsSet value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemPropertyValue(mMutableItem, value, "TPOSet", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  }
  
  public String getId()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(mItem, "id");
  }
  
  public void setId(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  }
  
  public String getName()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(mItem, "name");
  }
  
  public void setName(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  }
  
  public String[] getValues()
    throws EJBException
  {
    return (String[])RJSupport.getPropertyValue(mItem, "values");
  }
  
  public void setValues(String[] value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "values", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  }
  
  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }
  
  public void writeInstance()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TextProcessingOptionBaseHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
    // Cleared so that a second writeInstance call is not passed to RJSupport as a creation again.
    mNewlyCreated = false;
  }
  
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Once RJSupport has returned a non-null mutable item, later calls reuse it instead of
    // preparing again.
    if (mMutableItem == null) {
      mMutableItem = RJSupport.prepareInstanceForWrite(_TextProcessingOptionBaseHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
    }
  }
  
  public boolean _isMutable()
  {
    return mMutableItem != null;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TextProcessingOptionsRepositoryHomes.reposImpl.mTextProcessingOptionBaseHome;
  }
  
  public EJBLocalHome _getBeanHome()
  {
    return TextProcessingOptionsRepositoryHomes.beanImpl.mTextProcessingOptionBaseHome;
  }
  
  public Object getPrimaryKey()
  {
    return mItem.getRepositoryId();
  }
  
  /**
   * Wrapped items are compared through RJSupport.isSameInstance. An object of any other class,
   * including the detached bean form, is never identical.
   */
  public boolean isIdentical(EJBLocalObject obj)
  {
    if ((obj instanceof _TextProcessingOptionBase_ReposImpl)) {
      return RJSupport.isSameInstance(mItem, ((_TextProcessingOptionBase_ReposImpl)obj).mItem);
    }
    return false;
  }
  
  /**
   * equals and hashCode both delegate to the wrapped item, so two wrappers of the same item behave
   * as one key in hash collections.
   */
  public boolean equals(Object obj)
  {
    if ((obj instanceof _TextProcessingOptionBase_ReposImpl)) {
      return mItem.equals(((_TextProcessingOptionBase_ReposImpl)obj).mItem);
    }
    return false;
  }
  
  public int hashCode()
  {
    return mItem.hashCode();
  }
  
  public void remove()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TextProcessingOptionBaseHome_ReposImpl.sRepository, mMutableItem, "textProcessingOptionBase", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase");
  }
}
