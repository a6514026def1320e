/*
 * Lets JavaBeans property editors offer FacetSortType as a list of its tags and turns a chosen tag
 * back into an instance from the tag map, so "numeric" gives getNumeric()'s instance.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJSupport;

public class FacetSortTypeEditor extends java.beans.PropertyEditorSupport
  {
    public String[] getTags()
    {
      return FacetSortType.sTags;
    }

    public void setAsText(String text)
    {
      setValue(RJSupport.getEnumerationByValue(text, FacetSortType.sInstanceByTag,"atg.searchadmin.repository.beans.facets.FacetSortType","sortType","atg.searchadmin.repository.beans.facets.Facet"));
    }
  }
