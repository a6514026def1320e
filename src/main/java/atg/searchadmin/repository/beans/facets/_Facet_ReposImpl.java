/*
 * Wraps one repository item as a facet bean, turning its named properties into typed getters and
 * setters. Getters read from mItem. Every setter first calls prepareInstanceForWrite, which asks
 * RJSupport for a mutable item once per instance, then writes to mMutableItem. writeInstance sends
 * that mutable item to the repository held by _FacetHome_ReposImpl and clears the newly-created
 * flag. Optional int and boolean properties pair a value getter with a getHas presence check and a
 * setHas method that can only clear the value; equality, hashing and the primary key all come from
 * the wrapped item.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * This concrete base implementation class is used in simulating the CMP classes of an EJB
 * environment.  It should not be instantiated directly.
 *
 **/

public class  _Facet_ReposImpl extends _Facet_Impl implements RepositoryItemWrapper, RJRepositoryObject
{
//-------------------------------------
// Members

private static final long serialVersionUID = 1L;

  /**
   * The wrapped item, set only by the constructors; getters, toString, equals, hashCode,
   * isIdentical and getPrimaryKey all read from it.
   */
  RepositoryItem        mItem;
  /**
   * The target of every setter, writeInstance and remove; it stays null until
   * prepareInstanceForWrite fills it or the constructor reuses a newly created mutable item, and
   * _isMutable reports whether it is set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance so the first write of a new item can be handled as a
   * creation; writeInstance resets it to false after that call returns.
   */
  boolean               mNewlyCreated;

  /**
   * True only for an instance built with pNewlyCreated true that has not yet finished
   * writeInstance.
   */
  public boolean isNewlyCreated() {
    return mNewlyCreated;
  }


//-------------------------------------
// Methods

/**
 * Constructor
 *
 * Constructor for an item that may have been newly created; a newly created
 * mutable item is used directly for writing.
 **/
_Facet_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated) {
  mItem = pItem;
  mNewlyCreated = pNewlyCreated;
  // Reuses the item as the write target only when both conditions hold. An existing item, or a new
  // one that is not a MutableRepositoryItem, leaves mMutableItem null, so its first setter goes
  // through RJSupport.prepareInstanceForWrite instead.
  if (mNewlyCreated && (mItem instanceof MutableRepositoryItem)) {
    mMutableItem = (MutableRepositoryItem) mItem;
  }
}

/**
 * Constructor
 *
 * Constructor for an existing item.
 **/
_Facet_ReposImpl(RepositoryItem pItem) {
  // Leaves mNewlyCreated false and mMutableItem null, so the first write on this instance obtains
  // the mutable item through RJSupport.
  mItem = pItem;
}


  /**
    * Converts information about this facet into a string suitable for logging and debugging.
    * @return a textual representation of this facet
    */
public String toString() {
  // Adds the wrapped item's text to the base class text, so log lines show which repository item
  // backs this bean.
  return super.toString() + "[item=" + mItem + "]";
}

  /**
    * Returns the repository item for this instance.
    * @return RepositoryItem
    */
public RepositoryItem _getRepositoryItem() {
  // Returns the item the getters read from, not mMutableItem, which may be a different object once
  // a write has been prepared.
  return mItem;
}

  /**
    * Returns a property value for the underlying repository item for this instance.
    * @param propertyName          Name of the property to be returned
    * @return Returns the requested property
    */
public Object getPropertyValue(String propertyName) {        return RJSupport.getPropertyValue(mItem, propertyName);
}

  /**
    * Sets the property value for this instance.
    * @param propertyName     Name of the attribute to modify prior to persisting it in the database
    * @param value            Value to set this attribute to
    * @throws EJBException
    */
public void setPropertyValue(String propertyName, Object value) throws EJBException {
  // Ensures mMutableItem is non-null before writing. Unlike the typed setters below, it passes
  // null where they pass the Facet bean class name.
  prepareInstanceForWrite();
  RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
}


  //---------------------------------------------------------------------------
  // Attribute accessors
  //---------------------------------------------------------------------------

