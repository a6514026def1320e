package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is meant to be used as a type safe enumeration bean property.
 */
public class FacetPropertyType
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * String tags for all of the allowable property values.
   */
  static String [] sTags = new String [] {
    "float",
    "integer",
    "string",
    "date",
    "enum",
    "boolean"
  };

  /**
   * Static map of the tags for all allowable property values against
   * their instances.
   */
  static Map sInstanceByTag = null;

  /**
   * Static map of all allowable property values against their corresponding
   * constant.
   */
  static Map sInstanceByValue = null;

  /**
   * The string tag that represents this value.
   */
  String mTag = null;

  /**
   * The actual property value.
   */
  transient Object mValue = null;

  /**
   * Constructs an instance of FacetPropertyType from
   * the specified property value and tag.
   *
   * @param pTag  the string tag representing the property value.
   * @param pValue  the actual property value.
   */
  public FacetPropertyType (String pTag, Object pValue)
  {
    mTag = pTag;
    mValue = pValue;
  }

  /**
   * Creates a new instance of FacetPropertyType.
   */
  public FacetPropertyType ()
  {
  }

  public static FacetPropertyType getFloat()
  {
    return sFloat;
  } // getFloat()

  static FacetPropertyType sFloat = null;

  public static FacetPropertyType getInteger()
  {
    return sInteger;
  } // getInteger()

  static FacetPropertyType sInteger = null;

  public static FacetPropertyType getString()
  {
    return sString;
  } // getString()

  static FacetPropertyType sString = null;

  public static FacetPropertyType getDate()
  {
    return sDate;
  } // getDate()

  static FacetPropertyType sDate = null;

  public static FacetPropertyType getEnum()
  {
    return sEnum;
  } // getEnum()

  static FacetPropertyType sEnum = null;

  public static FacetPropertyType getBoolean()
  {
    return sBoolean;
  } // getBoolean()

  static FacetPropertyType sBoolean = null;

  /**
   * Returns the string tag that represents this item property.
   *
   * @return  the string tag that represents this item property.
   */
  public String toString ()
  {
    return mTag;
  } // toString()

  /**
   * Initializes all of the allowable statically defined property values
   * for this constant.
   */
  static void initialize ()
         throws DataModelException
  {
    Map mappedByTag = new HashMap();
    Map mappedByValue = new HashMap();

    sFloat = new FacetPropertyType ("float", new Integer (13150));
    mappedByTag.put (sFloat.mTag, sFloat);
    mappedByValue.put (sFloat.mValue, sFloat);

    sInteger = new FacetPropertyType ("integer", new Integer (13151));
    mappedByTag.put (sInteger.mTag, sInteger);
    mappedByValue.put (sInteger.mValue, sInteger);

    sString = new FacetPropertyType ("string", new Integer (13152));
    mappedByTag.put (sString.mTag, sString);
    mappedByValue.put (sString.mValue, sString);

    sDate = new FacetPropertyType ("date", new Integer (13153));
    mappedByTag.put (sDate.mTag, sDate);
    mappedByValue.put (sDate.mValue, sDate);

    sEnum = new FacetPropertyType ("enum", new Integer (13154));
    mappedByTag.put (sEnum.mTag, sEnum);
    mappedByValue.put (sEnum.mValue, sEnum);

    sBoolean = new FacetPropertyType ("boolean", new Integer (13155));
    mappedByTag.put (sBoolean.mTag, sBoolean);
    mappedByValue.put (sBoolean.mValue, sBoolean);

    sInstanceByTag = mappedByTag;
    sInstanceByValue = mappedByValue;
  } // initialize()

  /**
   * Resolves the constant at deserialization time.
   *
   * @return  the resolved constant.
   *
   * @exception ObjectStreamException  if the constant cannot be resolved
   *              at deserialization time.
   */
  Object readResolve ()
         throws ObjectStreamException
  {
    return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag,
                      "atg.searchadmin.repository.beans.facets.FacetPropertyType",
                      "propertyType", "atg.searchadmin.repository.beans.facets.Facet");
  } // readResolve()
} // FacetPropertyType
