package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

public class FacetPropertyTypeEditor
  extends PropertyEditorSupport
{
  /**
   * Returns the string tags for all allowable property values for
   * this property.
   *
   * @return  an array of the allowable property values for this property.
   */
  public String [] getTags ()
  {
    return FacetPropertyType.sTags;
  } // getTags()

  /**
   * Sets the property value from its string tag.
   *
   * @param pText  the string tag of the property value.
   */
  public void setAsText (String pText)
  {
    setValue (RJSupport.getEnumerationByValue(pText, FacetPropertyType.sInstanceByTag,
            "atg.searchadmin.repository.beans.facets.FacetPropertyType",
            "propertyType", "atg.searchadmin.repository.beans.facets.Facet"));
  } // setAsText()
} // FacetPropertyTypeEditor
