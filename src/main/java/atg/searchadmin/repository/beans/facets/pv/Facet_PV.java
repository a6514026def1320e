/*
 * Declares the full property set of a single facet, extending both Facet and BaseFacet_PV. It
 * covers flags such as case and filter, range settings, precision and rounding, three typed
 * choices (property type, selection type and sort type), value lists, and links to a parent base
 * facet and a top facet set. Primitive settings come with getHas/setHas pairs that record whether
 * a value is present. The file ends with the same removal, copy, write and mutability calls as the
 * other bean contracts.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetPropertyType;
import atg.searchadmin.repository.beans.facets.FacetSelectionType;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSortType;

import java.util.List;

import javax.ejb.EJBException;

public interface Facet_PV
  extends Facet, BaseFacet_PV
{
  /**
   * Each boolean or int property from here on has a getHas and a setHas partner, because a
   * primitive cannot be null; the partner is the only way to tell "not set" from false or 0.
   */
  public boolean isCase()
    throws EJBException;
    
  public boolean getHasCase()
    throws EJBException;
    
  public void setCase(boolean pValue)
    throws EJBException;
    
  public void setHasCase(boolean pHasValue)
    throws EJBException;
    
  /**
   * The excluded values and the specified values are both raw Lists, so their element types are
   * not checked by the compiler.
   */
  public List getExcludedFacetValues()
    throws EJBException;
    
  public void setExcludedFacetValues(List pValue)
    throws EJBException;
    
  /**
   * Range settings are spread over several properties: the specified ranges as a list, and the
   * minimum values per range, range size and number of ranges as ints, each with its own presence
   * flag.
   */
  public List getFacetSpecifiedRanges()
    throws EJBException;
    
  public void setFacetSpecifiedRanges(List pValue)
    throws EJBException;
    
  public boolean isFilter()
    throws EJBException;
    
  public boolean getHasFilter()
    throws EJBException;
    
  public void setFilter(boolean pValue)
    throws EJBException;
    
  public void setHasFilter(boolean pHasValue)
    throws EJBException;
    
  public String getId()
    throws EJBException;
    
  public void setId(String pValue)
    throws EJBException;
    
  /**
   * Levels is another int with a presence flag; read getHasLevels first when 0 could be a real
   * setting.
   */
  public int getLevels()
    throws EJBException;
    
  public boolean getHasLevels()
    throws EJBException;
    
  public void setLevels(int pValue)
    throws EJBException;
    
  public void setHasLevels(boolean pHasValue)
    throws EJBException;
    
  public int getMinFacetValuesPerRange()
    throws EJBException;
    
  public boolean getHasMinFacetValuesPerRange()
    throws EJBException;
    
  public void setMinFacetValuesPerRange(int pValue)
    throws EJBException;
    
  public void setHasMinFacetValuesPerRange(boolean pHasValue)
    throws EJBException;
    
  public String getName()
    throws EJBException;
    
  public void setName(String pValue)
    throws EJBException;
    
  public int getNumSizeOfRange()
    throws EJBException;
    
  public boolean getHasNumSizeOfRange()
    throws EJBException;
    
  public void setNumSizeOfRange(int pValue)
    throws EJBException;
    
  public void setHasNumSizeOfRange(boolean pHasValue)
    throws EJBException;
    
  public int getNumberOfRanges()
    throws EJBException;
    
  public boolean getHasNumberOfRanges()
    throws EJBException;
    
  public void setNumberOfRanges(int pValue)
    throws EJBException;
    
  public void setHasNumberOfRanges(boolean pHasValue)
    throws EJBException;
    
  /**
   * The parent is typed as BaseFacet rather than Facet, so either a facet or any other BaseFacet,
   * such as a facet set, can be assigned here.
   */
  public BaseFacet getParentBaseFacet()
    throws EJBException;
    
  public void setParentBaseFacet(BaseFacet pValue)
    throws EJBException;
    
  /**
   * Precision and round-selection values are both ints with presence flags, so unset and zero stay
   * distinct.
   */
  public int getPrecision()
    throws EJBException;
    
  public boolean getHasPrecision()
    throws EJBException;
    
  public void setPrecision(int pValue)
    throws EJBException;
    
  public void setHasPrecision(boolean pHasValue)
    throws EJBException;
    
  public String getPresentationName()
    throws EJBException;
    
  public void setPresentationName(String pValue)
    throws EJBException;
    
  public String getProperty()
    throws EJBException;
    
  public void setProperty(String pValue)
    throws EJBException;
    
  /**
   * Property type, selection type and sort type are each held as their own class rather than a
   * string, so only instances of those classes can be assigned.
   */
  public FacetPropertyType getPropertyType()
    throws EJBException;
    
  public void setPropertyType(FacetPropertyType pValue)
    throws EJBException;
    
  public int getRoundSelectionValues()
    throws EJBException;
    
  public boolean getHasRoundSelectionValues()
    throws EJBException;
    
  public void setRoundSelectionValues(int pValue)
    throws EJBException;
    
  public void setHasRoundSelectionValues(boolean pHasValue)
    throws EJBException;
    
  public String getSelect()
    throws EJBException;
    
  public void setSelect(String pValue)
    throws EJBException;
    
  public FacetSelectionType getSelectionType()
    throws EJBException;
    
  public void setSelectionType(FacetSelectionType pValue)
    throws EJBException;
    
  public FacetSortType getSortType()
    throws EJBException;
    
  public void setSortType(FacetSortType pValue)
    throws EJBException;
    
  public List getSpecifiedFacetValues()
    throws EJBException;
    
  public void setSpecifiedFacetValues(List pValue)
    throws EJBException;
    
  /**
   * The top facet set is a separate link from the parent, so a facet nested several levels down
   * can reach its FacetSet directly.
   */
  public FacetSet getTopFacetSet()
    throws EJBException;
    
  public void setTopFacetSet(FacetSet pValue)
    throws EJBException;
    
  public String getValuedata()
    throws EJBException;
    
  public void setValuedata(String pValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  /**
   * This copyTo takes a Facet, while the one inherited through BaseFacet_PV takes a BaseFacet, so
   * implementations carry both overloads.
   */
  public void copyTo(Facet pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
