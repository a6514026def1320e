/*
 * Lets bean property editing offer and parse base-facet kinds. getTags exposes the two tag
 * strings, and setAsText resolves text such as "facetSet" through sInstanceByTag via RJSupport,
 * which reads a null map unless BaseFacetBaseFacetType.initialize has run.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJSupport;

import java.beans.PropertyEditorSupport;

public class BaseFacetBaseFacetTypeEditor extends PropertyEditorSupport {
    @Override
    public String[] getTags() {
        return BaseFacetBaseFacetType.sTags;
    }

    @Override
    public void setAsText(String pValue) {
        setValue(RJSupport.getEnumerationByValue(pValue, BaseFacetBaseFacetType.sInstanceByTag,
                "atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType", "baseFacetType",
                "atg.searchadmin.repository.beans.facets.Facet"));
    }

}
