/*
 * The extra configuration of a customization data selection is kept as java.util.Properties
 * text; for the language configuration each key is a language and each value the comma-separated
 * names of its dictionary adapters.
 */
package atg.searchadmin.utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

/**
 * Static helpers for the extra configuration text of selections.
 */
public class ExtraConfigUtils {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Reads properties from their text form.
   * @param pConfiguration the properties text, e.g. "english=dictA, dictB"
   * @return the properties read
   * @throws IllegalArgumentException if the text cannot be read as properties
   */
  public static Properties propertiesFromString(String pConfiguration) {
    Properties properties = new Properties();
    try {
      properties.load(new StringReader(pConfiguration));
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot read configuration: " + e.getMessage(), e);
    }
    return properties;
  }
}
