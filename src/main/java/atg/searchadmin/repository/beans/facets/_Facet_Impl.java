package atg.searchadmin.repository.beans.facets;

import atg.searchadmin.repository.beans.facets.pv.Facet_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 *  Item descriptor layer implementation
 */
public abstract class _Facet_Impl implements Facet_PV, Serializable {

  /**
   * Returns true if instance has been removed
   */
  public boolean isRemoved() throws EJBException {
    // Default implementation always returns false
    return false;
  }
  
  /**
   * Returns item-descriptor name for the current item 
   */
  public String _getItemDescriptorName() {
    return "facet";
  }

  /**
   * Returns the interface class that corresponds to this item descriptor
   */
  public Class _getObjectInterfaceClass() {
    return Facet.class;
  }

  /**
   * Copies values from current instance to the dest instance of type repositoryitem
   */
  public void copyTo(Facet dest) throws EJBException {
    // Copy only loaded data
    if (!getHasCase())
      dest.setHasCase(false);
    else
      dest.setCase(isCase());

    dest.setChildFacets(getChildFacets());
    dest.setExcludedFacetValues(getExcludedFacetValues());
    dest.setFacetSpecifiedRanges(getFacetSpecifiedRanges());

    if (!getHasFilter())
      dest.setHasFilter(false);
    else
      dest.setFilter(isFilter());

    if (!getHasLevels())
      dest.setHasLevels(false);
    else
      dest.setLevels(getLevels());

    if (!getHasMinFacetValuesPerRange())
      dest.setHasMinFacetValuesPerRange(false);
    else
      dest.setMinFacetValuesPerRange(getMinFacetValuesPerRange());

    dest.setName(getName());

    if (!getHasNumSizeOfRange())
      dest.setHasNumSizeOfRange(false);
    else
      dest.setNumSizeOfRange(getNumSizeOfRange());

    if (!getHasNumberOfRanges())
      dest.setHasNumberOfRanges(false);
    else
      dest.setNumberOfRanges(getNumberOfRanges());

    dest.setParentBaseFacet(getParentBaseFacet());

    if (!getHasPrecision())
      dest.setHasPrecision(false);
    else
      dest.setPrecision(getPrecision());

    dest.setPresentationName(getPresentationName());
    dest.setProperty(getProperty());
    dest.setPropertyType(getPropertyType());

    if (!getHasRoundSelectionValues())
      dest.setHasRoundSelectionValues(false);
    else
      dest.setRoundSelectionValues(getRoundSelectionValues());

    dest.setSelect(getSelect());
    dest.setSelectionType(getSelectionType());
    dest.setSortType(getSortType());
    dest.setSpecifiedFacetValues(getSpecifiedFacetValues());
    dest.setTopFacetSet(getTopFacetSet());
    dest.setValuedata(getValuedata());
  }

  /**
   * Copies values from the current instance to the destination instance, even if
   * the super class is not of the current type
   */
  public void copyTo(BaseFacet dest) throws EJBException {
    if (dest instanceof Facet)
      copyTo((Facet) dest);
    else {
      // Copy superclass only
      dest.setChildFacets(getChildFacets());
    }
  }
}
