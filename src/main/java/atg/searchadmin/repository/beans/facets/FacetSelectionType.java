package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is meant to be used as a type safe enumeration bean property.
 */
public class FacetSelectionType
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * String tags for all of the allowable property values.
   */
  static String [] sTags = new String [] {
    "oneSelection",
    "dynamicRangeSelection",
    "fixedRangeSelection",
    "specifiedRangeSelection"
  };

  /**
   * Static map of the tags for all allowable property values against
   * their instances.
   */
  static Map sInstanceByTag = null;

  /**
   * Static map of all allowable property values against their corresponding
   * constant.
   */
  static Map sInstanceByValue = null;

  /**
   * The string tag that represents this value.
   */
  String mTag = null;

  /**
   * The actual property value.
   */
  transient Object mValue = null;

  /**
   * Constructs an instance of FacetSelectionType from
   * the specified property value and tag.
   *
   * @param pTag  the string tag representing the property value.
   * @param pValue  the actual property value.
   */
  public FacetSelectionType (String pTag, Object pValue)
  {
    mTag = pTag;
    mValue = pValue;
  }

  /**
   * Creates a new instance of FacetSelectionType.
   */
  public FacetSelectionType ()
  {
  }

  public static FacetSelectionType getOneSelection()
  {
    return sOneSelection;
  } // getOneSelection()

  static FacetSelectionType sOneSelection = null;

  public static FacetSelectionType getDynamicRangeSelection()
  {
    return sDynamicRangeSelection;
  } // getDynamicRangeSelection()

  static FacetSelectionType sDynamicRangeSelection = null;

  public static FacetSelectionType getFixedRangeSelection()
  {
    return sFixedRangeSelection;
  } // getFixedRangeSelection()

  static FacetSelectionType sFixedRangeSelection = null;

  public static FacetSelectionType getSpecifiedRangeSelection()
  {
    return sSpecifiedRangeSelection;
  } // getSpecifiedRangeSelection()

  static FacetSelectionType sSpecifiedRangeSelection = null;

  /**
   * Returns the string tag that represents this item property.
   *
   * @return  the string tag that represents this item property.
   */
  public String toString ()
  {
    return mTag;
  } // toString()

  /**
   * Initializes all of the allowable statically defined property values
   * for this constant.
   */
  static void initialize ()
         throws DataModelException
  {
    Map mappedByTag = new HashMap();
    Map mappedByValue = new HashMap();

    sOneSelection = new FacetSelectionType ("oneSelection", new Integer (13144));
    mappedByTag.put (sOneSelection.mTag, sOneSelection);
    mappedByValue.put (sOneSelection.mValue, sOneSelection);

    sDynamicRangeSelection = new FacetSelectionType ("dynamicRangeSelection", new Integer (13145));
    mappedByTag.put (sDynamicRangeSelection.mTag, sDynamicRangeSelection);
    mappedByValue.put (sDynamicRangeSelection.mValue, sDynamicRangeSelection);

    sFixedRangeSelection = new FacetSelectionType ("fixedRangeSelection", new Integer (13146));
    mappedByTag.put (sFixedRangeSelection.mTag, sFixedRangeSelection);
    mappedByValue.put (sFixedRangeSelection.mValue, sFixedRangeSelection);

    sSpecifiedRangeSelection = new FacetSelectionType ("specifiedRangeSelection", new Integer (13147));
    mappedByTag.put (sSpecifiedRangeSelection.mTag, sSpecifiedRangeSelection);
    mappedByValue.put (sSpecifiedRangeSelection.mValue, sSpecifiedRangeSelection);

    sInstanceByTag = mappedByTag;
    sInstanceByValue = mappedByValue;
  } // initialize()

  /**
   * Resolves the constant at deserialization time.
   *
   * @return  the resolved constant.
   *
   * @exception ObjectStreamException  if the constant cannot be resolved
   *              at deserialization time.
   */
  Object readResolve ()
         throws ObjectStreamException
  {
    return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag,
                      "atg.searchadmin.repository.beans.facets.FacetSelectionType",
                      "selectionType", "atg.searchadmin.repository.beans.facets.Facet");
  } // readResolve()
} // FacetSelectionType
