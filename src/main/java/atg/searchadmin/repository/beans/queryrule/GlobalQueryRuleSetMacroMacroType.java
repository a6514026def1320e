/*
 * Holds the two allowed macro types as shared singleton instances, each pairing a string tag with
 * an Integer value. initialize builds both instances and fills two lookups, one by tag and one by
 * value. The getters and the lookup maps stay null until initialize has run. Deserialization and
 * the property editor both go through the by-tag map, so tags are the stable identity.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GlobalQueryRuleSetMacroMacroType
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Tag order here matches the order of the instances built in initialize; the editor exposes this
   * array as its list of choices.
   */
  static String[] sTags = {"globalQueryRuleSetMacro", "queryRuleMacro"};
  static Map sInstanceByTag;
  static Map sInstanceByValue;
  
  String mTag;
  /**
   * The value is transient, so a deserialized copy keeps only its tag; readResolve uses that tag
   * to return the shared instance, which still holds the value.
   */
  transient Object mValue;
  
  static GlobalQueryRuleSetMacroMacroType sGlobalQueryRuleSetMacro;
  static GlobalQueryRuleSetMacroMacroType sQueryRuleMacro;
  
  public GlobalQueryRuleSetMacroMacroType(String pTag, Object pValue)
  {
    mTag = pTag;
    mValue = pValue;
  }
  
  /**
   * Leaves both tag and value null; such an instance is not registered in either map.
   */
  public GlobalQueryRuleSetMacroMacroType()
  {
  }
  
  public static GlobalQueryRuleSetMacroMacroType getGlobalQueryRuleSetMacro()
  {
    return sGlobalQueryRuleSetMacro;
  }
  
  public static GlobalQueryRuleSetMacroMacroType getQueryRuleMacro()
  {
    return sQueryRuleMacro;
  }
  
  public String toString()
  {
    return mTag;
  }
  
  /**
   * Builds both instances and their entries in local maps, then assigns the shared map fields once
   * each at the end, so the fields are not filled entry by entry. Calling it again replaces both
   * instances and both maps with new objects.
   */
  static void initialize()
        throws DataModelException
{
  java.util.Map byTag = new HashMap();
  java.util.Map byValue = new HashMap();
  
  sGlobalQueryRuleSetMacro = new GlobalQueryRuleSetMacroMacroType("globalQueryRuleSetMacro", new Integer(13125));
  byTag.put(sGlobalQueryRuleSetMacro.mTag, sGlobalQueryRuleSetMacro);
  byValue.put(sGlobalQueryRuleSetMacro.mValue, sGlobalQueryRuleSetMacro);
  
  sQueryRuleMacro = new GlobalQueryRuleSetMacroMacroType("queryRuleMacro", new Integer(13126));
  byTag.put(sQueryRuleMacro.mTag, sQueryRuleMacro);
  byValue.put(sQueryRuleMacro.mValue, sQueryRuleMacro);
  
  sInstanceByTag = byTag;
  sInstanceByValue = byValue;
}
  
  /**
   * Swaps a deserialized object for the registered instance with the same tag, so comparing macro
   * types with == keeps working after serialization. The lookup goes through RJSupport with the
   * class and property names, and depends on initialize having filled sInstanceByTag.
   */
  Object readResolve()
        throws ObjectStreamException
{
  return RJSupport.resolveEnumerationValue(
    mTag,
    sInstanceByTag,
    "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType",
    "macroType",
    "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
}
  
}
