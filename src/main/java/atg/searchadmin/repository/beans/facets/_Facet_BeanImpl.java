package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 *  Item descriptor bean implementation layer
 */
public class _Facet_BeanImpl extends _Facet_Impl implements RJBeanObject {

  private static final long serialVersionUID = 1L;

  /**
   * Returns the value of BaseFacetType property
   */
  public BaseFacetBaseFacetType getBaseFacetType() {
    return mBaseFacetType;
  }

  /**
   * Sets the value of BaseFacetType property
   */
 public void setBaseFacetType(BaseFacetBaseFacetType pValue) {
    mBaseFacetType = pValue;
  }

  /**
   * Returns the value of Case property
   */
  public boolean isCase() {
    return mCase;
  }

  /**
   * Returns true if Case property is loaded
   */
  public boolean getHasCase() throws EJBException {
    return mHasCase;
  }

  /**
   * Sets the value of Case property
   */
  public void setCase(boolean pValue) {
    mCase = pValue;
    mHasCase = true;
  }

  /**
   * Sets true if Case property is loaded
   */
  public void setHasCase(boolean pValue) throws EJBException {
    mHasCase = pValue;
    if (!pValue)
      mCase = false;
  }

  /**
   * Returns the value of ChildFacets property
   */
  public Set getChildFacets() {
    return mChildFacets;
  }

  /**
   * Sets the value of ChildFacets property
   */
  public void setChildFacets(Set pValue) {
    mChildFacets = pValue;
  }

  /**
   * Returns the value of ExcludedFacetValues property
   */
  public List getExcludedFacetValues() {
    return mExcludedFacetValues;
  }

  /**
   * Sets the value of ExcludedFacetValues property
   */
  public void setExcludedFacetValues(List pValue) {
    mExcludedFacetValues = pValue;
  }

  /**
   * Returns the value of FacetSpecifiedRanges property
   */
  public List getFacetSpecifiedRanges() {
    return mFacetSpecifiedRanges;
  }

  /**
   * Sets the value of FacetSpecifiedRanges property
   */
  public void setFacetSpecifiedRanges(List pValue) {
    mFacetSpecifiedRanges = pValue;
  }


  /**
   * Returns the value of Filter property
   */
  public boolean isFilter() {
    return mFilter;
  }

  /**
   * Returns true if Filter property is loaded
   */
  public boolean getHasFilter() throws EJBException {
    return mHasFilter;
  }

  /**
   * Sets the value of Filter property
   */
  public void setFilter(boolean pValue) {
    mFilter = pValue;
    mHasFilter = true;
  }

  /**
   * Sets true if Filter property is loaded
   */
  public void setHasFilter(boolean pValue) throws EJBException {
    mHasFilter = pValue;
    if (!pValue)
      mFilter = false;
  }

  /**
   * Returns the value of Id property
   */
  public String getId() {
    return mId;
  }

  /**
   * Sets the value of Id property
   */
  public void setId(String pValue) {
    mId = pValue;
  }


  /**
   * Returns the value of Levels property
   */
  public int getLevels() {
    return mLevels;
  }

  /**
   * Returns true if Levels property is loaded
   */
  public boolean getHasLevels() throws EJBException {
    return mHasLevels;
  }

  /**
   * Sets the value of Levels property
   */
  public void setLevels(int pValue) {
    mLevels = pValue;
    mHasLevels = true;
  }

  /**
   * Sets true if Levels property is loaded
   */
  public void setHasLevels(boolean pValue) throws EJBException {
    mHasLevels = pValue;
    if (!pValue)
      mLevels = 0;
  }

  /**
   * Returns the value of MinFacetValuesPerRange property
   */
  public int getMinFacetValuesPerRange() {
    return mMinFacetValuesPerRange;
  }

  /**
   * Returns true if MinFacetValuesPerRange property is loaded
   */
  public boolean getHasMinFacetValuesPerRange() throws EJBException {
    return mHasMinFacetValuesPerRange;
  }

  /**
   * Sets the value of MinFacetValuesPerRange property
   */
  public void setMinFacetValuesPerRange(int pValue) {
    mMinFacetValuesPerRange = pValue;
    mHasMinFacetValuesPerRange = true;
  }

  /**
   * Sets true if MinFacetValuesPerRange property is loaded
   */
  public void setHasMinFacetValuesPerRange(boolean pValue) throws EJBException {
    mHasMinFacetValuesPerRange = pValue;
    if (!pValue)
      mMinFacetValuesPerRange = 0;
  }



  /**
   * Returns the value of Name property
   */
  public String getName() {
    return mName;
  }

  /**
   * Sets the value of Name property
   */
  public void setName(String pValue) {
    mName = pValue;
  }
  

  /**
   * Returns the value of NumSizeOfRange property
   */
  public int getNumSizeOfRange() {
    return mNumSizeOfRange;
  }

  /**
   * Returns true if NumSizeOfRange property is loaded
   */
  public boolean getHasNumSizeOfRange() throws EJBException {
    return mHasNumSizeOfRange;
  }

