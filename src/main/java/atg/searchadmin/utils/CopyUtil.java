/*
 * Names for copies of items. A template holds {0} for the original name and, in the template of
 * the later copies, {1} for the copy number: with "Copy of {0}" and "Copy ({1}) of {0}", "Rules"
 * becomes "Copy of Rules", that becomes "Copy (2) of Rules", and that "Copy (3) of Rules". Each
 * name differs from the one before, so callers that repeat until a name is free always end.
 */
package atg.searchadmin.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for naming copies.
 */
public class CopyUtil {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Returns the name of the next copy of an item.
   * @param pName the name of the item, or of the previous copy
   * @param pFirstCopyTemplate the template of the first copy
   * @param pCopyTemplate the template of the copies after the first; if null, a copy of a copy
   *        is named with the first template again
   * @return the name of the next copy
   */
  public static String getNextCopyItemName(String pName, String pFirstCopyTemplate, String pCopyTemplate) {
    if (pCopyTemplate != null) {
      Matcher copy = match(pCopyTemplate, pName);
      if (copy != null)
        return fill(pCopyTemplate, copy.group("name"), Integer.parseInt(copy.group("number")) + 1);
      Matcher first = match(pFirstCopyTemplate, pName);
      if (first != null)
        return fill(pCopyTemplate, first.group("name"), 2);
    }
    return fill(pFirstCopyTemplate, pName, 1);
  }

  /**
   * Fills a template with a name and a copy number.
   */
  private static String fill(String pTemplate, String pName, int pNumber) {
    return pTemplate.replace("{1}", String.valueOf(pNumber)).replace("{0}", pName);
  }

  /**
   * Matches a name against a template, or returns null.
   */
  private static Matcher match(String pTemplate, String pName) {
    if (!pTemplate.contains("{0}"))
      return null;
    StringBuilder regex = new StringBuilder();
    for (String part : pTemplate.split("(?=\\{[01]\\})|(?<=\\{[01]\\})")) {
      if (part.equals("{0}"))
        regex.append("(?<name>.*)");
      else if (part.equals("{1}"))
        regex.append("(?<number>\\d+)");
      else
        regex.append(Pattern.quote(part));
    }
    Matcher m = Pattern.compile(regex.toString()).matcher(pName);
    return m.matches() ? m : null;
  }
}
