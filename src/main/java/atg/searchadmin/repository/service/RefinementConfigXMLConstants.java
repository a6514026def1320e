/*
 * Gathers the tag names, attribute names and allowed attribute values of the refinement config
 * XML. A refineConfig element with its mapping elements holds refineElement facets, and each facet
 * carries attributes such as property, sort and range along with the range parameters.
 */
package atg.searchadmin.repository.service;

/**
 * This is interface containing xml tags and validation rules for Refinement Config xml file
 */
public interface RefinementConfigXMLConstants {

  /**
   * class version string
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/RefinementConfigXMLConstants.java#2 $$Change: 651448 $";
  
  /**
   * The root element of a facet set; its name attribute and the nested mapping elements give the
   * set's name and mappings.
   */
  public static final String FACET_SET_TAG = "refineConfig";
  public static final String FACET_SET_NAME_ATTR = "name";
  public static final String FACET_SET_MAPPING_TAG = "mapping";

  public static final String FACET_TAG = "refineElement";
  /**
   * The facet's shown name is stored in label, not in a name attribute.
   */
  public static final String FACET_ID_ATTR = "id";  
  public static final String FACET_NAME_ATTR = "label";
  public static final String FACET_TYPE_ATTR = "type";

  /**
   * Allowed values of the type attribute.
   */
  public static final String FACET_TYPE_STRING = "string";
  public static final String FACET_TYPE_ENUM = "enum";
  public static final String FACET_TYPE_BOOLEAN = "boolean";
  public static final String FACET_TYPE_DATE = "date";
  public static final String FACET_TYPE_INTEGER = "integer";
  public static final String FACET_TYPE_FLOAT = "float";

  public static final String FACET_PROPERTY_ATTR = "property";
  public static final String FACET_LEVELS_ATTR = "levels";
  public static final String FACET_SELECT_ATTR = "select";
  public static final String FACET_SORT_ATTR = "sort";

  /**
   * Numeric sorting is written as the string value, so the constant name and its XML value differ.
   */
  public static final String FACET_SORT_NUMERIC = "value";
  public static final String FACET_SORT_VALUE_COUNT = "count";
  public static final String FACET_SORT_SPECIFIED_ORDER = "order";
  public static final String FACET_SORT_NONE = "none";

  //order values
  public static final String FACET_SPECIFIED_VALUES_ATTR = "order";
  //range values
  public static final String FACET_SELECTION_OPTION_ATTR = "range";

  //range values
  public static final String FACET_SELECTION_OPTION_ONE_SELECTION = "false";
  /**
   * Together with the literal string false for one selection, these are the allowed values of the
   * range attribute.
   */
  public static final String FACET_SELECTION_OPTION_DYNAMIC_RANGE = "free";
  public static final String FACET_SELECTION_OPTION_FIXED = "fixed";
  public static final String FACET_SELECTION_OPTION_SPECIFIED = "explicit";

  //dynamic range attrs
  public static final String FACET_NUMBER_OF_RANGES_ATTR = "desired";
  /**
   * The XML uses short names: inc for the size of each range and min for the minimum values per
   * range, beside desired for the number of ranges.
   */
  public static final String FACET_SIZE_OF_RANGE_ATTR = "inc";
  public static final String FACET_MIN_VALUES_PER_RANGE_ATTR = "min";

  //specified range values if FACET_SELECTION_OPTION_SPECIFIED option selected
  public static final String FACET_SPECIFIED_RANGES_ATTR = "ranges";
  public static final String FACET_EXCLUDED_VALUES_ATTR = "exclude";

  public static final String FACET_VALUEDATA_ATTR = "valuedata";

  public static final String FACET_CASE_ATTR = "case";
  public static final String FACET_FILTER_ATTR = "filter";
  public static final String FACET_PRECISION_ATTR = "precision";
  public static final String FACET_ROUND_ATTR = "round";
  
  /**
   * A single pipe character; it is a regex metacharacter, so it must be quoted, for example with
   * Pattern.quote, before being passed to String.split.
   */
  public final static String DELIMITER = "|";

}
