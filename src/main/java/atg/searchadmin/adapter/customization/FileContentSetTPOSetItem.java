/*
 * Content-set text processing options item from a virtual XML file; it shares its parent class
 * with FileProjectTPOSetItem, and getCustomizationItem builds it only for
 * CONTENT_SET_TEXT_PROCESSING_OPTIONS.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based content set text processing options set.
 *
 */
public class FileContentSetTPOSetItem extends
		XmlCustomizationItems.ProjectTPOXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileContentSetTPOSetItem.java#2 $$Change: 651448 $";
	
	public FileContentSetTPOSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
