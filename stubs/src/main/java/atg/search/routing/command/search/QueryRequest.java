/*
 * Stand-in for the host platform: the search engine's query request, here only its nested Mode,
 * the enumerated ways a query's words are interpreted ("and", "or"), each printing as its text.
 */
package atg.search.routing.command.search;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A query sent to the search engine.
 */
public class QueryRequest
{
  /**
   * How the words of a query are interpreted.
   */
  public static class Mode
  {
    /** Every word must match. */
    public static final Mode AND = new Mode("and");

    /** Any word may match. */
    public static final Mode OR = new Mode("or");

    /** All modes, in order. */
    private static final List<Mode> sModes = Arrays.asList(AND, OR);

    /** The text of the mode. */
    private final String mText;

    private Mode(String pText)
    {
      mText = pText;
    }

    /**
     * Returns all the modes.
     *
     * @return an iterator over the modes, AND first
     */
    public static Iterator<Mode> getIterator()
    {
      return sModes.iterator();
    }

    /**
     * Returns the text of the mode.
     */
    public String toString()
    {
      return mText;
    }
  }
}
