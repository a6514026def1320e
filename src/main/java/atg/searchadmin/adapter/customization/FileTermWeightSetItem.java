package atg.searchadmin.adapter.customization;

import atg.search.adapter.exception.AdapterException;
import atg.search.routing.utils.Language;
import atg.vfs.VirtualFile;

import java.nio.charset.Charset;

/**
 * <p>FileTermWeightSetItem extends the 
 * XmlCustomizationItems.TermWeightsXmlCustomizationItem and provides a method to 
 * determine a term weight set xml file's language.
 * </p>  
 */
public class FileTermWeightSetItem extends XmlCustomizationItems.TermWeightsXmlCustomizationItem 
    implements CustomizationItemLanguageProvider {
	public static String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/FileTermWeightSetItem.java#2 $$Change: 651448 $";

  /**
   * Constructs a FileTermWeightSetItem with given: 
   * 
   * @param pId the id of this term weight set
   * @param pXmlFile the virtual file for this term weight set
   * @param pCharSet the character set
   */
  public FileTermWeightSetItem(String pId, VirtualFile pXmlFile, Charset pCharSet) {
    super(pId, pXmlFile);
    setCharset(pCharSet);
  }
  
  /**
   * <p>Returns the language short name for the term weight set.
   * </p>
   * 
   * @return the term weight sets language short name, or null if the language cannot be determined
   * 
   * @see CustomizationItemLanguageProvider#getLanguageShortName()
   */
  public String getLanguageShortName() { 
	  try {
		  Language lang = determineLanguage();
		  return Language.getLanguageCode(lang.toString());
	  }
    catch (AdapterException e) {
      return null;
    }
  }  
}
