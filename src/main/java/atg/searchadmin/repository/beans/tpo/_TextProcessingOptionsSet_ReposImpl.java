/*
 * Presents one repository item as a TextProcessingOptionsSet bean. Each typed getter and setter
 * becomes a read or write of a named property through RJSupport. Reads always go to mItem. Writes
 * go to mMutableItem, which every typed setter, writeInstance and remove first obtain through
 * prepareInstanceForWrite, using the repository held by _TextProcessingOptionsSetHome_ReposImpl.
 * The expected order is to set properties and then call writeInstance, which stores the item as
 * new or as an update according to mNewlyCreated. Identity, equality, hashing and the primary key
 * all come from mItem.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * There are two ways to construct it: the two-argument constructor can start out writable for a
 * new item, while the one-argument one gives a hollow bean that becomes writable only on its first
 * write.
 */
public class _TextProcessingOptionsSet_ReposImpl extends _TextProcessingOptionsSet_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{

  /**
   *  Return value of attribute newlyCreated.
   **/
  public boolean isNewlyCreated()
  {
    // Stays true from construction as new until writeInstance returns; an exception inside
    // writeInstance leaves it set.
    return mNewlyCreated;
  }


  /**
   * The item every getter reads; in this class it is assigned only in the constructors, so the
   * wrapper stays bound to one item.
   */
  RepositoryItem mItem;

  /**
   * Write target for the setters; it is null until the constructor adopts a new mutable item or
   * prepareInstanceForWrite fetches one, and it is never reset to null here.
   */
  MutableRepositoryItem mMutableItem;

  private static final long serialVersionUID = 1L;

  /**
   * Tells writeInstance whether to store the item as a creation rather than as an update.
   */
  boolean mNewlyCreated;


  /**
   *  The constructor.
   **/
  _TextProcessingOptionsSet_ReposImpl(RepositoryItem pItem,
                                                                            boolean pNewlyCreated)
  {
    mItem = pItem;

    mNewlyCreated = pNewlyCreated;

    // Only a new item that is already mutable is adopted as the write target, so (mutableItem,
    // true) makes _isMutable true at once, while (mutableItem, false) leaves mMutableItem null
    // until the first write prepares one.
    if (mNewlyCreated && mItem instanceof MutableRepositoryItem)
      mMutableItem = (MutableRepositoryItem) mItem;
  }


  /**
   *  A "weak" constructor resulting in a hollow bean.
   **/
  _TextProcessingOptionsSet_ReposImpl(RepositoryItem pItem)
  {
    // Leaves mNewlyCreated false and mMutableItem null, so a later writeInstance treats the item
    // as an update.
    mItem = pItem;
  }


