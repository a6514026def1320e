/*
 * Lets JavaBeans tools edit a macroType as text. getTags offers the fixed tag strings, and
 * setAsText turns a typed tag into the shared instance through the by-tag map.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

public class GlobalQueryRuleSetMacroMacroTypeEditor extends PropertyEditorSupport
{
  public  GlobalQueryRuleSetMacroMacroTypeEditor ()
  {
    super();
  }
  
  /**
   * Returns the class's own tag array rather than a copy, so changing an element here changes the
   * choices for every editor.
   */
  public String[] getTags()
  {
    return GlobalQueryRuleSetMacroMacroType.sTags;
  }
  
  /**
   * Although the RJSupport call is named ByValue, it receives sInstanceByTag, so the text must be
   * a tag such as "queryRuleMacro"; the map is null until initialize has run.
   */
  public void setAsText(String value)
  {
    setValue(RJSupport.getEnumerationByValue(
      value,
      GlobalQueryRuleSetMacroMacroType.sInstanceByTag,
      "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType",
      "macroType",
      "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro"));
  }
  
}
