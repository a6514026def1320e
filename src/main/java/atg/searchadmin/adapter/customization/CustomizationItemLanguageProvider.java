package atg.searchadmin.adapter.customization;

/**
 * Provides the language of a customization item.
 *
 */
public interface CustomizationItemLanguageProvider {

	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/CustomizationItemLanguageProvider.java#2 $$Change: 651448 $";

	/**
	 * 
	 * @return a String representing the language of the item
	 */
	public String getLanguageShortName();
}