public BaseFacetBaseFacetType getBaseFacetType()  throws EJBException     {
    // The stored raw value is mapped back to a BaseFacetBaseFacetType constant through its
    // sInstanceByValue table; the enumeration, property and bean names go to RJSupport along with
    // it.
    return (BaseFacetBaseFacetType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "baseFacetType"),
                                           BaseFacetBaseFacetType.sInstanceByValue,
                                            "atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType",
                                           "baseFacetType",
                                           "atg.searchadmin.repository.beans.facets.Facet");

  }

public void setBaseFacetType(BaseFacetBaseFacetType value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the constant's mValue rather than the constant itself, which is the form the getter's
    // value lookup expects; a null argument stores null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue),
                                          "baseFacetType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public boolean isCase()                 throws EJBException     {
    // Turns the raw stored value into a primitive. An unset property and a stored false both come
    // back as a boolean, so callers use getHasCase to tell them apart.
    return RJSupport.toBoolean("atg.searchadmin.repository.beans.facets.Facet",
                           "case",
                           RJSupport.getPropertyValue(mItem, "case"));

  }

public boolean getHasCase()                 throws EJBException     {
    // True only when a non-null value is stored under "case"; it reads mItem, like every getter.
    return RJSupport.getPropertyValue(mItem, "case") != null;
  }
public void setCase(boolean value)          throws EJBException
  {
    prepareInstanceForWrite();
    // The primitive is boxed by RJSupport.toObject before being stored on the mutable item.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "case", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasCase(boolean value)          throws EJBException
  {
    // Only false does anything: it stores null, which makes getHasCase false. Passing true is a
    // no-op, since a value can only appear through setCase.
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "case", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public Set getChildFacets()              throws EJBException     {
    // Each member item is wrapped as a Facet bean through _FacetHome_ReposImpl.sFactory, so the
    // set holds facets of the same kind as this one.
    return RJSupport.getRepositoryItemSetPropertyValue(mItem,
                                           "childFacets",
                                           _FacetHome_ReposImpl.sFactory, Facet.class);

  }

public void setChildFacets(Set value)       throws EJBException
  {
    prepareInstanceForWrite();
    // Facet.class is passed as the element type of the set being stored.
    RJSupport.setRepositoryItemSetPropertyValue(mMutableItem,
                                              value,
                                              "childFacets",
                                              "atg.searchadmin.repository.beans.facets.Facet", Facet.class);
  }

public List getExcludedFacetValues()    throws EJBException     {
    // Returns the stored list cast unchecked to List; it is null when the property is unset.
    return (List) RJSupport.getPropertyValue(mItem, "excludedFacetValues");
  }

public void setExcludedFacetValues(List value) throws EJBException
  {
    prepareInstanceForWrite();
    // The list is handed to RJSupport.toObject before storage, the same path the scalar setters
    // use.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "excludedFacetValues", "atg.searchadmin.repository.beans.facets.Facet");
  }

public List getFacetSpecifiedRanges()   throws EJBException     {
    return (List) RJSupport.getPropertyValue(mItem, "facetSpecifiedRanges");
  }

public void setFacetSpecifiedRanges(List value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "facetSpecifiedRanges", "atg.searchadmin.repository.beans.facets.Facet");
  }

/**
 * Same conversion as isCase; pair it with getHasFilter to tell an unset filter from a stored
 * false.
 */
public boolean isFilter()               throws EJBException     {
    return RJSupport.toBoolean("atg.searchadmin.repository.beans.facets.Facet",
                           "filter",
                           RJSupport.getPropertyValue(mItem, "filter"));

  }

public boolean getHasFilter()               throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "filter") != null;
  }
