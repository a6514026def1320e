/*
 * Holds the element and attribute names that QueryRuleSetParser compares, exactly and
 * case-sensitively, with SAX qualified names during a query rule set import. The queryMgr,
 * globalMacros and queryTree tags only mark the file as the expected format, queryGroup elements
 * nest groups, queryRule elements hold patterns and actions, and macro elements define global
 * macros.
 */
package atg.searchadmin.repository.service;

/** This class holds XML parser constants
 *
 */
public class QueryRuleXMLConstants {

	/** class version string */
	public static final String CLASS_VERSION =
		"$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java"
			+ "/atg/searchadmin/repository/service/QueryRuleXMLConstants.java"
			+ "#2 $$Change: 651448 $";

  //general tag/attr name for query rule set (root-starting tag)
  public static final String QR_SET_TAG_NAME = "queryMgr";
  /**
   * QueryRuleSetParser does not read rulesetid or lastModifyTime; the root tag only sets its
   * format flag.
   */
  public static final String QR_SET_TAG_ATTR_ID = "rulesetid";
  public static final String QR_SET_TAG_ATTR_LST_MODIF = "lastModifyTime";

  //macro tag/attrs
  public static final String QR_GLB_MACRO_TAG_NAME = "globalMacros";
  public static final String QR_MACRO_TAG_NAME = "macro";
  public static final String QR_GLB_MACRO_TAG_ATTR_NAME = "name";
  public static final String QR_GLB_MACRO_TAG_ATTR_DEF = "def";
  public static final String QR_GLB_MACRO_TAG_ATTR_ID = "bID";

  public static final String QR_TREE_TAG_NAME = "queryTree";
  
  //groups tag/attrs
  public static final String QR_GROUP_TAG_NAME = "queryGroup";
  /**
   * Groups and query rules share the _name attribute, so one string serves both lookups.
   */
  public static final String QR_GROUP_TAG_ATTR_NAME = "_name";

  //query rule tag/attrs
  public static final String QR_TAG_NAME = "queryRule";
  public static final String QR_TAG_ATTR_NAME = "_name";
  public static final String QR_TAG_ATTR_ID = "bID";

  //pattern tag/attrs
  public static final String QR_PTRN_TAG_NAME = "pattern";
  /**
   * Read through Boolean.valueOf, so any value but a case-insensitive true, or a missing
   * attribute, leaves the pattern or action disabled.
   */
  public static final String QR_PTRN_TAG_ATTR_ENBL = "bEnabled";
  /**
   * A missing or empty cWgt gives weight 0; any other value must parse as an int or
   * Integer.parseInt throws.
   */
  public static final String QR_PTRN_TAG_ATTR_WGT = "cWgt";
  public static final String QR_PTRN_TAG_ATTR_ID = "bID";
  public static final String QR_PTRN_TAG_ATTR_LANG = "bLanguage";
  public static final String QR_PTRN_TAG_ATTR_GROUP = "bGroups";

  //action tag/attrs
  public static final String QR_ACTION_TAG_NAME = "action";
  public static final String QR_ACTION_TAG_ATTR_ENBL = "bEnabled";
  public static final String QR_ACTION_TAG_ATTR_ID = "bID";
  public static final String QR_ACTION_TAG_ATTR_LANG = "bLanguage";
}
