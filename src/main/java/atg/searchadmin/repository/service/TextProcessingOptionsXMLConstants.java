package atg.searchadmin.repository.service;

/**
  * This class encapsulates the various static constants used for evaluating and processing xml for
  * the text processing options.
  */
public class TextProcessingOptionsXMLConstants {
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TextProcessingOptionsXMLConstants.java#2 $$Change: 651448 $";

  /**
   * name of the parserOptions tag to search for.
   */
  public static final String TPO_PARSER_OPTIONS_TAG_NAME = "parserOptions";

  /**
   * name of the env tag to search for.
   */
  public static final String TPO_ENV_TAG_NAME = "env";

  /**
   * name of the categories tag to search for.
   */
  public static final String TPO_CATEGORIES_TAG_NAME = "categories";

  /**
   * name of the basic category tag to search for.
   */
  public static final String TPO_BASIC_TAG_NAME = "basic";

  /**
   * name of the advanced category tag to search for.
   */
  public static final String TPO_ADVANCED_TAG_NAME = "advanced";

  /**
   * name of the all category tag to search for.
   */
  public static final String TPO_ALL_TAG_NAME = "all";

  /**
   * name of the query category tag to search for.
   */
  public static final String TPO_QUERY_TAG_NAME = "query";

  /**
   * name of the option tag to search for.
   */
  public static final String TPO_OPTION_TAG_NAME = "option";

  /**
   * name of the label data attribute.
   */
  public static final String TPO_TAG_ATTR_LABEL = "label";

  /**
   * name of the description data attribute.
   */
  public static final String TPO_TAG_ATTR_DESC = "desc";

  /**
   * name of the name data attribute.
   */
  public static final String TPO_TAG_ATTR_NAME = "name";

  /**
   * name of the type data attribute.
   */
  public static final String TPO_TAG_ATTR_TYPE = "type";

  /**
   * name of the display data attribute.
   */
  public static final String TPO_TAG_ATTR_DISPLAY = "display";

  /**
   * name of the category data attribute.
   */
  public static final String TPO_TAG_ATTR_CATEGORY = "category";

  /**
   * name of the level data attribute.
   */
  public static final String TPO_TAG_ATTR_LEVEL = "level";

  /**
   * name of the query data attribute.
   */
  public static final String TPO_TAG_ATTR_QUERY = "query";

  /**
   * name of the size data attribute.
   */
  public static final String TPO_TAG_ATTR_SIZE = "size";

  /**
   * name of the value tag to search for.
   */
  public static final String TPO_VALUE_TAG_NAME = "value";

  /**
   * name of the default data attribute.
   */
  public static final String TPO_TAG_ATTR_DEFAULT = "default";

  /**
   * name of the min data attribute.
   */
  public static final String TPO_TAG_ATTR_MIN = "min";

  /**
   * name of the max data attribute.
   */
  public static final String TPO_TAG_ATTR_MAX = "max";

  /**
   * name of the inc data attribute.
   */
  public static final String TPO_TAG_ATTR_INC = "inc";
}