public void setFilter(boolean value)        throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "filter", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasFilter(boolean value)        throws EJBException
  {
    // As with setHasCase, only false has an effect, and it clears the stored filter value.
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "filter", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public String getId()                   throws EJBException     {
    // Reads "id" as an ordinary property; getPrimaryKey instead returns the item's repository id.
    return (String) RJSupport.getPropertyValue(mItem, "id");
  }

public void setId(String value)            throws EJBException
  {
    prepareInstanceForWrite();
    // Changes the "id" property on the mutable item; getPrimaryKey still comes from mItem's
    // repository id.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.facets.Facet");
  }

public int getLevels()                  throws EJBException     {
    // Converted to a primitive int by RJSupport.toInteger; use getHasLevels to tell an unset value
    // from one that converts to the same number.
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "levels",
                           RJSupport.getPropertyValue(mItem, "levels"));

  }

public boolean getHasLevels()                  throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "levels") != null;
  }
public void setLevels(int value)                throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "levels", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasLevels(boolean value)                throws EJBException
  {
    // Clears "levels" only when false is passed; true leaves the stored value as it is.
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "levels", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

/**
 * Read like getLevels; the getHas and setHas methods below follow the same presence and clear-only
 * rules.
 */
public int getMinFacetValuesPerRange()  throws EJBException     {
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "minFacetValuesPerRange",
                           RJSupport.getPropertyValue(mItem, "minFacetValuesPerRange"));

  }

public boolean getHasMinFacetValuesPerRange()  throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "minFacetValuesPerRange") != null;
  }
public void setMinFacetValuesPerRange(int value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "minFacetValuesPerRange", "atg.searchadmin.repository.beans.facets.Facet");
  }

/**
 * Clears the value for false and does nothing for true, like every setHas method in this class.
 */
public void setHasMinFacetValuesPerRange(boolean value) throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "minFacetValuesPerRange", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public String getName()                 throws EJBException     {
    return (String) RJSupport.getPropertyValue(mItem, "name");
  }

public void setName(String value)          throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.facets.Facet");
  }

/**
 * An int property read through RJSupport.toInteger, with a matching getHasNumSizeOfRange presence
 * check.
 */
public int getNumSizeOfRange()          throws EJBException     {
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "numSizeOfRange",
                           RJSupport.getPropertyValue(mItem, "numSizeOfRange"));

  }

public boolean getHasNumSizeOfRange()          throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "numSizeOfRange") != null;
  }
public void setNumSizeOfRange(int value)         throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "numSizeOfRange", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasNumSizeOfRange(boolean value)         throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "numSizeOfRange", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

/**
 * Follows the same int pattern as numSizeOfRange, including the clear-only setHasNumberOfRanges.
 */
public int getNumberOfRanges()          throws EJBException     {
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "numberOfRanges",
                           RJSupport.getPropertyValue(mItem, "numberOfRanges"));

  }

public boolean getHasNumberOfRanges()          throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "numberOfRanges") != null;
  }
public void setNumberOfRanges(int value)         throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "numberOfRanges", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasNumberOfRanges(boolean value)         throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "numberOfRanges", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public BaseFacet getParentBaseFacet()    throws EJBException     {
    // A single item reference wrapped through _BaseFacetHome_ReposImpl.sFactory, so the parent is
    // returned as a BaseFacet rather than a Facet.
    return (BaseFacet) RJSupport.getRepositoryItemPropertyValue(mItem,
                                           "parentBaseFacet",
                                           _BaseFacetHome_ReposImpl.sFactory);

  }

public void setParentBaseFacet(BaseFacet value) throws EJBException
  {
    prepareInstanceForWrite();
    // Goes through setRepositoryItemPropertyValue, the single-reference counterpart of the set
    // setter used for childFacets.
    RJSupport.setRepositoryItemPropertyValue(mMutableItem,
                                             value,
                                             "parentBaseFacet",
                                             "atg.searchadmin.repository.beans.facets.Facet");
  }

/**
 * Same int pattern as levels; getHasPrecision tells whether anything is stored.
 */
public int getPrecision()                throws EJBException     {
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "precision",
                           RJSupport.getPropertyValue(mItem, "precision"));

  }

public boolean getHasPrecision()                throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "precision") != null;
  }
public void setPrecision(int value)          throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "precision", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasPrecision(boolean value)          throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "precision", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public String getPresentationName()     throws EJBException     {
    return (String) RJSupport.getPropertyValue(mItem, "presentationName");
  }

