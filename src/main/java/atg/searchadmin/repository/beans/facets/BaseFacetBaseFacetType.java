/*
 * Implements a typesafe enumeration of two base-facet kinds, each an instance holding a text tag
 * and a numeric value. initialize creates both instances and the by-tag and by-value lookup maps.
 * Until it runs, the getters return null and both maps are null. BaseFacetBaseFacetTypeEditor
 * reads sTags and sInstanceByTag, and readResolve uses the by-tag map after deserialization.
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseFacetBaseFacetType implements Serializable {

    private static final long serialVersionUID = 1L;

    static String[] sTags = { "facetSet", "facet" };

    static Map sInstanceByTag;

    static Map sInstanceByValue;

    String mTag;

    /**
     * Transient, so a deserialized copy arrives with only mTag set and mValue null.
     */
    transient Object mValue;

    static BaseFacetBaseFacetType sFacetSet;

    static BaseFacetBaseFacetType sFacet;

    public BaseFacetBaseFacetType(String pTag, Object pValue) {
        mTag = pTag;
        mValue = pValue;
    }

    public BaseFacetBaseFacetType() {
    }

    public static BaseFacetBaseFacetType getFacetSet() {
        return sFacetSet;
    }

    public static BaseFacetBaseFacetType getFacet() {
        return sFacet;
    }

    @Override
    public String toString() {
        // Returns only the tag, for example "facet" for sFacet.
        return mTag;
    }

    /**
     * Builds both maps in locals and assigns the statics last. Afterwards,
     * sInstanceByTag.get("facet") and sInstanceByValue.get of Integer 13141 both yield sFacet.
     */
    static void initialize() throws DataModelException {
        Map m = new HashMap();
        Map m2 = new HashMap();
        sFacetSet = new BaseFacetBaseFacetType("facetSet", new Integer(13140));
        m.put(sFacetSet.mTag, sFacetSet);
        m2.put(sFacetSet.mValue, sFacetSet);
        sFacet = new BaseFacetBaseFacetType("facet", new Integer(13141));
        m.put(sFacet.mTag, sFacet);
        m2.put(sFacet.mValue, sFacet);
        sInstanceByTag = m;
        sInstanceByValue = m2;
    }

    /**
     * Java serialization uses the returned object in place of the one just read. Here that object
     * comes from RJSupport.resolveEnumerationValue, given the stream's tag and sInstanceByTag.
     */
    Object readResolve() throws ObjectStreamException {
        return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag,
                "atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType", "baseFacetType",
                "atg.searchadmin.repository.beans.facets.Facet");
    }

}
