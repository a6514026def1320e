/*
 * Wraps a repository item as a synonym entity object. Each getter reads a property straight from
 * the wrapped item through RJSupport. Each setter first calls prepareInstanceForWrite, which
 * obtains a mutable view of the item once and then reuses it, so writes go to that view while
 * reads still go to the wrapped item. writeInstance persists the mutable view to the synonym
 * home's repository and clears the newly-created flag, and remove deletes the item. Equality, hash
 * code and primary key all derive from the wrapped item.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

public class _Synonym_ReposImpl extends _Synonym_Impl
  implements RepositoryItemWrapper, RJRepositoryObject {

  private static final long serialVersionUID = 1L;
  
  /**
   * Every getter, equals, hashCode and getPrimaryKey read from this item, so those calls throw
   * NullPointerException if it is null.
   */
  RepositoryItem mItem;
  /**
   * Target of all writes; it stays null until prepareInstanceForWrite fills it, unless the first
   * constructor can use a newly created mutable item directly. _isMutable reports whether it is
   * set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance and cleared after the first write returns, so later writes
   * pass false.
   */
  boolean mNewlyCreated;
  public boolean isNewlyCreated () { return mNewlyCreated; }

  /**
   * A newly created item that is already mutable becomes the write target at once. An existing
   * item, or one that is not mutable, leaves mMutableItem null until the first write.
   */
  _Synonym_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated) {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    if ((mNewlyCreated) && (mItem instanceof MutableRepositoryItem)) {
      mMutableItem = (MutableRepositoryItem) mItem;
    }
  }

  /**
   * The newly-created flag stays false, and the mutable view is obtained lazily on the first
   * write.
   */
  _Synonym_ReposImpl (RepositoryItem pItem) {
    mItem = pItem;
  }
  
  public String toString() {
    return super.toString() + "[item=" + mItem + "]";
  }

  public RepositoryItem _getRepositoryItem() {
    return mItem;
  }

  /**
   * Generic read by property name, for callers that have no typed getter to use.
   */
  public Object getPropertyValue (String propertyName) {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }

  /**
   * Passes null as the interface name, where the typed setters pass the synonym interface name.
   */
  public void setPropertyValue (String propertyName, Object value) throws javax.ejb.EJBException {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }


  public java.lang.String getId() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getLanguage() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "language");
  }

  public void setLanguage(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "language", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getName() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "name");
  }

  public void setName(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getNormalizedName() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "normalizedName");
  }

  public void setNormalizedName(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "normalizedName", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public atg.searchadmin.repository.beans.dictionary.Term getParentTerm() throws javax.ejb.EJBException
  {
    // The referenced term item is wrapped through the term home's factory, so the caller receives
    // a Term object and not a raw repository item.
    return (atg.searchadmin.repository.beans.dictionary.Term) RJSupport.getRepositoryItemPropertyValue(mItem, "parentTerm", _TermHome_ReposImpl.sFactory);
  }

  public void setParentTerm(atg.searchadmin.repository.beans.dictionary.Term value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemPropertyValue(mMutableItem, value, "parentTerm", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getPhraseType() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "phraseType");
  }

  public void setPhraseType(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "phraseType", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getRelationship() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "relationship");
  }

  public void setRelationship(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "relationship", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public java.lang.String getSpeechPart() throws javax.ejb.EJBException
  {
    return (java.lang.String) RJSupport.getPropertyValue(mItem, "speechPart");
  }

  public void setSpeechPart(java.lang.String value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "speechPart", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  
  public short getWeight() throws javax.ejb.EJBException
  {
    // RJSupport.toShort is given the interface and property names along with the stored value, so
    // call getHasWeight first when the weight may be unset.
    return RJSupport.toShort(
      "atg.searchadmin.repository.beans.dictionary.Synonym", 
      "weight", 
      RJSupport.getPropertyValue(mItem, "weight"));
  }

  
  public boolean getHasWeight() throws javax.ejb.EJBException
  {
    // The weight counts as present only when the stored value is non-null.
    return RJSupport.getPropertyValue(mItem, "weight") != null;
  }

  /**
   * Any value, including 0, is stored non-null, so getHasWeight returns true afterwards.
   */
  public void setWeight(short value) throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "weight", "atg.searchadmin.repository.beans.dictionary.Synonym");
  }

  /**
   * Passing true does nothing; the weight becomes present again only through setWeight.
   */
  public void setHasWeight(boolean value) throws javax.ejb.EJBException
  {
    // Clearing the flag removes the stored weight
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "weight", "atg.searchadmin.repository.beans.dictionary.Synonym");
    }
  }

  
  public boolean isRemoved() throws javax.ejb.EJBException
  {
    return (RJSupport.isRemoved(mItem));
  }


  /**
   * The flag is cleared only after RJSupport.writeInstance returns, so if that call throws, the
   * next attempt still passes true.
   */
  public void writeInstance() throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(
      _SynonymHome_ReposImpl.sRepository, 
      mMutableItem, 
      mNewlyCreated, 
      "atg.searchadmin.repository.beans.dictionary.Synonym");
    mNewlyCreated = false;
  }

  /**
   * Once mMutableItem is set, later calls do nothing, so every setter on one wrapper writes into
   * the same mutable item.
   */
  public void prepareInstanceForWrite() throws javax.ejb.EJBException
  {
    if (mMutableItem==null) {
        mMutableItem = RJSupport.prepareInstanceForWrite(
          _SynonymHome_ReposImpl.sRepository, 
          mItem, 
          mMutableItem, 
          "atg.searchadmin.repository.beans.dictionary.Synonym");
    }
  }

  public boolean _isMutable() {
    return (mMutableItem != null);
  }

  
  /**
   * Returns the repository-backed synonym home, whereas _getBeanHome returns the in-memory bean
   * home; both come from TermDictionaryRepositoryHomes.
   */
  public javax.ejb.EJBLocalHome getEJBLocalHome()
  {
    return TermDictionaryRepositoryHomes.reposImpl.mSynonymHome;
  }

  public javax.ejb.EJBLocalHome _getBeanHome() {
    return TermDictionaryRepositoryHomes.beanImpl.mSynonymHome;
  }

  public Object getPrimaryKey()
  {
    // The primary key is the repository id of the wrapped item.
    return mItem.getRepositoryId();
  }

  /**
   * Matches only another wrapper of this class and compares the items with
   * RJSupport.isSameInstance, while equals compares them with the items' own equals.
   */
  public boolean isIdentical(final javax.ejb.EJBLocalObject obj) {
    if (obj instanceof _Synonym_ReposImpl) {
      return RJSupport.isSameInstance(mItem, ((_Synonym_ReposImpl) obj).mItem);
    }
    return false;
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof _Synonym_ReposImpl) {
      return mItem.equals(((_Synonym_ReposImpl) obj).mItem);
    }
    return false;
  }
  
  /**
   * Delegates to the item, as equals does, so equal wrappers share a hash code.
   */
  public int hashCode() {
    return mItem.hashCode();
  }

  public void remove() throws javax.ejb.EJBException
  {
    // Removal goes through the mutable view and names the item descriptor "synonym".
    prepareInstanceForWrite();
    RJSupport.removeInstance(
      _SynonymHome_ReposImpl.sRepository, 
      mMutableItem, 
      "synonym", 
      "atg.searchadmin.repository.beans.dictionary.Synonym");
  }
}