  /**
   * Sets the value of NumSizeOfRange property
   */
  public void setNumSizeOfRange(int pValue) {
    mNumSizeOfRange = pValue;
    mHasNumSizeOfRange = true;
  }

  /**
   * Sets true if NumSizeOfRange property is loaded
   */
  public void setHasNumSizeOfRange(boolean pValue) throws EJBException {
    mHasNumSizeOfRange = pValue;
    if (!pValue)
      mNumSizeOfRange = 0;
  }

  /**
   * Returns the value of NumberOfRanges property
   */
  public int getNumberOfRanges() {
    return mNumberOfRanges;
  }

  /**
   * Returns true if NumberOfRanges property is loaded
   */
  public boolean getHasNumberOfRanges() throws EJBException {
    return mHasNumberOfRanges;
  }

  /**
   * Sets the value of NumberOfRanges property
   */
  public void setNumberOfRanges(int pValue) {
    mNumberOfRanges = pValue;
    mHasNumberOfRanges = true;
  }

  /**
   * Sets true if NumberOfRanges property is loaded
   */
  public void setHasNumberOfRanges(boolean pValue) throws EJBException {
    mHasNumberOfRanges = pValue;
    if (!pValue)
      mNumberOfRanges = 0;
  }

  /**
   * Returns the value of ParentBaseFacet property
   */
  public BaseFacet getParentBaseFacet() {
    return mParentBaseFacet;
  }

  /**
   * Sets the value of ParentBaseFacet property
   */
  public void setParentBaseFacet(BaseFacet pValue) {
    mParentBaseFacet = pValue;
  }

  /**
   * Returns the value of Precision property
   */
  public int getPrecision() {
    return mPrecision;
  }

  /**
   * Returns true if Precision property is loaded
   */
  public boolean getHasPrecision() throws EJBException {
    return mHasPrecision;
  }

  /**
   * Sets the value of Precision property
   */
  public void setPrecision(int pValue) {
    mPrecision = pValue;
    mHasPrecision = true;
  }

  /**
   * Sets true if Precision property is loaded
   */
  public void setHasPrecision(boolean pValue) throws EJBException {
    mHasPrecision = pValue;
    if (!pValue)
      mPrecision = 0;
  }

  /**
   * Returns the value of PresentationName property
   */
  public String getPresentationName() {
    return mPresentationName;
  }

  /**
   * Sets the value of PresentationName property
   */
  public void setPresentationName(String pValue) {
    mPresentationName = pValue;
  }
  

  /**
   * Returns the value of Property property
   */
  public String getProperty() {
    return mProperty;
  }

  /**
   * Sets the value of Property property
   */
  public void setProperty(String pValue) {
    mProperty = pValue;
  }
  

  /**
   * Returns the value of PropertyType property
   */
  public FacetPropertyType getPropertyType() {
    return mPropertyType;
  }

  /**
   * Sets the value of PropertyType property
   */
  public void setPropertyType(FacetPropertyType pValue) {
    mPropertyType = pValue;
  }


  /**
   * Returns the value of RoundSelectionValues property
   */
  public int getRoundSelectionValues() {
    return mRoundSelectionValues;
  }

  /**
   * Returns true if RoundSelectionValues property is loaded
   */
  public boolean getHasRoundSelectionValues() throws EJBException {
    return mHasRoundSelectionValues;
  }

  /**
   * Sets the value of RoundSelectionValues property
   */
  public void setRoundSelectionValues(int pValue) {
    mRoundSelectionValues = pValue;
    mHasRoundSelectionValues = true;
  }

  /**
   * Sets true if RoundSelectionValues property is loaded
   */
  public void setHasRoundSelectionValues(boolean pValue) throws EJBException {
    mHasRoundSelectionValues = pValue;
    if (!pValue)
      mRoundSelectionValues = 0;
  }

  /**
   * Returns the value of Select property
   */
  public String getSelect() {
    return mSelect;
  }

  /**
   * Sets the value of Select property
   */
  public void setSelect(String pValue) {
    mSelect = pValue;
  }
  

  /**
   * Returns the value of SelectionType property
   */
  public FacetSelectionType getSelectionType() {
    return mSelectionType;
  }

  /**
   * Sets the value of SelectionType property
   */
  public void setSelectionType(FacetSelectionType pValue) {
    mSelectionType = pValue;
  }
  

  /**
   * Returns the value of SortType property
   */
  public FacetSortType getSortType() {
    return mSortType;
  }

  /**
   * Sets the value of SortType property
   */
  public void setSortType(FacetSortType pValue) {
    mSortType = pValue;
  }
  

  /**
   * Returns the value of SpecifiedFacetValues property
   */
  public List getSpecifiedFacetValues() {
    return mSpecifiedFacetValues;
  }

  /**
   * Sets the value of SpecifiedFacetValues property
   */
  public void setSpecifiedFacetValues(List pValue) {
    mSpecifiedFacetValues = pValue;
  }

  /**
   * Returns the value of TopFacetSet property
   */
  public FacetSet getTopFacetSet() {
    return mTopFacetSet;
  }

