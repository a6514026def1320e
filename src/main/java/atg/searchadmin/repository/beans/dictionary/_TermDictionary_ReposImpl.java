/*
 * Wraps one TermDictionary repository item as an EJB-style local object. Every getter reads a
 * named property from mItem through RJSupport, and every typed setter first calls
 * prepareInstanceForWrite so that mMutableItem holds a writable handle before RJSupport stores the
 * value. Changes reach the repository only through writeInstance, which passes mNewlyCreated so
 * the item is added the first time and updated afterwards. The repository comes from
 * _TermDictionaryHome_ReposImpl.sRepository, so that home must be set up first. Equality, hashing
 * and the primary key all come from the wrapped item.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

//			 Inherits from _TermDictionary_Impl

public class _TermDictionary_ReposImpl
extends _TermDictionary_Impl
implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
    
  /**
   * Stays true from construction with pNewlyCreated set until the first writeInstance call that
   * completes resets it.
   */
  public boolean isNewlyCreated() { return mNewlyCreated; }
    
    //-----------------------------------------
    //  Data members 


    
  /** The item in repository that we're associated with. */
  RepositoryItem mItem;

    
  /** (Typed) reference to the item in the repository that we are associated with. mItem and mMutableItem should always point to the same item. */
  MutableRepositoryItem mMutableItem;

  
  /**
  * True if the wrapped item has not yet been written to the repository.
  */
  boolean mNewlyCreated;


    //-----------------------------------------
    //  Constructors


    
  /**
  * Package visible constructor that associates this instance with a
  * RepositoryItem which already exists in the repository (if pNewlyCreated
  * is false) or which is newly created (if pNewlyCreated is true). For newly
  * created mutable items, the item is writable right away.
  */
  _TermDictionary_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated)
  {
    super();
    
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    
    // Only a newly created item that is already mutable is kept as mMutableItem. An existing item
    // starts read-only, and the first setter obtains a writable handle through
    // prepareInstanceForWrite. A new item that is not mutable also leaves mMutableItem null, and
    // it is filled in the same lazy way.
    if (mNewlyCreated == true)
    {
      if (mItem instanceof MutableRepositoryItem)
        mMutableItem = (MutableRepositoryItem) mItem;
    }
  }


/**
* Package visible constructor that associates this instance with a
* RepositoryItem which already exists in the repository.  
*/
_TermDictionary_ReposImpl (RepositoryItem pItem)
  {
  super();
  
  // mNewlyCreated keeps its default of false and mMutableItem stays null, so the item is treated
  // as already stored and is opened for writing only on the first setter call.
  mItem = pItem;
  
  }


  //-----------------------------------------
  //  toString


  @Override
  public String toString ()
  {
  // Appends the wrapped item so that log output shows which repository item this wrapper stands
  // for.
  return super.toString() + "[item=" + mItem + "]" ;
  }


    //-----------------------------------------
    //  Repository item access


    
  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }

    
  /**
   * Generic read by property name; each typed getter below is this same call plus a cast or
   * conversion.
   */
  public Object getPropertyValue (String propertyName)
  {
    
    return RJSupport.getPropertyValue(mItem, propertyName);
    
  }
    
  public void setPropertyValue (String propertyName, Object value) throws EJBException
  {
        prepareInstanceForWrite();

        RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }


