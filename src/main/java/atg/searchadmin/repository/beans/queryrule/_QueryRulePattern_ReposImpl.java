/*
 * Wraps one repository item as a query rule pattern. Reads go straight to the item, and writes go
 * through a mutable item that is fetched only when first needed. Every getter passes mItem to
 * RJSupport.getPropertyValue and casts or converts the raw value. Every setter first calls
 * prepareInstanceForWrite so mMutableItem is filled, then hands the converted value to RJSupport.
 * writeInstance passes the mutable item and the newly-created flag to RJSupport.writeInstance and
 * then clears the flag. Identity, equality and hashing all follow the wrapped item, and writes and
 * removal use the static repository held by _QueryRulePatternHome_ReposImpl.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

public class _QueryRulePattern_ReposImpl
  extends _QueryRulePattern_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Item that every getter reads from; it is set by both constructors and never reassigned
   * afterwards.
   */
  RepositoryItem       mItem;
  /**
   * Writable handle used by every setter, writeInstance and remove. It is null until a constructor
   * receives a newly created mutable item or prepareInstanceForWrite fills it, and _isMutable
   * reports whether it is set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance so the first write can treat the item as new; writeInstance
   * resets it to false after each call.
   */
  boolean mNewlyCreated;

  public boolean isNewlyCreated() { return mNewlyCreated; }

  /**
   * When the item is newly created and already mutable, it is used directly as mMutableItem, so
   * later setters skip the lookup in prepareInstanceForWrite; otherwise mMutableItem stays null.
   */
  _QueryRulePattern_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated) {
    mItem = pItem; 
    mNewlyCreated = pNewlyCreated;
    if ( mNewlyCreated && (mItem instanceof MutableRepositoryItem) )
      mMutableItem = (MutableRepositoryItem)mItem;
  };

  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the first setter call goes through
   * prepareInstanceForWrite.
   */
  _QueryRulePattern_ReposImpl(RepositoryItem pItem) { mItem = pItem; };

  public String         toString() { return super.toString() + "[item=" + mItem + "]"; };
  public RepositoryItem _getRepositoryItem() { return mItem; };

  public Object         getPropertyValue(String propertyName) {
    return atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, propertyName);
  };

  /**
   * Generic write by property name; unlike the typed setters, it passes the value unconverted and
   * with no bean class name.
   */
  public void           setPropertyValue(String propertyName, Object value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  };

  /**
   * The raw enabled value is converted by RJSupport.toBoolean, which also receives the bean class
   * and property name.
   */
  public boolean        isEnabled() throws javax.ejb.EJBException {
	  return atg.repository.tojava.runtime.RJSupport.toBoolean(
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern", "enabled",
      atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "enabled"));
  };

  public void           setEnabled(boolean value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
	  atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "enabled",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };

  public String         getGroup() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "group");
  };

  public void           setGroup(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "group",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };
  public String         getId() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "id");
  };

  public void           setId(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "id",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };
  public String         getLanguage() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "language");
  };

  public void           setLanguage(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "language",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };

  /**
   * The referenced item is wrapped by the query rule home's factory, so the caller gets a
   * QueryRule wrapper rather than a raw repository item.
   */
  public QueryRule       getParentRule() throws javax.ejb.EJBException {
    return (QueryRule)atg.repository.tojava.runtime.RJSupport.getRepositoryItemPropertyValue(mItem,
       "parentRule",
		   _QueryRuleHome_ReposImpl.sFactory);
      
  };

  public void           setParentRule(QueryRule value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
	  atg.repository.tojava.runtime.RJSupport.setRepositoryItemPropertyValue(mMutableItem,
      value, "parentRule",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };

  public String         getPattern() throws javax.ejb.EJBException {
    return (String)atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "pattern");
  };

  public void           setPattern(String value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "pattern",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };

  /**
   * Converts the raw weight with RJSupport.toInteger; an int cannot show that no weight is stored,
   * so getHasWeight answers that question.
   */
  public int            getWeight() throws javax.ejb.EJBException {
	  return atg.repository.tojava.runtime.RJSupport.toInteger(
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern", "weight",
      atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "weight"));
  };

  /**
   * True exactly when the stored weight property is non-null; setWeight makes it true and
   * setHasWeight(false) makes it false.
   */
  public boolean        getHasWeight() throws javax.ejb.EJBException {
	  return ((atg.repository.tojava.runtime.RJSupport.getPropertyValue(mItem, "weight"))) != null;
  };

  public void           setWeight(int value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
	  atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem,
      atg.repository.tojava.runtime.RJSupport.toObject(value), "weight",
      "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };

  /**
   * Only false has an effect: it stores null in weight, so getHasWeight then returns false.
   * Passing true changes nothing, and a weight becomes present again only through setWeight.
   */
  public void           setHasWeight(boolean value) throws javax.ejb.EJBException {
    if (!value)
    {
      prepareInstanceForWrite();
      atg.repository.tojava.runtime.RJSupport.setPropertyValue(mMutableItem, null, "weight",
        "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
    }
  };

  public boolean        isRemoved() throws javax.ejb.EJBException {
    return atg.repository.tojava.runtime.RJSupport.isRemoved(mItem);
  };

  /**
   * Calls prepareInstanceForWrite first so that a wrapper never written to still has a mutable
   * item. mNewlyCreated is cleared afterwards, so a second call passes false.
   */
  public void           writeInstance() throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.writeInstance(_QueryRulePatternHome_ReposImpl.sRepository,
                                                            mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
    mNewlyCreated = false;
  };

  /**
   * While mMutableItem is null, asks RJSupport for one using the pattern home's static repository;
   * once it is set, later calls return at once.
   */
  public void           prepareInstanceForWrite() throws javax.ejb.EJBException {
    if (mMutableItem == null)
    {
      mMutableItem = atg.repository.tojava.runtime.RJSupport.prepareInstanceForWrite(_QueryRulePatternHome_ReposImpl.sRepository,
                                                                                    mItem, mMutableItem,
                                                                                    "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
    }
  };

  public boolean        _isMutable() { return mMutableItem != null; }

  // Values from QueryRuleRepositoryHomes
  public javax.ejb.EJBLocalHome
                        getEJBLocalHome() { return QueryRuleRepositoryHomes.reposImpl.mQueryRulePatternHome; };

  /**
   * Returns the bean-side pattern home, while getEJBLocalHome returns the repository-side one.
   */
  public javax.ejb.EJBLocalHome
                        _getBeanHome() { return QueryRuleRepositoryHomes.beanImpl.mQueryRulePatternHome; };

  /**
   * The key is the wrapped item's repository id, not a field of this wrapper.
   */
  public Object         getPrimaryKey() { return mItem.getRepositoryId(); };
  
  /**
   * Only another wrapper of this class can be identical; the two wrapped items are compared
   * through RJSupport.isSameInstance.
   */
  public boolean        isIdentical(javax.ejb.EJBLocalObject obj) {
    if (obj instanceof _QueryRulePattern_ReposImpl)
      return atg.repository.tojava.runtime.RJSupport.isSameInstance(mItem, ((_QueryRulePattern_ReposImpl)obj).mItem);
    return false;
  };

  /**
   * Equal when the other object is a wrapper of this class whose item equals this one's, which
   * keeps it consistent with hashCode taken from the same item.
   */
  public boolean        equals(Object obj) {
    if (obj instanceof _QueryRulePattern_ReposImpl)
      return mItem.equals(((_QueryRulePattern_ReposImpl)obj).mItem);
    return false;
  };

  public int            hashCode() { return mItem.hashCode(); };
  
  /**
   * Obtains the mutable item first, then removes it under the item descriptor name
   * queryRulePattern using the pattern home's repository.
   */
  public void           remove() throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    atg.repository.tojava.runtime.RJSupport.removeInstance(_QueryRulePatternHome_ReposImpl.sRepository,
                                                             mMutableItem, "queryRulePattern",
                                                             "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
  };
};
