/*
 * Enumeration-style type for the sort orders a facet can use, with four shared instances that each
 * pair a text tag with an Integer value. initialize() creates those instances and builds lookup
 * maps by tag and by value; until it runs, every getter returns null. Only the tag survives
 * serialization, and readResolve uses it to swap a deserialized copy for the shared instance found
 * through the tag map.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJSupport;

public class FacetSortType implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Tags offered to property editors by FacetSortTypeEditor.getTags; setAsText resolves a chosen
	 * tag through sInstanceByTag, so each entry needs a matching instance created in initialize().
	 */
	static String[] sTags = {"numeric","valueCount","rangeOrder","explicitOrder"};
	static java.util.Map sInstanceByTag;
	static java.util.Map sInstanceByValue;
	String mTag;
	/**
	 * Transient, so only mTag is written out; after deserialization mValue is null until
	 * readResolve replaces the object.
	 */
	transient java.lang.Object mValue;
	public FacetSortType(String pTag, java.lang.Object pValue)
	  {
	    mTag = pTag;
	    mValue = pValue;
	  }
	  
	  public FacetSortType()
	  {
	  }

	static FacetSortType sNumeric;

	public static FacetSortType getNumeric(){
		return sNumeric;
	}

	static FacetSortType sValueCount;

	public static FacetSortType getValueCount(){
		return sValueCount;
	}

	static FacetSortType sRangeOrder;

	public static FacetSortType getRangeOrder(){
		return sRangeOrder;
	}

	static FacetSortType sExplicitOrder;

	public static FacetSortType getExplicitOrder(){
		return sExplicitOrder;
	}

	public String toString() {
		return mTag;
	}

	/**
	 * Fills two local maps and assigns the static map fields only after all four instances are in
	 * both maps. Each call creates new instances and maps that replace those from any earlier
	 * call.
	 */
	static void initialize() throws atg.datamodel.DataModelException
	  {
	    java.util.Map m = new java.util.HashMap();
	    java.util.Map m2 = new java.util.HashMap();
  
      /* numeric */
      sNumeric = new FacetSortType("numeric", new Integer(13157));
      m.put(sNumeric.mTag, sNumeric);
      // Keys are Integers, and Integer equality compares values, so a newly boxed Integer 13157
      // still finds sNumeric.
      m2.put(sNumeric.mValue, sNumeric);

      /* valueCount */
      sValueCount = new FacetSortType("valueCount", new Integer(13158));
      m.put(sValueCount.mTag, sValueCount);
      m2.put(sValueCount.mValue, sValueCount);

      /* rangeOrder */
      sRangeOrder = new FacetSortType("rangeOrder", new Integer(13159));
      m.put(sRangeOrder.mTag, sRangeOrder);
      m2.put(sRangeOrder.mValue, sRangeOrder);

      /* explicitOrder */
      sExplicitOrder = new FacetSortType("explicitOrder", new Integer(13156));
      m.put(sExplicitOrder.mTag, sExplicitOrder);
      m2.put(sExplicitOrder.mValue, sExplicitOrder);
            
	    sInstanceByTag = m;
	    sInstanceByValue = m2;
	  }

	
	// Special method that gets called after the Java Object deserialization mechanism instantiates a new FacetSortType.  
	Object readResolve() throws java.io.ObjectStreamException 
	{
		// mTag is the only field that was restored; it is passed with the tag map and the class,
		// property and owning-bean names.
		return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag, "atg.searchadmin.repository.beans.facets.FacetSortType", "sortType", "atg.searchadmin.repository.beans.facets.Facet");
	}
}
