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
  private final Map<String, List<String>> mLanguageDictionaries;

  /**
   * Makes the command for languages and their dictionaries.
   *
   * @param pLanguageDictionaries language to dictionary adapter names (copied)
   */
  public LoadLanguage(Map<String, List<String>> pLanguageDictionaries)
  {
    super(new SearchEngineRequest());
    mLanguageDictionaries = new LinkedHashMap<String, List<String>>(pLanguageDictionaries);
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
   * Returns the command name and the languages with their dictionaries.
   */
  public String toString()
  {
    return getCommandName() + mLanguageDictionaries;
  }
}
