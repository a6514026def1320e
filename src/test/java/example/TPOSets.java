package example;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;

import java.util.Arrays;

/**
 * Makes text processing option sets through the service, as the absent admin screens would.
 */
public class TPOSets {

  /**
   * Saves a new set; each option is given as its name followed by its values.
   */
  public static TextProcessingOptionsSet save(TextProcessingOptionsServiceImpl pService, String pName,
      TextProcessingOptionsSetLevel pLevel, String pProjectId, String[]... pOptions) throws Exception {
    TextProcessingOptionsSet set = pService.createSet();
    set.setName(pName);
    set.setLevel(pLevel);
    set.setProjectId(pProjectId);
    for (String[] option : pOptions) {
      TextProcessingOptionBase base = pService.createOption(set, option[0]);
      base.setValues(Arrays.copyOfRange(option, 1, option.length));
      base.writeInstance();
    }
    pService.saveTPOSet(set);
    return set;
  }

  /**
   * Returns the values of an option of a set, or null if the set does not hold it.
   */
  public static String[] values(TextProcessingOptionsSet pSet, String pOption) {
    TextProcessingOptionBase option = (TextProcessingOptionBase) pSet.getOptions().get(pOption);
    return option == null ? null : option.getValues();
  }
}
