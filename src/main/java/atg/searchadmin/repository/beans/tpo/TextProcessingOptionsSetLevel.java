/*
 * Fixed-instance enumeration for the level of a text processing options set: three shared objects,
 * tagged "index", "content" and "sao", each pairing its tag with an Integer value. initialize
 * creates them and fills one map keyed by tag and one keyed by value; until it runs, the getters
 * and both maps are null. Only the tag survives serialization, and readResolve swaps a
 * deserialized copy for the shared instance with that tag, so levels can be compared by identity.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TextProcessingOptionsSetLevel
  implements Serializable
{
  //-------------------------------------
  private static final long serialVersionUID = 1;


  //-------------------------------------
  String mTag;


  //-------------------------------------
  transient Object mValue;


  //-------------------------------------
  static String[] sTags =
   { "index", "content", "sao"};


  //-------------------------------------
  static Map sInstanceByTag;


  //-------------------------------------
  static Map sInstanceByValue;


  //-------------------------------------
  /**
   * constructor TextProcessingOptionsSetLevel
   *
   */
  public TextProcessingOptionsSetLevel
         ( String pTag,
           Object pValue
         )
  {
    mTag = pTag;
    mValue = pValue;
  } // end of TextProcessingOptionsSetLevel


  //-------------------------------------
  /**
   * empty constructor TextProcessingOptionsSetLevel
   *
   */
  public TextProcessingOptionsSetLevel()
  {
  } // end of TextProcessingOptionsSetLevel


  //-------------------------------------
  static TextProcessingOptionsSetLevel sIndex;


  /** ===================================
   * getIndex
   * @return TextProcessingOptionsSetLevel
   */
  public static TextProcessingOptionsSetLevel getIndex()
  {
    return sIndex;
  }


  //-------------------------------------
  static TextProcessingOptionsSetLevel sContent;


  /** ===================================
   * getContent
   * @return TextProcessingOptionsSetLevel
   */
  public static TextProcessingOptionsSetLevel getContent()
  {
    return sContent;
  }


  //-------------------------------------
  static TextProcessingOptionsSetLevel sSao;


  /** ===================================
   * getSao
   * @return TextProcessingOptionsSetLevel
   */
  public static TextProcessingOptionsSetLevel getSao()
  {
    return sSao;
  }


  //-------------------------------------
  public String toString()
  {
    // Returns the tag, so getSao() prints as "sao"; an instance made with the empty constructor
    // prints as null.
    return mTag;
  }


  //-------------------------------------
  /**
   * Builds the enumeration instances and their lookup maps by tag and by value.
   */
  static void initialize()
    throws DataModelException
  {
    // Both maps are filled locally and assigned to the static fields only at the end, so the old
    // maps stay in place until all three levels are entered.
    Map m = new HashMap();
    Map m2 = new HashMap();

    // Each level is keyed by its tag in m and by its Integer in m2; sTags must list the same three
    // tags for the editor's choices to match the keys here.
    sIndex = new TextProcessingOptionsSetLevel( "index", new java.lang.Integer( 13100 ) );
    m.put( sIndex.mTag, sIndex );
    m2.put( sIndex.mValue, sIndex );

    sContent = new TextProcessingOptionsSetLevel( "content", new java.lang.Integer( 13101 ) );
    m.put( sContent.mTag, sContent );
    m2.put( sContent.mValue, sContent );

    sSao = new TextProcessingOptionsSetLevel( "sao", new java.lang.Integer( 13102 ) );
    m.put( sSao.mTag, sSao );
    m2.put( sSao.mValue, sSao );

    sInstanceByTag = m;
    sInstanceByValue = m2;

  } // end of initialize


  //-------------------------------------
  /**
   * readResolve
   */
  Object readResolve()
    throws ObjectStreamException
  {
    // Needs initialize to have run, since the lookup uses sInstanceByTag; only mTag is read here,
    // because the transient mValue is not restored on deserialization.
    return RJSupport.resolveEnumerationValue
             ( mTag,
               sInstanceByTag,
               "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel",
               "level",
               "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet"
             );
  } // end of readResolve

} // end of TextProcessingOptionsSetLevel
