/*
 * Stand-in for the host platform: the search engine's languages, a handful of enumerated
 * constants whose text is the lower-case long name ("english") and which know their short code
 * ("en").
 */
package atg.search.routing.utils;

import java.util.Iterator;

/**
 * A language of the search engine.
 */
public class Language
  extends atg.core.util.Enum
{
  private static final long serialVersionUID = 1L;

  /** English, code "en". */
  public static final Language ENGLISH = new Language("english", "en");

  /** French, code "fr". */
  public static final Language FRENCH = new Language("french", "fr");

  /** German, code "de". */
  public static final Language GERMAN = new Language("german", "de");

  /** Spanish, code "es". */
  public static final Language SPANISH = new Language("spanish", "es");

  /** Italian, code "it". */
  public static final Language ITALIAN = new Language("italian", "it");

  /** The short code, e.g. "en". */
  private final String mCode;

  /**
   * Makes a language constant.
   *
   * @param pName the lower-case long name
   * @param pCode the short code
   */
  private Language(String pName, String pCode)
  {
    super(pName);
    mCode = pCode;
  }

  /**
   * Returns the short code of a language given by its long name, ignoring case:
   * "English" gives "en".
   *
   * @param pLanguageName the long name
   * @return the short code, or null for an unknown language
   */
  public static String getLanguageCode(String pLanguageName)
  {
    for (Iterator<atg.core.util.Enum> it = atg.core.util.Enum.iterator(Language.class); it.hasNext();) {
      Language language = (Language) it.next();
      if (language.toString().equalsIgnoreCase(pLanguageName))
        return language.mCode;
    }
    return null;
  }
}
