/*
 * Holds the element names, attribute names and fixed values of the term dictionary XML format as
 * string constants. Since it has only static members and a private constructor, code reads these
 * through the class name and cannot create an instance from outside.
 */
package atg.searchadmin.repository.service;

/**
 * This class defines constants used in loading and exporting term dictionary
 * files.
 */
public class TermDictionaryConstants {
  public static String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/TermDictionaryConstants.java#2 $$Change: 651448 $";

  // Dictionary Tags and Attributes
  public static final String DICTIONARY_TAG_NAME = "terms";
  /**
   * A term is written as a synset element; the string term instead names a synonym element, given
   * by SYNONYM_TAG_NAME_TERM.
   */
  public static final String TERM_TAG_NAME = "synset";
  public static final String SYNONYM_TAG_NAME_TERM = "term";
  public static final String SYNONYM_TAG_NAME_VARIATION = "variation";
  /**
   * The same string related is also SYNONYM_RELATIONSHIP_RELATED, so it serves both as an element
   * name and as a relationship type.
   */
  public static final String SYNONYM_TAG_NAME_RELATED = "related";
  public static final String DICTIONARY_TAG_ATTRIBUTE_LANGUAGE = "language";
  public static final String DICTIONARY_TAG_ATTRIBUTE_LEXICONID = "lexiconid";
  public static final String DICTIONARY_TAG_ATTRIBUTE_LOADMODE = "loadmode";
  /**
   * Although the constant is named for an adapter name, the XML attribute it names is context.
   */
  public static final String DICTIONARY_TAG_ATTRIBUTE_ADAPTERNAME = "context";
  public static final String DICTIONARY_TAG_ATTRIBUTE_MAX = "max";
  public static final String TERM_TAG_ATTRIBUTE_NAME = "name";
  public static final String TERM_TAG_ATTRIBUTE_POS = "pos";
  public static final String TERM_TAG_ATTRIBUTE_PHRASE_TYPE = "mtok";
  /**
   * Proper nouns are spelled Proper in the database but nounProper in XML, so loading and
   * exporting must map one to the other.
   */
  public static final String TERM_POS_NOUNPROPER_IN_DB = "Proper";
  public static final String TERM_POS_NOUNPROPER_IN_XML = "nounProper";
  public static final String TERM_TAG_ATTRIBUTE_PROPAGATE = "propagate";
  public static final String TERM_TAG_ATTRIBUTE_WEIGHT = "weight";
  
  /**
   * Terms and synonyms share the same mtok attribute for their phrase type.
   */
  public static final String SYNONYM_TAG_ATTRIBUTE_PHRASE_TYPE = "mtok";
  public static final String SYNONYM_TAG_ATTRIBUTE_LINK = "link";
  public static final String SYNONYM_TAG_ATTRIBUTE_RECIPROCAL = "reciprocal";
  public static final String SYNONYM_TAG_ATTRIBUTE_POS = "pos";
  public static final String SYNONYM_TAG_ATTRIBUTE_LANGUAGE = "language"; 
  public static final String SYNONYM_TAG_ATTRIBUTE_WEIGHT = "weight"; 

  // Relationship Types
  public static final String SYNONYM_RELATIONSHIP_RELATED = "related";
  public static final String SYNONYM_RELATIONSHIP_NORMAL = "normal";
  public static final String SYNONYM_RELATIONSHIP_NON_RECIPROCAL = "non_reciprocal";
  public static final String SYNONYM_RELATIONSHIP_EQUIVALENT = "equivalent";
  
  // Synonym link values
  public static final String SYNONYM_LINK_EQUAL = "equal";
  
  // Values
  public static final String DEFAULT_PHRASE_TYPE = "true";
  /**
   * Phrase types are kept as the strings true and false, not as booleans.
   */
  public static final String INTERNAL_PHRASE_TYPE = "false";
    
/**
   * Can't instantiate this class.
   */
  private TermDictionaryConstants() {
  }

}
