/*
 * Turns a string option value into an object of the requested class: Integer, String, Boolean, or
 * any subclass of atg.core.util.Enum, whose instances are scanned for one whose toString matches.
 * Any other class, an unparsable integer or an enum string with no match returns null.
 */
package atg.searchadmin.adapter.customization;

import atg.nucleus.logging.ApplicationLogging;
import atg.search.routing.utils.Language;

import java.util.Iterator;

public class ConversionUtils {
	public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/adapter/customization/ConversionUtils.java#2 $$Change: 651448 $";

	/**
	 * Convert string value into value of the class
	 * 
	 * @param pValue
	 * @param pClass
	 * @param pLogging
	 * @return the converted value, or null if it cannot be converted
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object convertStringValue(String pValue, Class<?> pClass, ApplicationLogging pLogging) {
		Object convertedValue = null;
		if (pClass == Integer.class) {
			try {
				// "42" gives 42, but "4x", an empty string or null throws NumberFormatException,
				// which is logged through pLogging, so pLogging must not be null.
				convertedValue = Integer.valueOf(pValue);

			} catch (NumberFormatException e) {
				pLogging.logError("Wrong number format for option value; returning <null> instead. Should be fixed in TPO front-end!", e);
				convertedValue = null;
			}
		} else if (pClass == String.class) {
			convertedValue = pValue;
		} else if (pClass == Boolean.class) {
			// Any text other than a case-insensitive "true", including null, becomes false.
			convertedValue = Boolean.valueOf(pValue);
		} else if (atg.core.util.Enum.class.isAssignableFrom(pClass)) {
			try {
				// Loading by name initializes the class, so its static initializers have run
				// before its instances are iterated; a failure is only logged.
				Class.forName(pClass.getName());
			} catch (ClassNotFoundException e) {
				pLogging.logError("Can't load class for name: " + pClass.getName(), e);
			}
			// Only Language compares ignoring case, so a value that differs only in letter case
			// matches a Language instance but no other Enum subclass; the first match wins.
			if (pClass.getName().equals(Language.class.getName())) {
				for (Iterator iterator = atg.core.util.Enum.iterator(pClass); iterator.hasNext();) {
					atg.core.util.Enum enumCur = (atg.core.util.Enum) iterator.next();
					if (enumCur.toString().equalsIgnoreCase(pValue)) {
						convertedValue = enumCur;
						break;
					}
				}
			} else {
				for (Iterator iterator = atg.core.util.Enum.iterator(pClass); iterator.hasNext();) {
					atg.core.util.Enum enumCur = (atg.core.util.Enum) iterator.next();
					if (enumCur.toString().equals(pValue)) {
						convertedValue = enumCur;
						break;
					}
				}
			}
		}
		return convertedValue;
	}
}
