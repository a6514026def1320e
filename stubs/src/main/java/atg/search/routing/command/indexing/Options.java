/*
 * Stand-in for the host platform: the search engine's text processing options bean. It has one
 * setter for each option that the shipped text processing options definitions define, and
 * toXML() writes what was set, one element per value named after its option, inside
 * <env><parserOptions>...</parserOptions></env> (so an export can be imported again).
 */
package atg.search.routing.command.indexing;

import atg.search.routing.command.IncompleteCommandException;
import atg.search.routing.utils.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The text processing options sent to the search engine.
 */
public class Options
  extends OptionsBase
{
  /** The texts of the options that were set, by option name. */
  private final Map<String, List<String>> mValues = new TreeMap<String, List<String>>();

  /**
   * Sets the index language (option "language").
   *
   * @param pLanguage the language
   */
  public void setLanguage(Language pLanguage)
  {
    set("language", pLanguage);
  }

  /**
   * Sets the values of the example list (option "exampleListOption").
   *
   * @param pValues the values
   */
  public void setExampleListOptions(List<String> pValues)
  {
    set("exampleListOption", pValues.toArray());
  }

  /**
   * Sets whether words are reduced to their stems (option "stemming").
   *
   * @param pStemming true to stem
   */
  public void setStemming(Boolean pStemming)
  {
    set("stemming", pStemming);
  }

  /**
   * Sets the length of the longest indexed word (option "maxWordLength").
   *
   * @param pLength the length
   */
  public void setMaxWordLength(Integer pLength)
  {
    set("maxWordLength", pLength);
  }

  /**
   * Sets the languages a query is analysed in (option "queryLanguages").
   *
   * @param pLanguages the language names, or "*" for all
   */
  public void setQueryLanguages(String[] pLanguages)
  {
    set("queryLanguages", (Object[]) pLanguages);
  }

  /**
   * Returns the options that were set as XML.
   *
   * @return the options document
   * @throws IncompleteCommandException never here
   */
  public String toXML()
    throws IncompleteCommandException
  {
    StringBuilder xml = new StringBuilder("<env><parserOptions>");
    for (Map.Entry<String, List<String>> option : mValues.entrySet())
      for (String value : option.getValue())
        xml.append('<').append(option.getKey()).append('>').append(escape(value))
           .append("</").append(option.getKey()).append('>');
    return xml.append("</parserOptions></env>").toString();
  }

  private void set(String pName, Object... pValues)
  {
    List<String> texts = new ArrayList<String>();
    for (Object value : pValues)
      texts.add(String.valueOf(value));
    mValues.put(pName, texts);
  }

  private static String escape(String pText)
  {
    return pText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