public void setPresentationName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "presentationName", "atg.searchadmin.repository.beans.facets.Facet");
  }

public String getProperty()            throws EJBException     {
    return (String) RJSupport.getPropertyValue(mItem, "property");
  }

public void setProperty(String value)        throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "property", "atg.searchadmin.repository.beans.facets.Facet");
  }

public FacetPropertyType getPropertyType() throws EJBException     {
    // Resolved through FacetPropertyType.sInstanceByValue, the same way as getBaseFacetType.
    return (FacetPropertyType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem,
                                                                                     "propertyType"),
                                           FacetPropertyType.sInstanceByValue,
                                            "atg.searchadmin.repository.beans.facets.FacetPropertyType",
                                           "propertyType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setPropertyType(FacetPropertyType value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the constant's mValue, or null when value is null, matching the getter's lookup by
    // value.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue),
                                          "propertyType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

/**
 * Same int pattern as precision, with getHas and setHas companions.
 */
public int getRoundSelectionValues()    throws EJBException     {
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.Facet",
                           "roundSelectionValues",
                           RJSupport.getPropertyValue(mItem, "roundSelectionValues"));

  }

public boolean getHasRoundSelectionValues()    throws EJBException     {
    return RJSupport.getPropertyValue(mItem, "roundSelectionValues") != null;
  }
public void setRoundSelectionValues(int value)   throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "roundSelectionValues", "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setHasRoundSelectionValues(boolean value)   throws EJBException
  {
    if (!value) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(mMutableItem, null, "roundSelectionValues", "atg.searchadmin.repository.beans.facets.Facet");
    }
  }

public String getSelect()              throws EJBException     {
    return (String) RJSupport.getPropertyValue(mItem, "select");
  }

public void setSelect(String value)          throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "select", "atg.searchadmin.repository.beans.facets.Facet");
  }

public FacetSelectionType getSelectionType() throws EJBException     {
    // Maps the stored value to a FacetSelectionType constant through its sInstanceByValue table.
    return (FacetSelectionType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem,
                                                                                     "selectionType"),
                                           FacetSelectionType.sInstanceByValue,
                                            "atg.searchadmin.repository.beans.facets.FacetSelectionType",
                                           "selectionType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setSelectionType(FacetSelectionType value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the constant's mValue, or null when value is null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue),
                                          "selectionType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public FacetSortType getSortType()      throws EJBException     {
    // Maps the stored value to a FacetSortType constant through its sInstanceByValue table.
    return (FacetSortType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "sortType"),
                                           FacetSortType.sInstanceByValue,
                                            "atg.searchadmin.repository.beans.facets.FacetSortType",
                                           "sortType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public void setSortType(FacetSortType value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the constant's mValue, or null when value is null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue),
                                          "sortType",
                                           "atg.searchadmin.repository.beans.facets.Facet");
  }

public List getSpecifiedFacetValues()   throws EJBException     {
    // Unchecked cast; returns null when the property is unset.
    return (List) RJSupport.getPropertyValue(mItem, "specifiedFacetValues");
  }

public void setSpecifiedFacetValues(List value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "specifiedFacetValues", "atg.searchadmin.repository.beans.facets.Facet");
  }

public FacetSet getTopFacetSet()         throws EJBException     {
    // A single reference wrapped through _FacetSetHome_ReposImpl.sFactory, so the top set comes
    // back as a FacetSet bean.
    return (FacetSet) RJSupport.getRepositoryItemPropertyValue(mItem,
                                           "topFacetSet",
                                           _FacetSetHome_ReposImpl.sFactory);

  }

public void setTopFacetSet(FacetSet value)   throws EJBException
  {
    prepareInstanceForWrite();
    // Stored as an item reference under "topFacetSet", in the same way as setParentBaseFacet.
    RJSupport.setRepositoryItemPropertyValue(mMutableItem,
                                             value,
                                             "topFacetSet",
                                             "atg.searchadmin.repository.beans.facets.Facet");
  }