  /**
   * Sets the value of TopFacetSet property
   */
  public void setTopFacetSet(FacetSet pValue) {
    mTopFacetSet = pValue;
  }

  /**
   * Returns the value of Valuedata property
   */
  public String getValuedata() {
    return mValuedata;
  }

  /**
   * Sets the value of Valuedata property
   */
  public void setValuedata(String pValue) {
    mValuedata = pValue;
  }


  /**
   * Called by RJ to do any necessary preparations for the write operation of the
   * current instance.  The bean implementation does nothing.
   * @exception EJBException If a failure occurs
   */
  public void prepareInstanceForWrite() throws EJBException {
  }

  /**
   * Hook for writing back the instance to its persistent state.  The bean
   * implementation does nothing.
   * @exception EJBException If a failure occurs
   */
  public void writeInstance() throws EJBException {
  }

  /**
   * Returns always true since bean implementation is mutable
   */
  public boolean _isMutable() {
    return true;
  }

  /**
   * Returns the local home of the current instance
   */
  public EJBLocalHome getEJBLocalHome() {
    return RefinementConfigRepositoryHomes.beanImpl.mFacetHome;
  }

  /**
   * Returns the repository item home for the current instance
   */
  public EJBLocalHome _getRepositoryHome() {
    return RefinementConfigRepositoryHomes.reposImpl.mFacetHome;
  }

  /**
   * Returns the primary key for the current instance of the type repositoryitem.
   * This operation is not supported in the bean implementation.
   */
  public Object getPrimaryKey() throws EJBException {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  /**
   * Checks if the given object is this very instance
   */
  public boolean isIdentical(EJBLocalObject pObject) {
    // Bean impl cannot call getPrimaryKey() on itself, so compare references
    return (pObject == this);
  }

  /**
   * Deletes this item.  The bean implementation does nothing.
   */
  public void remove() throws RemoveException {
  }

  /**
   * Persistent state: BaseFacetType property
   */  
  BaseFacetBaseFacetType mBaseFacetType;
  /**
   * Persistent state: Case property
   */  
  boolean mCase;
  /**
   * Persistent load flag Case property
   */  
  boolean mHasCase = true;
  /**
   * Persistent state: ChildFacets property
   */  
  Set mChildFacets = new HashSet();
  /**
   * Persistent state: ExcludedFacetValues property
   */  
  List mExcludedFacetValues;
  /**
   * Persistent state: FacetSpecifiedRanges property
   */  
  List mFacetSpecifiedRanges;
  /**
   * Persistent state: Filter property
   */  
  boolean mFilter = true;
  /**
   * Persistent load flag Filter property
   */  
  boolean mHasFilter = true;
  /**
   * Persistent state: Id property
   */  
  String mId;
  /**
   * Persistent state: Levels property
   */  
  int mLevels;
  /**
   * Persistent load flag Levels property
   */  
  boolean mHasLevels = true;
  /**
   * Persistent state: MinFacetValuesPerRange property
   */  
  int mMinFacetValuesPerRange;
  /**
   * Persistent load flag MinFacetValuesPerRange property
   */  
  boolean mHasMinFacetValuesPerRange = true;
  /**
   * Persistent state: Name property
   */  
  String mName;
  /**
   * Persistent state: NumSizeOfRange property
   */  
  int mNumSizeOfRange;
  /**
   * Persistent load flag NumSizeOfRange property
   */  
  boolean mHasNumSizeOfRange = true;
  /**
   * Persistent state: NumberOfRanges property
   */  
  int mNumberOfRanges;
  /**
   * Persistent load flag NumberOfRanges property
   */  
  boolean mHasNumberOfRanges = true;
  /**
   * Persistent state: ParentBaseFacet property
   */  
  BaseFacet mParentBaseFacet;
  /**
   * Persistent state: Precision property
   */  
  int mPrecision;
  /**
   * Persistent load flag Precision property
   */  
  boolean mHasPrecision = true;
  /**
   * Persistent state: PresentationName property
   */  
  String mPresentationName;
  /**
   * Persistent state: Property property
   */  
  String mProperty;
  /**
   * Persistent state: PropertyType property
   */  
  FacetPropertyType mPropertyType;
  /**
   * Persistent state: RoundSelectionValues property
   */  
  int mRoundSelectionValues;
  /**
   * Persistent load flag RoundSelectionValues property
   */  
  boolean mHasRoundSelectionValues = true;
  /**
   * Persistent state: Select property
   */  
  String mSelect;
  /**
   * Persistent state: SelectionType property
   */  
  FacetSelectionType mSelectionType;
  /**
   * Persistent state: SortType property
   */  
  FacetSortType mSortType;
  /**
   * Persistent state: SpecifiedFacetValues property
   */  
  List mSpecifiedFacetValues;
  /**
   * Persistent state: TopFacetSet property
   */  
  FacetSet mTopFacetSet;
  /**
   * Persistent state: Valuedata property
   */  
  String mValuedata;
}
