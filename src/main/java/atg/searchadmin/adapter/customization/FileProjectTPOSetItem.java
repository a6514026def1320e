/*
 * Project text processing options item built for PROJECT_TEXT_PROCESSING_OPTIONS, the type
 * detected from an env root element; it sets the charset after passing the id and file to its
 * parent.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based text processing options set.
 *
 */
public class FileProjectTPOSetItem extends
		XmlCustomizationItems.ProjectTPOXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileProjectTPOSetItem.java#2 $$Change: 651448 $";
	
	public FileProjectTPOSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
