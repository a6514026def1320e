package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class defines an enumerated type for the <code>nodeType</code>
 * property of the queryParentNode EJB.  To use the allowed values, you must
 * create instances of this class using one of the factory methods.  It is
 * incorrect to use
 * any other constructors defined for this type.
 */
public class QueryParentNodeNodeType implements java.io.Serializable
{

   //-------------------------------------
   // member variable(s)
   //-------------------------------------

  /**
   * This is the version specifier for this Serializable class.
   */
  private static final long serialVersionUID = 1;

  /**
   * This contains an array of strings that identify the possible values
   * for this enumerated type.
   */
  static String[] sTags = {
    "queryRuleSet",
    "queryRuleGroup"
  };

  /**
   * <code> sInstanceByValue</code> and <code>sInstanceByTag</code> contain 
   * all of the allowed values for this enumerated type.
   */

  static Map sInstanceByTag;
  static Map sInstanceByValue;

  /**
   * This is the String tag that corresponds to the internal representation.
   * @serial
   */
  String mTag;

  /**
   * This is the internal representation of the enumerated value.
   */
  transient Object mValue;

  /**
   * Creates an instance of an enumerated type using a tag and value.
   *
   * @param pTag The String tag that displays as the "pretty" value for a 
   * a property.
   * @param pValue The value that is associated with the pretty tag. 
   * This value is returned by RepositoryItem.getPropertyValue.
   */
  public QueryParentNodeNodeType(String pTag, Object pValue)
  {
    mTag = pTag;
    mValue = pValue;
  }

  /**
   * Regular constructor.
   */
  public QueryParentNodeNodeType()
  {
  }

  /** 
   * Returns the QueryParentNodeNodeType instance for the value
   * queryRuleSet.
   * @return QueryParentNodeNodeType QueryParentNodeNodeType instance for the value 
   * queryRuleSet
   */
  public static QueryParentNodeNodeType getQueryRuleSet () {
    return sQueryRuleSet;
  }

  /** 
   * Returns the QueryParentNodeNodeType instance for the value
   * queryRuleGroup.
   * @return QueryParentNodeNodeType QueryParentNodeNodeType instance for the value 
   * queryRuleGroup
   */
  public static QueryParentNodeNodeType getQueryRuleGroup () {
    return sQueryRuleGroup;
  }

  /**
   * Returns the enumeration value as a String tag.
   * @return String Enumeration value
   */
  public String toString ()
  {
    return mTag;
  }

  /**
   * This method creates the valid constants for this enumerated type.
   *
   * @exception DataModelException For a datamodel error.
   */
  static void initialize () throws DataModelException
  {
    Map lTagMap = new HashMap ();
    Map lValueMap = new HashMap ();

    final QueryParentNodeNodeType lQueryRuleSet = new QueryParentNodeNodeType ("queryRuleSet", new Integer (13120));
    lTagMap.put (lQueryRuleSet.mTag, lQueryRuleSet);
    lValueMap.put (lQueryRuleSet.mValue, lQueryRuleSet);

    sQueryRuleSet= lQueryRuleSet;

    final QueryParentNodeNodeType lQueryRuleGroup = new QueryParentNodeNodeType ("queryRuleGroup", new Integer (13121));
    lTagMap.put (lQueryRuleGroup.mTag, lQueryRuleGroup);
    lValueMap.put (lQueryRuleGroup.mValue, lQueryRuleGroup);

    sQueryRuleGroup= lQueryRuleGroup;


    sInstanceByTag = lTagMap;
    sInstanceByValue = lValueMap;
  }


  /**
   * This method resolves the serialized enumeration so that it refers to the
   * correct instance of this enumeration.
   *
   * @return QueryParentNodeNodeType The attribute enumeration object resolved from the tag.
   * @exception ObjectStreamException For stream problems
   */
  Object readResolve ()
    throws ObjectStreamException
  {
    return RJSupport.resolveEnumerationValue (mTag, sInstanceByTag, "atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
  }

  static QueryParentNodeNodeType sQueryRuleSet;
  static QueryParentNodeNodeType sQueryRuleGroup;

}  // End of class atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType
