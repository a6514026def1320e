/*
 * Stand-in for the host platform: the loader command that loads a project's language
 * configuration into the search engine: each language with the names of its dictionary
 * adapters.
 */
package atg.search.adapter.loader.command;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the languages of a project and their dictionaries.
 */
public class LoadLanguage
  extends LoaderCommand
{
  /** Language to dictionary adapter names. */
  private Map<String, List<String>> mLanguageDictionaries = new LinkedHashMap<String, List<String>>();

  /**
   * Makes the command with an empty request and no languages.
   */
  public LoadLanguage()
  {
    super(new SearchEngineRequest());
  }

  /**
   * Makes the command for languages and their dictionaries.
   *
   * @param pLanguageDictionaries language to dictionary adapter names
   */
  public LoadLanguage(Map<String, List<String>> pLanguageDictionaries)
  {
    this();
    setLanguageDictionaries(pLanguageDictionaries);
  }

  /**
   * Returns the languages and their dictionaries.
   *
   * @return an unmodifiable map of language to dictionary adapter names
   */
  public Map<String, List<String>> getLanguageDictionaries()
  {
    return Collections.unmodifiableMap(mLanguageDictionaries);
  }

  /**
   * Sets the languages and their dictionaries (copied).
   *
   * @param pLanguageDictionaries language to dictionary adapter names; null means none
   */
  public void setLanguageDictionaries(Map<String, List<String>> pLanguageDictionaries)
  {
    mLanguageDictionaries = new LinkedHashMap<String, List<String>>();
    if (pLanguageDictionaries != null)
      mLanguageDictionaries.putAll(pLanguageDictionaries);
  }

  /**
   * Returns the command name and the languages with their dictionaries.
   */
  public String toString()
  {
    return getCommandName() + mLanguageDictionaries;
  }
}
