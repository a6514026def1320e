/*
 * Wraps one repository item as a query rule set, reading properties from the item and writing
 * through a mutable item fetched on demand. Each setter calls prepareInstanceForWrite before
 * passing the converted value to RJSupport. writeInstance and remove do the same and then act
 * through _QueryRuleSetHome_ReposImpl.sRepository, so that home must have been constructed first.
 * Child groups come back as QueryRuleGroup wrappers, and nodeType is held in the item as a raw
 * value that is turned into a QueryParentNodeNodeType on each read.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.List;

public class _QueryRuleSet_ReposImpl
  extends _QueryRuleSet_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Source for every getter; assigned only in the constructors.
   */
  RepositoryItem       mItem;
  /**
   * Target of every setter; stays null until a newly created mutable item is passed in or
   * prepareInstanceForWrite supplies one.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Given to RJSupport.writeInstance and cleared after each write, so only the first write can
   * pass true.
   */
  boolean mNewlyCreated;

  public boolean isNewlyCreated() { return mNewlyCreated; }

  /**
   * A newly created item that is already mutable doubles as mMutableItem, so no separate lookup is
   * needed before the first setter.
   */
  _QueryRuleSet_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated) {
    mItem = pItem; 
    mNewlyCreated = pNewlyCreated;
    if ( mNewlyCreated && (mItem instanceof MutableRepositoryItem) )
      mMutableItem = (MutableRepositoryItem)mItem;
  };

  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the first write fetches a mutable item.
   */
  _QueryRuleSet_ReposImpl(RepositoryItem pItem) { mItem = pItem; };

  public String         toString() { return super.toString() + "[item=" + mItem + "]"; };
  public RepositoryItem _getRepositoryItem() { return mItem; };

  public Object         getPropertyValue(String propertyName) {
    return atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, propertyName);
  };

  /**
   * Writes any property by name with the value unconverted and no bean class name, unlike the
   * typed setters.
   */
  public void           setPropertyValue(String propertyName, Object value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  };

  /**
   * Each element of the stored list is wrapped by the group home's factory, with QueryRuleGroup
   * given as the element type.
   */
  public List           getChildQueryRuleGroups() throws javax.ejb.EJBException {
    return atg.repository.tojava.runtime.RJSupport.getRepositoryItemListPropertyValue(mItem,
       "childQueryRuleGroups",
      _QueryRuleGroupHome_ReposImpl.sFactory,
      QueryRuleGroup.class);
  };
  
  /**
   * Takes a list of QueryRuleGroup objects and stores it in childQueryRuleGroups, passing
   * QueryRuleGroup as the element class.
   */
  public void           setChildQueryRuleGroups(List value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setRepositoryItemListPropertyValue(mMutableItem,
      value, "childQueryRuleGroups",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet",
      QueryRuleGroup.class);
  };
  public String         getDescription() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "description");
  };

  public void           setDescription(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "description",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
  public String         getId() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "id");
  };

  public void           setId(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "id",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
  public Date           getLastModified() throws javax.ejb.EJBException {
    return (Date)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "lastModified");
  };

  public void           setLastModified(Date value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "lastModified",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
  public String         getName() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "name");
  };

  public void           setName(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "name",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
  /**
   * The raw stored value is looked up in QueryParentNodeNodeType.sInstanceByValue to return the
   * matching QueryParentNodeNodeType instance.
   */
  public QueryParentNodeNodeType getNodeType() throws javax.ejb.EJBException {
    return (QueryParentNodeNodeType)atg.repository.tojava.runtime.RJSupport.getEnumerationByValue(atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem,
        "nodeType"), QueryParentNodeNodeType.sInstanceByValue,
      "atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType", "nodeType",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };

  /**
   * Stores the value's mValue rather than the object itself, or null when value is null, so that
   * getNodeType can look it up again.
   */
  public void           setNodeType(QueryParentNodeNodeType value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject( value == null ? null : value.mValue), "nodeType",
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };

  public boolean        isRemoved() throws javax.ejb.EJBException {
    return atg.repository.tojava.runtime.RJSupport.isRemoved(mItem);
  };

  /**
   * Ensures a mutable item exists, writes it with the current newly-created flag, then clears the
   * flag so a repeated call passes false.
   */
  public void           writeInstance() throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.writeInstance(_QueryRuleSetHome_ReposImpl.sRepository,
                                                            mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
    mNewlyCreated = false;
  };

  /**
   * Asks RJSupport for a mutable item only while mMutableItem is null; later calls keep the one
   * already held.
   */
  public void           prepareInstanceForWrite() throws javax.ejb.EJBException {
    if (mMutableItem == null)
    {
      mMutableItem = atg.repository.tojava.runtime.RJSupport.prepareInstanceForWrite(_QueryRuleSetHome_ReposImpl.sRepository,
                                                                                    mItem, mMutableItem,
                                                                                    "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
    }
  };

  public boolean        _isMutable() { return mMutableItem != null; }

  // Values from QueryRuleRepositoryHomes
  public javax.ejb.EJBLocalHome
                        getEJBLocalHome() { return QueryRuleRepositoryHomes.reposImpl.mQueryRuleSetHome; };

  /**
   * Points at the bean-side set home, the counterpart of getEJBLocalHome, which returns the
   * repository-side one.
   */
  public javax.ejb.EJBLocalHome
                        _getBeanHome() { return QueryRuleRepositoryHomes.beanImpl.mQueryRuleSetHome; };

  /**
   * The key is the wrapped item's repository id.
   */
  public Object         getPrimaryKey() { return mItem.getRepositoryId(); };
  
  /**
   * Only another wrapper of this class can be identical, checked by RJSupport.isSameInstance on
   * the two wrapped items.
   */
  public boolean        isIdentical(javax.ejb.EJBLocalObject obj) {
    if (obj instanceof _QueryRuleSet_ReposImpl)
      return atg.repository.tojava.runtime.RJSupport.isSameInstance(mItem, ((_QueryRuleSet_ReposImpl)obj).mItem);
    return false;
  };

  /**
   * Equality follows the wrapped items, matching hashCode; a bean-side set never equals this
   * wrapper.
   */
  public boolean        equals(Object obj) {
    if (obj instanceof _QueryRuleSet_ReposImpl)
      return mItem.equals(((_QueryRuleSet_ReposImpl)obj).mItem);
    return false;
  };

  public int            hashCode() { return mItem.hashCode(); };
  
  /**
   * Fetches the mutable item first, then removes it as a queryRuleSet item from the set home's
   * repository.
   */
  public void           remove() throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.removeInstance(_QueryRuleSetHome_ReposImpl.sRepository,
                                                             mMutableItem, "queryRuleSet",
                                                             "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
};
