package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

public class FacetSelectionTypeEditor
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
    return FacetSelectionType.sTags;
  } // getTags()

  /**
   * Sets the property value from its string tag.
   *
   * @param pText  the string tag of the property value.
   */
  public void setAsText (String pText)
  {
    setValue (RJSupport.getEnumerationByValue(pText, FacetSelectionType.sInstanceByTag,
            "atg.searchadmin.repository.beans.facets.FacetSelectionType",
            "selectionType", "atg.searchadmin.repository.beans.facets.Facet"));
  } // setAsText()
} // FacetSelectionTypeEditor
