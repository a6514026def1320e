/*
 * Stand-in for the host platform: the request of a LoadStopWords command, which carries the
 * language of the term weights besides the file content.
 */
package atg.search.adapter.loader.command;

import atg.search.routing.utils.Language;

/**
 * The search engine request of a LoadStopWords command.
 */
public class StopWordsRequest
  extends SearchEngineRequest
{
  /** The language of the term weights, or null. */
  private Language mLanguage;

  /**
   * Returns the language of the term weights.
   *
   * @return the language, or null if none is set
   */
  public Language getLanguage()
  {
    return mLanguage;
  }

  /**
   * Sets the language of the term weights.
   *
   * @param pLanguage the language
   */
  public void setLanguage(Language pLanguage)
  {
    mLanguage = pLanguage;
  }
}
