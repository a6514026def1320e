/*
 * Stand-in for the host platform: string helpers.
 */
package atg.core.util;

import java.util.Enumeration;

/**
 * Static string helpers.
 */
public class StringUtils
{
  /**
   * True for null or "".
   */
  public static boolean isEmpty(String pString)
  {
    return pString == null || pString.length() == 0;
  }

  /**
   * True for null or a string of white space only.
   */
  public static boolean isBlank(String pString)
  {
    return pString == null || pString.trim().length() == 0;
  }

  /**
   * Joins the elements with the separator: a, b, c and "|" give "a|b|c".
   */
  public static String makeList(Enumeration<?> pElements, String pSeparator)
  {
    StringBuilder sb = new StringBuilder();
    while (pElements.hasMoreElements()) {
      if (sb.length() > 0)
        sb.append(pSeparator);
      sb.append(pElements.nextElement());
    }
    return sb.toString();
  }
}
