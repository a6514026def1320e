/*
 * Stand-in for the host platform: a parsed query over one item descriptor. The grammar is the
 * subset the project uses: ALL, or conditions "path = ?N" or "path = \"literal\"" joined by AND,
 * where a path is a property name or a dotted path through referenced items (parentNode.id).
 */
package atg.repository.rql;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed query: a list of conditions that must all hold.
 */
public class RqlStatement
{
  /** One condition: a property path and either a parameter index or a literal. */
  public static class Condition
  {
    public final String[] mPath;
    public final int mParameter;
    public final String mLiteral;

    Condition(String[] pPath, int pParameter, String pLiteral)
    {
      mPath = pPath;
      mParameter = pParameter;
      mLiteral = pLiteral;
    }

    /**
     * Returns the value the property must equal.
     */
    public Object getValue(Object[] pArgs)
    {
      return mParameter < 0 ? mLiteral : pArgs[mParameter];
    }
  }

  private final String mText;
  private final List<Condition> mConditions = new ArrayList<Condition>();

  /**
   * Parses a statement; throws IllegalArgumentException outside the grammar.
   */
  public RqlStatement(String pText)
  {
    mText = pText;
    if ("ALL".equals(pText.trim()))
      return;
    for (String part : pText.split("\\s+AND\\s+")) {
      int eq = part.indexOf('=');
      if (eq < 0)
        throw new IllegalArgumentException("Unsupported RQL: " + pText);
      String[] path = part.substring(0, eq).trim().split("\\.");
      String value = part.substring(eq + 1).trim();
      if (value.startsWith("?"))
        mConditions.add(new Condition(path, Integer.parseInt(value.substring(1)), null));
      else if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
        mConditions.add(new Condition(path, -1, value.substring(1, value.length() - 1)));
      else
        throw new IllegalArgumentException("Unsupported RQL: " + pText);
    }
  }

  /**
   * Returns the conditions; none for ALL.
   */
  public List<Condition> getConditions()
  {
    return mConditions;
  }

  public String toString()
  {
    return mText;
  }
}
