/*
 * Wraps one virtual XML file as the auxiliary data item that getCustomizationItem builds for
 * AUXILIARY_DATA, passing the id and file to its parent and then setting the given charset.
 */
package atg.searchadmin.adapter.customization;

import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * File based auxiliary data set.
 *
 */
public class FileAuxiliaryDataSetItem extends XmlCustomizationItems.AuxillaryDataXmlCustomizationItem {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileAuxiliaryDataSetItem.java#2 $$Change: 651448 $";
	
	public FileAuxiliaryDataSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
		super(pId, pXmlFile);
		setCharset(pCharSet);
	}
}
