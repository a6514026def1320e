/*
 * Refinement configuration item that getCustomizationItem builds for REFINEMENT_CONFIGURATION; it
 * passes the id and XML file to its parent before setting the given charset.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based faceted search set.
 *
 */
public class FileFacetSetItem extends
		XmlCustomizationItems.RefinementXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileFacetSetItem.java#2 $$Change: 651448 $";
	
	public FileFacetSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
