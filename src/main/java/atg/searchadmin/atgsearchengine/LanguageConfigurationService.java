/*
 * The languages configured for the search engine: the enabled language names (long names such as
 * "english") are a component property.
 */
package atg.searchadmin.atgsearchengine;

import atg.nucleus.GenericService;
import atg.search.adapter.loader.command.LoadLanguage;
import atg.search.routing.utils.Language;

import java.util.List;
import java.util.Map;

/**
 * Language configuration of the search engine.
 */
public class LanguageConfigurationService extends GenericService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  private String[] mEnabledLanguages = new String[0];

  /**
   * @return the enabled language names, never null
   */
  public String[] getEnabledLanguages() {
    return mEnabledLanguages;
  }

  public void setEnabledLanguages(String[] pEnabledLanguages) {
    mEnabledLanguages = pEnabledLanguages == null ? new String[0] : pEnabledLanguages;
  }

  /**
   * Returns the configured spelling of a language name, whatever its case.
   * @param pLanguage a language name
   * @return the enabled language that equals it ignoring case, else the name as given
   */
  public String getLanguageCaseInsensitive(String pLanguage) {
    for (String language : mEnabledLanguages) {
      if (language.equalsIgnoreCase(pLanguage))
        return language;
    }
    return pLanguage;
  }

  /**
   * Converts a long language name to its short code.
   * @param pLongName e.g. "english"
   * @return e.g. "en"
   */
  public String convertLongNameToShort(String pLongName) {
    return Language.getLanguageCode(pLongName);
  }

  /**
   * Builds the command that loads a project's languages into the search engine.
   * @param pSelectedLanguages language name to the names of its dictionary adapters; may be empty
   * @return the load-language command for those languages
   */
  public LoadLanguage generateLanguageLoadConfig(Map<String, List<String>> pSelectedLanguages) {
    return new LoadLanguage(pSelectedLanguages);
  }
}
