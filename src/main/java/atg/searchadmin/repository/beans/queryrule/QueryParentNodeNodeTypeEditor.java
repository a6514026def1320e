package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for the nodeType property of the queryParentNode EJB.
 * To use the allowed values, you must create instances of the 
 * atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType class 
 * using one of the factory methods.  It is incorrect to use
 * any other constructors defined for this type.
 */
public class QueryParentNodeNodeTypeEditor extends PropertyEditorSupport
{

  //-------------------------------------
  // method(s)
  //-------------------------------------

  /**
   * Constructor
   */
  public QueryParentNodeNodeTypeEditor()
  {
  }

  /**
   * <p> Returns a vector of the possible tags for this enumerated property.
   *
   * <p> This is used by property editors that understand tagged enumerations.
   *
   * @return String[] Array of tags
   */
  public String[] getTags () {
    return QueryParentNodeNodeType.sTags;
  }

  /**
   * Set the <code>nodeType</code> property using a text representation
   * of the enumeration value.
   *
   * @param  pText  Tag used as the text representation
   */
  public void setAsText (String pText) {
    setValue (RJSupport.getEnumerationByValue (pText, QueryParentNodeNodeType.sInstanceByTag, "atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup"));
  }

} // End of atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeTypeEditor class