//-----------------------------------------
//  pv getters/setters



  public String getAdapterName() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "adapterName");
  }

  public void setAdapterName(String value) throws EJBException
  {
    prepareInstanceForWrite();

    // RJSupport.toObject turns the argument into the object stored in the item. The last argument
    // names the TermDictionary type that owns the property, as in every typed setter here.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "adapterName", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public List getChildren() throws EJBException
  {
    // The stored list is wrapped through _TermHome_ReposImpl.sFactory, so each element comes back
    // as a Term wrapper rather than a raw RepositoryItem.
    return RJSupport.getRepositoryItemListPropertyValue(mItem, "children", _TermHome_ReposImpl.sFactory, Term.class);
  }

  public void setChildren(List value) throws EJBException
  {
    prepareInstanceForWrite();

    // Passes Term.class so RJSupport handles the list elements as Term objects when storing them
    // under children.
    RJSupport.setRepositoryItemListPropertyValue(mMutableItem, value, "children", "atg.searchadmin.repository.beans.dictionary.TermDictionary", Term.class);
  }


  public String getDescription() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "description");
  }

  public void setDescription(String value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "description", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }

  public String getId() throws EJBException
  {
    // Reads the id property; getPrimaryKey returns the repository id of the same item instead.
    return (String) RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public String getLanguage() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "language");
  }

  public void setLanguage(String value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "language", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public Date getLastModified() throws EJBException
  {
    return (Date) RJSupport.getPropertyValue(mItem, "lastModified");
  }

  public void setLastModified(Date value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "lastModified", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public String getLoadMode() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "loadMode");
  }

  public void setLoadMode(String value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "loadMode", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public int getMaxTermExpansion() throws EJBException
  {
    // toInteger converts the stored value to an int and is given the owner type and property names
    // along with it. Check getHasMaxTermExpansion first, because an unset property reads as null
    // and an int cannot show that.
    return RJSupport.toInteger("atg.searchadmin.repository.beans.dictionary.TermDictionary", "maxTermExpansion",
                               RJSupport.getPropertyValue(mItem, "maxTermExpansion"));
  }
  
  
  public boolean getHasMaxTermExpansion() throws EJBException
  {
    // Reports whether maxTermExpansion is set at all, which the int getter cannot express.
    return RJSupport.getPropertyValue(mItem, "maxTermExpansion") != null;
  }


  public void setMaxTermExpansion(int value) throws EJBException
  {
    prepareInstanceForWrite();

    // The int is boxed through toObject. After this call getHasMaxTermExpansion returns true,
    // because the property is no longer null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "maxTermExpansion", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public void setHasMaxTermExpansion(boolean value) throws EJBException
  {
    // Clearing the flag nulls out the property; setting it has no effect by itself
    if (!value)
    {
      prepareInstanceForWrite();

      RJSupport.setPropertyValue(mMutableItem, null, "maxTermExpansion", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
    }
}


  public String getName() throws EJBException
  {
    return (String) RJSupport.getPropertyValue(mItem, "name");
  }

  public void setName(String value) throws EJBException
  {
    prepareInstanceForWrite();

    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }


  public TermParentNodeNodeType getNodeType() throws EJBException
  {
    // The raw stored value is looked up in TermParentNodeNodeType.sInstanceByValue to get the
    // matching enumeration constant. The enumeration, property and owner type names are passed
    // along with it.
    return (TermParentNodeNodeType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "nodeType"),
                                                                    TermParentNodeNodeType.sInstanceByValue,
                                                                    "atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType",
                                                                    "nodeType",
                                                                    "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }

  public void setNodeType(TermParentNodeNodeType value) throws EJBException
  {
    prepareInstanceForWrite();

    // Stores the constant's mValue, which is the same key getNodeType looks up in
    // sInstanceByValue. A null argument stores null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue), "nodeType", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }
    
  @Override
  public boolean isRemoved() throws EJBException
  {
    // Asks RJSupport whether the wrapped item has been removed, replacing the base default of
    // false.
    return RJSupport.isRemoved(mItem);
  }

    
    
  public void writeInstance() throws EJBException
  {
    // Makes sure mMutableItem is set before it is handed to RJSupport.writeInstance.
    prepareInstanceForWrite();
    
    //Write the changes to the underlying repository
    RJSupport.writeInstance(_TermDictionaryHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.dictionary.TermDictionary");
    
    // After the first write the item exists in the repository, so later writes must not pass the
    // newly-created flag again. If writeInstance throws, this line is skipped and the flag stays
    // true.
    mNewlyCreated = false;
  }


  public void prepareInstanceForWrite() throws EJBException
  {
    // Does real work only once. Once a writable item is obtained, later calls do nothing and all
    // setters share that same mutable item. RJSupport receives mItem and the still-null
    // mMutableItem and returns the writable item.
    if (mMutableItem == null)
    {
      mMutableItem = RJSupport.prepareInstanceForWrite(_TermDictionaryHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.dictionary.TermDictionary");
    }
  }
  
  public boolean _isMutable()
  {
    // True for a newly created mutable item, or after any setter, writeInstance or remove has
    // prepared the item.
    return mMutableItem != null;
  }
  
  
    
  /**
   * Returns the repository-backed TermDictionary home, while _getBeanHome returns the in-memory
   * counterpart from TermDictionaryRepositoryHomes.beanImpl.
   */
  public EJBLocalHome getEJBLocalHome()
  {
    // Get & return our current local home
    return TermDictionaryRepositoryHomes.reposImpl.mTermDictionaryHome;
  }
    
  public EJBLocalHome _getBeanHome()
  {
    // Get & return the bean local home
    return TermDictionaryRepositoryHomes.beanImpl.mTermDictionaryHome;
  }

  /**
   * The repository id of the wrapped item serves as the primary key.
   */
  public Object getPrimaryKey ()
  {
    // The primary key can be found by looking into the repository item...
    return mItem.getRepositoryId();
  }


  /**
   * Only another repository wrapper can be identical, and RJSupport.isSameInstance decides that
   * from the two wrapped items. Any other EJBLocalObject gives false.
   */
  public boolean isIdentical (EJBLocalObject obj)
  {
    if (obj instanceof _TermDictionary_ReposImpl)
      return RJSupport.isSameInstance(mItem, ((_TermDictionary_ReposImpl)obj).mItem);
    else
      return false;
  }


  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof _TermDictionary_ReposImpl) /* if obj is the same class, use the usual comparator */
      return mItem.equals(((_TermDictionary_ReposImpl)obj).mItem);
    else /* if obj is not the same class we're geting compared with, then simply
         * return false. */
      return false;
  }


    @Override
    public int hashCode()
    {
      /* The hash-code of this object is based off whatever it hashCode of the
       * repository item it represents is, and as such, we'll just use that
       * hash code... */
      return mItem.hashCode();
    }
  
  
  
      
  /**
   * Opens the item for writing first because removeInstance is given the mutable item. The
   * termDictionary descriptor name and the owner type name are passed along with it.
   */
  public void remove() throws EJBException
  {
    // Prepare ourselves for a write...
    prepareInstanceForWrite();
    
    // Now remove the instance from the repository...
        RJSupport.removeInstance(_TermDictionaryHome_ReposImpl.sRepository, mMutableItem, "termDictionary", "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }




}
