/*
 * Query rule set item built for QUERY_RULES, the type detected from active_answers or queryMgr
 * root elements; it sets the charset after passing the id and file to its parent.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based customization query rule set item.
 *
 */
public class FileQueryRuleSetItem extends XmlCustomizationItems.QueryRuleXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileQueryRuleSetItem.java#2 $$Change: 651448 $";
	
	public FileQueryRuleSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
