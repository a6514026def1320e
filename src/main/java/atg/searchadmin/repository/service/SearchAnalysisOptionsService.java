/*
 * Declares the operations on search analysis options: names of the option categories and of single
 * options, the full option list and a map of it by name, lookup and cleanup of
 * TextProcessingOptionsSet records by project or id, and per-set readers of language, target
 * language, adaptors, interpretation mode and search parameters.
 */
package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.search.exception.ObjectNotFoundException;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.RemoveException;

/** 
 * Interface for the bean's that provides operations on search analysis options.
 */
public interface SearchAnalysisOptionsService extends Service {

  /** class version string */
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/a" +
    "tg/searchadmin/repository/service/SearchAnalysisOptionsService.java#2 $$" +
    "Change: 651448 $";
  
  String getBasicCategoryName();

  String getAdvancedCategoryName();
  
  String getSearchParamsCategoryName();

  String getLanguageOptionName();

  String getTargetLanguageOptionName();

  String getAdaptorsOptionName();

  /**
   * Raw List and Map carry no element types, so callers must cast what they take out.
   */
  List getOptions();

  Map getOptionsByName();

  /**
   * Raw Collection; ItemNotFoundException is declared for lookups that find nothing.
   */
  Collection findSAOSetsByProject(String pProjectId)
      throws ItemNotFoundException;

  TextProcessingOptionsSet findSAOSetById(String setId)
      throws ItemNotFoundException;

  /**
   * Remove TextProcessingOptionsSet's with a deleted project.
   * 
   * @throws RemoveException
   * @throws ObjectNotFoundException
   */
  void removeSAOWithDeletedProject() throws RemoveException, ObjectNotFoundException;

  String getLanguage(TextProcessingOptionsSet pOptionsSet);

  String getTargetLanguage(TextProcessingOptionsSet pOptionsSet);

  /**
   * Adaptors come back as an array, unlike the single-string readers around it.
   */
  String[] getAdaptors(TextProcessingOptionsSet pOptionsSet);

  String getInterpretationMode(TextProcessingOptionsSet pOptionsSet);

  String getSearchParams(TextProcessingOptionsSet pOptionsSet);

  boolean isOverridenOption(String pOptionName);

  List<String> getAdditionalResultLanguages();
}