  /**
   *  Provides a useful toString() output.
   **/
  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }


  /**
   *  Provide access to the underlying repository item.
   **/
  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }


  /**
   *  Remote access to repository item property value.
   **/
  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }



  /**
   *  Remote update access to a repository item property value.
   **/
  public void setPropertyValue(String propertyName, Object value)
    throws EJBException
  {
    // Writes to mMutableItem as it stands, without calling prepareInstanceForWrite and with a null
    // bean class name, so the caller needs the instance to be mutable already (see _isMutable).
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }


  /**
   *  Returns the created of this TextProcessingOptionsSet.
   *  @return  the created
   *  @ejb.interface-method
   **/
  public Date getCreated() throws EJBException
  {
    // A stored value that is not a Date makes this cast throw ClassCastException; a null value
    // comes back as null.
    return (Date) RJSupport.getPropertyValue(mItem, "created");
  }


  /**
   *  Sets the created for this TextProcessingOptionsSet.
   *  @param value the created
   *  @ejb.interface-method
   *  @see #getCreated
   **/
  public void setCreated(Date value) throws EJBException
  {
    prepareInstanceForWrite();
    // Preparing first gives a non-null write target even on a hollow bean; every typed setter
    // below repeats these two steps with its own property name.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "created", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the description of this TextProcessingOptionsSet.
   *  @return  the description
   *  @ejb.interface-method
   **/
  public String getDescription() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "description");
  }


  /**
   *  Sets the description for this TextProcessingOptionsSet.
   *  @param value the description
   *  @ejb.interface-method
   *  @see #getDescription
   **/
  public void setDescription(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "description", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the id of this TextProcessingOptionsSet.
   *  @return  the id
   *  @ejb.interface-method
   **/
  public String getId() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "id");
  }


  /**
   *  Sets the id for this TextProcessingOptionsSet.
   *  @param value the id
   *  @ejb.interface-method
   *  @see #getId
   **/
  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the lastModified of this TextProcessingOptionsSet.
   *  @return  the lastModified
   *  @ejb.interface-method
   **/
  public Date getLastModified() throws EJBException
  {
    return (Date) RJSupport.getPropertyValue(mItem, "lastModified");
  }


  /**
   *  Sets the lastModified for this TextProcessingOptionsSet.
   *  @param value the lastModified
   *  @ejb.interface-method
   *  @see #getLastModified
   **/
  public void setLastModified(Date value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "lastModified", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the level of this TextProcessingOptionsSet.
   *  @return  the level
   *  @ejb.interface-method
   **/
  public TextProcessingOptionsSetLevel getLevel() throws EJBException
  {
    // The repository holds the level's raw value, which is turned back into a
    // TextProcessingOptionsSetLevel by a lookup in sInstanceByValue.
    return (TextProcessingOptionsSetLevel) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "level"), TextProcessingOptionsSetLevel.sInstanceByValue, "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel", "level", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Sets the level for this TextProcessingOptionsSet.
   *  @param value the level
   *  @see TextProcessingOptionsSetLevel
   *  @ejb.interface-method
   *  @see #getLevel
   **/
  public void setLevel(TextProcessingOptionsSetLevel value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the level's mValue, the inverse of the lookup in getLevel; a null level is stored as
    // null instead of being dereferenced.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue), "level", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the name of this TextProcessingOptionsSet.
   *  @return  the name
   *  @ejb.interface-method
   **/
  public String getName() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "name");
  }


  /**
   *  Sets the name for this TextProcessingOptionsSet.
   *  @param value the name
   *  @ejb.interface-method
   *  @see #getName
   **/
  public void setName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns the options of this TextProcessingOptionsSet.
   *  @return  the options
   *  @ejb.interface-method
   **/
  public Map getOptions() throws EJBException
  {
    // Passes the factory of _TextProcessingOptionBaseHome_ReposImpl and
    // TextProcessingOptionBase.class, so the entries of the map can be handled as option beans.
    return RJSupport.getRepositoryItemMapPropertyValue(mItem, "options", _TextProcessingOptionBaseHome_ReposImpl.sFactory, TextProcessingOptionBase.class);
  }


  /**
   *  Sets the options for this TextProcessingOptionsSet.
   *  @param value the options
   *  @ejb.interface-method
   *  @see #getOptions
   **/
  public void setOptions(Map value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemMapPropertyValue(mMutableItem, value, "options", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet", TextProcessingOptionBase.class);
  }


  /**
   *  Returns the projectId of this TextProcessingOptionsSet.
   *  @return  the projectId
   *  @ejb.interface-method
   **/
  public String getProjectId() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "projectId");
  }


  /**
   *  Sets the projectId for this TextProcessingOptionsSet.
   *  @param value the projectId
   *  @ejb.interface-method
   *  @see #getProjectId
   **/
  public void setProjectId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "projectId", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Returns whether this instance has been removed or not.
   *  @return true if this item instance has been removed, false if not.
   *  @throws EJBException if the instance has become invalid
   *  @ejb.interface-method
   **/
  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }


  /**
   *  PortableRemote interface used to attempt to write instance
   *  @ejb.interface-method
   **/
  public void writeInstance()
    throws EJBException
  {
    prepareInstanceForWrite();
    // The write needs mMutableItem, hence the prepare step; mNewlyCreated is passed so that a
    // first write creates the item and later writes update it.
    RJSupport.writeInstance(_TextProcessingOptionsSetHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
    // Reached only if the write returned, so after a failed first write a retry still creates the
    // item instead of updating it.
    mNewlyCreated = false;
  }


  /**
   *  Obtains a mutable item for this instance if there isn't one yet.
   *  @ejb.interface-method
   **/
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // The null check makes all setters on this instance share one mutable item and never replaces
    // one adopted in the constructor; the mMutableItem argument is therefore always null at this
    // point.
    if (mMutableItem == null)
      mMutableItem = RJSupport.prepareInstanceForWrite(_TextProcessingOptionsSetHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }


  /**
   *  Has a mutable item, ready for update/create/remove methods
   *  @ejb.interface-method
   *  @see #writeInstance
   **/
  public boolean _isMutable()
  {
    // True once a write target exists: after any typed setter, writeInstance, remove or
    // prepareInstanceForWrite, or from construction as a new mutable item.
    return mMutableItem != null;
  }


  /**
   *  To support remote PortableRemote interface
   *  @return EJBLocalHome
   **/
  public EJBLocalHome getEJBLocalHome()
  {
    // Returns the reposImpl home, whereas _getBeanHome returns the beanImpl one; both are taken
    // from the shared TextProcessingOptionsRepositoryHomes.
    return TextProcessingOptionsRepositoryHomes.reposImpl.mTextProcessingOptionsSetHome;
  }


  /**
   *  To support remote PortableRemote interface
   *  @ejb.interface-method
   *  @return EJBLocalHome
   **/
  public EJBLocalHome _getBeanHome()
  {
    return TextProcessingOptionsRepositoryHomes.beanImpl.mTextProcessingOptionsSetHome;
  }


  /**
   *  To support remote PortableRemote interface
   *  @ejb.interface-method
   *  @return Object
   **/
  public Object getPrimaryKey()
  {
    return mItem.getRepositoryId();
  }


  /**
   *  <p>
   *  Tests whether the parameter represents the same TextProcessingOptionsSet instance.
   *  <p>
   *  <tt>EJBLocalObject.isIdentical()</tt> is supposed to support comparing proxies,
   *  but this method instead compares the underlying <TT>mItem</TT>.
   *  @ejb.interface-method
   *  @return boolean
   **/
  public boolean isIdentical(EJBLocalObject obj)
  {
    // Any other EJBLocalObject, and null, gives false; otherwise the two wrapped items are
    // compared with RJSupport.isSameInstance rather than with equals.
    if (obj instanceof _TextProcessingOptionsSet_ReposImpl)
      return RJSupport.isSameInstance(this.mItem, ((_TextProcessingOptionsSet_ReposImpl) obj).mItem);
    else
      return false;
  }


  /**
   *  equals() tests whether the parameter represents the same TextProcessingOptionsSet instance.
   *  @return boolean
   **/
  public boolean equals(Object obj)
  {
    if (obj instanceof _TextProcessingOptionsSet_ReposImpl)
      return this.mItem.equals(((_TextProcessingOptionsSet_ReposImpl) obj).mItem);
    else
      return false;
  }


  /**
   *  hashCode() supports the definition of equals()
   **/
  public int hashCode()
  {
    return this.mItem.hashCode();
  }


  /**
   *  To support remote PortableRemote interface
   *  @ejb.interface-method
   **/
  public void remove() throws EJBException
  {
    prepareInstanceForWrite();
    // Removal goes through the mutable item under the name textProcessingOptionsSet, so a hollow
    // bean is prepared first.
    RJSupport.removeInstance(_TextProcessingOptionsSetHome_ReposImpl.sRepository, mMutableItem, "textProcessingOptionsSet", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }
}
