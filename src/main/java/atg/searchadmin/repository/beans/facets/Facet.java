/*
 * Declares the local bean view of a single facet. It extends BaseFacet with display, selection,
 * sorting and range settings and with links to a parent BaseFacet and a top FacetSet. Each numeric
 * setting and the case and filter flags are primitives paired with a has-flag getter and setter.
 * List-valued settings use raw Lists, and three settings are typed enumeration classes.
 */
package atg.searchadmin.repository.beans.facets;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * BaseFacet already extends EJBLocalObject, so naming it again adds nothing; a Facet can be used
 * anywhere a BaseFacet is expected.
 */
public interface Facet extends EJBLocalObject  , BaseFacet {
  /**
   * Primitive booleans cannot be null, which is why the has-flag pair below is declared separately
   * from the value.
   */
  public boolean isCase() throws EJBException;

  public boolean getHasCase() throws EJBException;

  public void setCase(boolean pValue) throws EJBException;

  public void setHasCase(boolean pValue) throws EJBException;

  /**
   * Excluded values, specified ranges and specified values are raw Lists, so they keep order but
   * their elements are unchecked and callers cast each one.
   */
  public List getExcludedFacetValues() throws EJBException;

  public void setExcludedFacetValues(List pValue) throws EJBException;

  public List getFacetSpecifiedRanges() throws EJBException;

  public void setFacetSpecifiedRanges(List pValue) throws EJBException;

  public boolean isFilter() throws EJBException;

  public boolean getHasFilter() throws EJBException;

  public void setFilter(boolean pValue) throws EJBException;

  public void setHasFilter(boolean pValue) throws EJBException;

  /**
   * Redeclares BaseFacet's id accessors with identical signatures, so a single implementation
   * satisfies both.
   */
  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public int getLevels() throws EJBException;

  public boolean getHasLevels() throws EJBException;

  public void setLevels(int pValue) throws EJBException;

  public void setHasLevels(boolean pValue) throws EJBException;

  public int getMinFacetValuesPerRange() throws EJBException;

  public boolean getHasMinFacetValuesPerRange() throws EJBException;

  public void setMinFacetValuesPerRange(int pValue) throws EJBException;

  public void setHasMinFacetValuesPerRange(boolean pValue) throws EJBException;

  public String getName() throws EJBException;

  public void setName(String pValue) throws EJBException;

  public int getNumSizeOfRange() throws EJBException;

  public boolean getHasNumSizeOfRange() throws EJBException;

  public void setNumSizeOfRange(int pValue) throws EJBException;

  public void setHasNumSizeOfRange(boolean pValue) throws EJBException;

  public int getNumberOfRanges() throws EJBException;

  public boolean getHasNumberOfRanges() throws EJBException;

  public void setNumberOfRanges(int pValue) throws EJBException;

  public void setHasNumberOfRanges(boolean pValue) throws EJBException;

  /**
   * The parent is typed as BaseFacet, so any BaseFacet implementation fits. This link is separate
   * from the FacetSet that getTopFacetSet returns.
   */
  public BaseFacet getParentBaseFacet() throws EJBException;

  public void setParentBaseFacet(BaseFacet pValue) throws EJBException;

  public int getPrecision() throws EJBException;

  public boolean getHasPrecision() throws EJBException;

  public void setPrecision(int pValue) throws EJBException;

  public void setHasPrecision(boolean pValue) throws EJBException;

  public String getPresentationName() throws EJBException;

  public void setPresentationName(String pValue) throws EJBException;

  public String getProperty() throws EJBException;

  public void setProperty(String pValue) throws EJBException;

  /**
   * Property, selection and sort types are typed enumeration classes rather than strings, so the
   * setters accept only instances of those classes.
   */
  public FacetPropertyType getPropertyType() throws EJBException;

  public void setPropertyType(FacetPropertyType pValue) throws EJBException;

  public int getRoundSelectionValues() throws EJBException;

  public boolean getHasRoundSelectionValues() throws EJBException;

  public void setRoundSelectionValues(int pValue) throws EJBException;

  public void setHasRoundSelectionValues(boolean pValue) throws EJBException;

  public String getSelect() throws EJBException;

  public void setSelect(String pValue) throws EJBException;

  public FacetSelectionType getSelectionType() throws EJBException;

  public void setSelectionType(FacetSelectionType pValue) throws EJBException;

  public FacetSortType getSortType() throws EJBException;

  public void setSortType(FacetSortType pValue) throws EJBException;

  public List getSpecifiedFacetValues() throws EJBException;

  public void setSpecifiedFacetValues(List pValue) throws EJBException;

  /**
   * Unlike the parent link, this returns the FacetSet type itself.
   */
  public FacetSet getTopFacetSet() throws EJBException;

  public void setTopFacetSet(FacetSet pValue) throws EJBException;

  public String getValuedata() throws EJBException;

  public void setValuedata(String pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  /**
   * Overloads copyTo(BaseFacet). A Facet held in a BaseFacet-typed variable selects the BaseFacet
   * version, because the declared type of the argument decides.
   */
  public void copyTo(Facet pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  /**
   * Unlike the other members, it lists no EJBException. This changes nothing for callers, since
   * EJBException is unchecked.
   */
  public boolean _isMutable();

}
