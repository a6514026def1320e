/*
 * Dictionary item that getCustomizationItem builds for DICTIONARY; it passes the id and virtual
 * XML file to its parent, then sets the given charset.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based dictionary item.
 *
 */
public class FileDictionaryItem extends XmlCustomizationItems.TermDictionaryXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileDictionaryItem.java#2 $$Change: 651448 $";
	
	public FileDictionaryItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
