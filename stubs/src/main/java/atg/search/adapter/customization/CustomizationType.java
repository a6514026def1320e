/*
 * Stand-in for the host platform: the kinds of customization data that adapters hand to the
 * search engine. The text of each constant is its name.
 */
package atg.search.adapter.customization;

/**
 * A kind of customization data.
 */
public enum CustomizationType
{
  /** Query rule sets. */
  QUERY_RULES,
  /** Term dictionaries. */
  DICTIONARY,
  /** Facet sets. */
  REFINEMENT_CONFIGURATION,
  /** Text processing options of a project. */
  PROJECT_TEXT_PROCESSING_OPTIONS,
  /** Text processing options of a content set. */
  CONTENT_SET_TEXT_PROCESSING_OPTIONS,
  /** Term weight sets. */
  TERM_WEIGHTS,
  /** Auxiliary data (query reports, type-ahead, auto facets). */
  AUXILIARY_DATA,
  /** Languages and their dictionaries. */
  LANGUAGE_CONFIGURATION,
  /** Topic sets. */
  TOPIC_SET,
  /** Ranking configuration. */
  RANK_CONFIG;

  /**
   * Returns the constant whose text is the given string.
   *
   * @param pName the text, e.g. "QUERY_RULES"
   * @return the constant, or null if none has that text
   */
  public static CustomizationType getEnumFromString(String pName)
  {
    for (CustomizationType type : values())
      if (type.toString().equals(pName))
        return type;
    return null;
  }
}
