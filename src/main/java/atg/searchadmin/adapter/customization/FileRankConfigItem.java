/*
 * Rank configuration item built for RANK_CONFIG, the type detected from a rankConfig root element;
 * it passes the id and XML file to its parent, then sets the given charset.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * Rank Configuration XML customization item from file.
 * 
 *
 */
public class FileRankConfigItem extends XmlCustomizationItems.RankConfigXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileRankConfigItem.java#2 $$Change: 651448 $";
	
	public FileRankConfigItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
	
}