public String getValuedata()           throws EJBException     {
    // A plain string property read straight from mItem.
    return (String) RJSupport.getPropertyValue(mItem, "valuedata");
  }

public void setValuedata(String value)      throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "valuedata", "atg.searchadmin.repository.beans.facets.Facet");
  }



/**
 * @return true if this item has been removed.
 */
public boolean isRemoved() throws EJBException  {
  // Asks RJSupport about mItem, not the mutable item.
  return RJSupport.isRemoved(mItem);
}
  //---------------------------------------------------------------------------
  // Repository support
  //---------------------------------------------------------------------------

  /**
    * This method updates the contents of the underlying repository item to the
    * newly set values
    *
    * @throws EJBException if the item can not be written
    */
public void writeInstance() throws EJBException
{
  // Makes sure a mutable item exists even if no setter ran, so RJSupport.writeInstance receives a
  // non-null item.
  prepareInstanceForWrite();
  RJSupport.writeInstance(_FacetHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.facets.Facet");

  // Reached only if the write did not throw, so after a failed write the instance still counts as
  // newly created on the next attempt.
  mNewlyCreated = false;
}

/**
  * This routine prepares the data for this instance to be written out to the repository
**/
public void prepareInstanceForWrite() throws EJBException
{
  // The guard means RJSupport is called at most once per instance, and only when the constructor
  // did not already supply a mutable item; later setters reuse the same mutable item.
  if (mMutableItem == null)
  {
    // The current mMutableItem passed here is null, because of the guard above.
    mMutableItem = RJSupport.prepareInstanceForWrite(_FacetHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.facets.Facet");
  }
}


  /**
   * @return true if this instance has been cloned to be mutable.
   */
public boolean _isMutable() {
  // True once a setter, writeInstance, remove or the newly-created constructor path has supplied a
  // mutable item.
  return (mMutableItem != null);
}

  //---------------------------------------------------------------------------
  // Interface implementation
  //---------------------------------------------------------------------------

public EJBLocalHome getEJBLocalHome() {
  // Returns the repository-backed facet home from RefinementConfigRepositoryHomes.reposImpl.
  return RefinementConfigRepositoryHomes.reposImpl.mFacetHome;
}

public EJBLocalHome _getBeanHome() {
  // Returns the facet home from the beanImpl side of RefinementConfigRepositoryHomes, as opposed
  // to the reposImpl home above.
  return RefinementConfigRepositoryHomes.beanImpl.mFacetHome;
}

  /**
    * Returns the repository id of the underlying item.
    */

public Object getPrimaryKey() {
  // Uses the repository id of mItem, so two wrappers of the same item share a primary key even
  // though they are separate objects.
  return mItem.getRepositoryId();
}

public boolean isIdentical(EJBLocalObject obj) {
  // Only another _Facet_ReposImpl can match, judged by RJSupport.isSameInstance on the two wrapped
  // items; any other EJBLocalObject gives false.
  if (obj instanceof _Facet_ReposImpl) {
    return RJSupport.isSameInstance(mItem, ((_Facet_ReposImpl) obj).mItem);
  } else {
    return false;
  }
}

  /**
   *<p>
   * Two instances are equal if their underlying repository items are equal.
   *
   */

public boolean equals(Object obj) {
  if (obj instanceof _Facet_ReposImpl) {
    // Compares wrapped items with their own equals, which is a different test from isIdentical. A
    // null or non-facet argument fails the instanceof check and returns false.
    return this.mItem.equals( ((_Facet_ReposImpl)obj).mItem);
  }
  return false;
}

public int hashCode() {
  // Delegates to mItem so that equal wrappers produce equal hash codes.
  return mItem.hashCode();
}

public void remove() throws EJBException {
  // The mutable item is obtained first because removeInstance takes mMutableItem. The "facet"
  // string is passed together with the bean class name.
  prepareInstanceForWrite();
  RJSupport.removeInstance(_FacetHome_ReposImpl.sRepository, mMutableItem, "facet", "atg.searchadmin.repository.beans.facets.Facet");
}

}
