package atg.searchadmin.repository.service.methods;

import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;

/**
 * A set of public methods used to simplify some of the querying for query rules.
 *
 */
public class QueryRuleMethods {
  /**
   * The version of this class.
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/methods/QueryRuleMethods.java#2 $$Change: 651448 $";

  public int getQueryRules(QueryRuleGroup pQueryRuleGroup) {
     int result = 0;
     if (! pQueryRuleGroup.getChildQueryRules().isEmpty()) {
         result = pQueryRuleGroup.getChildQueryRules().size();
     }
     return result;
  }
  
  public String getQueryRuleGroupParentNode(QueryRuleGroup pQueryRuleGroup) {
      return pQueryRuleGroup.getParentNode().getId();
   }
  
  public String getParentNodeType(QueryRuleGroup pQueryRuleGroup) {
      return pQueryRuleGroup.getParentNode().getNodeType().toString();
   }
}
