package atg.searchadmin.repository.service;

import atg.nucleus.ServiceException;
import atg.search.exception.ObjectNotFoundException;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.repository.beans.SearchProject;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsRepositoryHomes;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.tpo.SearchAnalysisOption;
import atg.searchadmin.repository.service.tpo.SearchAnalysisOptionsParser;
import atg.searchadmin.repository.service.tpo.TextProcessingOptionsParser;
import atg.xml.XMLFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Default implementation of SAO Services.
 * 
 */
public class SearchAnalysisOptionsServiceImpl extends BaseCustomizationRepositoryService implements
    SearchAnalysisOptionsService {
  
  public static String CLASS_VERSION =
      "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/SearchAnalysisOptionsServiceImpl.java#2 $$Change: 651448 $"; 

  /** Format of one search param entry: option name and value */
  private static final String SEARCH_PARAMS_TEMPLATE = "/%s=%s;";

  /**
   * XML definition file for formatting the SAO sets page
   */
  private XMLFile mDefinitionFile;

  /** The name of the basic category */ 
  private String mBasicCategoryName;
  
  /** The name of the advanced category */
  private String mAdvancedCategoryName;
  
  /** The name of the search params category */
  private String mSearchParamsCategoryName;
  
  /** The name of the language option.  It can be overriden in TPO sets. */
  private String mLanguageOptionName;
  
  /** The name of the target language option.  It can be overriden in TPO sets. */
  private String mTargetLanguageOptionName;
  
  /** A list of the names of the SearchParams options.  It can be overriden in TPO sets. */
  private List<String> mSearchParamsOptionNames;
  
  /** The name of the adaptors option.  It can be overriden in TPO sets. */
  private String mAdaptorsOptionName;
  
  /** The name of the interpretation mode name option.  It can be overriden in TPO sets. */
  private String mInterpretationModeName;
  
  /** Additional result languages */
  private List<String> mAdditionalResultLanguages;
  
  /**
   * The available search analysis options 
   */
  private List<SearchAnalysisOption> mOptions = new ArrayList<SearchAnalysisOption>();
  
  /**
   * The available search analysis options, indexed by name
   */
  private Map<String, SearchAnalysisOption> mOptionsByName = new HashMap<String, SearchAnalysisOption>();

  /**
   * The text processing options service that stores the SAO sets
   */ 
  private TextProcessingOptionsServiceImpl mTpoService;
  
  /** The service responsible for searching for information about enabled languages */
  private LanguageConfigurationService mLanguageConfigurationService;
  
  /**
   * @see atg.nucleus.GenericService#doStartService()
   */
  @Override
  public void doStartService() throws ServiceException {
    super.doStartService();
    
    // Looking for enabled languages.  If there are no languages
    // enabled, then default to an empty list.
    String[] languages = mLanguageConfigurationService.getEnabledLanguages();
    List enabledLanguages = (languages == null)
        ? Collections.EMPTY_LIST
        : Arrays.asList(languages);
    
    if (isLoggingDebug()) {
      logDebug("Starting SearchAnalysisOptionsService with the following enabled languages: "
              + Arrays.toString(languages));
    }
    TextProcessingOptionsParser parser = new SearchAnalysisOptionsParser(mTpoService, 
        enabledLanguages, this);
    parser.parse(getDefinitionFile());
  }
  
  /**
   * @return the languageConfigurationService
   */
  public LanguageConfigurationService getLanguageConfigurationService() {
    return mLanguageConfigurationService;
  }

  /**
   * @param pLanguageConfigurationService the languageConfigurationService to set
   */
  public void setLanguageConfigurationService(
                                              LanguageConfigurationService pLanguageConfigurationService) {
    mLanguageConfigurationService = pLanguageConfigurationService;
  }

  /**
   * @return the definitionFile
   */
  public XMLFile getDefinitionFile() {
    return mDefinitionFile;
  }

  /**
   * @param pDefinitionFile the definitionFile to set
   */
  public void setDefinitionFile(XMLFile pDefinitionFile) {
    mDefinitionFile = pDefinitionFile;
  }

  /**
   * Gets the options 
   * @return The options
   */
  public List<SearchAnalysisOption> getOptions() {
    return mOptions;
  }
  
  /**
   * Gets the options by name
   * @return The options by name
   */
  public Map<String, SearchAnalysisOption> getOptionsByName() {
    return mOptionsByName;
  }

  /**
   * This method will be called by the parser for adding an option definition
   * @param pOption The option definition to add
   */
  public void addOption(SearchAnalysisOption pOption) {
    mOptions.add(pOption);
    mOptionsByName.put(pOption.getName(), pOption);
  }
  
  /**
   * @return The TextProcessingOptionsServiceImpl
   */
  public TextProcessingOptionsServiceImpl getTpoService() {
    return mTpoService;
  }

  /**
   * @param tpoService The TextProcessingOptionsServiceImpl
   */
  public void setTpoService(TextProcessingOptionsServiceImpl tpoService) {
    mTpoService = tpoService;
  }

  /**
   * @return A collection of SAOsets for the given search project id
   */
  public Collection findSAOSetsByProject(String pProjectId) {
    try {
      TextProcessingOptionsRepositoryHomes repositoryHomes = (TextProcessingOptionsRepositoryHomes) getBaseRepositoryHomes();
      return repositoryHomes.getTextProcessingOptionsSetHome().findSaoByProject(pProjectId);
    } catch (FinderException e) {
      logError(e);
      return null;
    }
  }
  
  /**
   * This will remove the SAO sets whose search project no longer exists. 
   * 
   * @throws RemoveException
   * @throws ObjectNotFoundException
   */
  public void removeSAOWithDeletedProject() throws RemoveException, ObjectNotFoundException {
    Collection<SearchProject> projects = ServiceFactory.getInstance().getSearchProjectService().getSearchProjects();
    Set<String> projectIds = new HashSet<String>();
    for (SearchProject project : projects) {
      projectIds.add(project.getId());
    }
    Collection<TextProcessingOptionsSet> saoSets = mTpoService.findTPOSetsByLevel(TextProcessingOptionsSetLevel.getSao().toString());
    for (TextProcessingOptionsSet saoSet : saoSets) {
      if (!projectIds.contains(saoSet.getProjectId())) {
      // A failed delete is only logged, so the remaining sets are still processed
      try {
        mTpoService.deleteTPOSet(saoSet.getId());
      }
      catch (Exception e) {
        logError(e);
        }
      }
    }
  }

  /**
   * Gets the basic category name 
   * @return The basic category name
   */
  public String getBasicCategoryName() {
    return mBasicCategoryName;
  }

  /**
   * Sets the basic category name
   * @param pBasicCategoryName The basic category name
   */
  public void setBasicCategoryName(String pBasicCategoryName) {
    mBasicCategoryName = pBasicCategoryName;
  }

  /**
   * Gets the advanced category name
   * @return The advanced category name
   */
  public String getAdvancedCategoryName() {
    return mAdvancedCategoryName;
  }

  /**
   * Set the advanced category name
   * @param pAdvancedCategoryName The advanced category name
   */
  public void setAdvancedCategoryName(String pAdvancedCategoryName) {
    mAdvancedCategoryName = pAdvancedCategoryName;
  }

  /**
   * Gets the name of the search params category
   * @return  The name of the search params category
   */
  public String getSearchParamsCategoryName() {
    return mSearchParamsCategoryName;
  }

  /**
   * Sets the name of the search params category
   * @param pSearchParamsCategoryName  The name of the search params category
   */
  public void setSearchParamsCategoryName(String pSearchParamsCategoryName) {
    mSearchParamsCategoryName = pSearchParamsCategoryName;
  }

  /**
   * Finds a SAO set by its ID 
   * @param pSAOSetId The SAO set ID to search. 
   * @return the SAO set that was found.
   */
  public TextProcessingOptionsSet findSAOSetById(String pSAOSetId) throws ItemNotFoundException {
    return mTpoService.findTPOSetById(pSAOSetId);
  }

  /**
   * Gets the name of the language option.  It can be overriden in TPO sets.
   * @return the name of the language option
   */
  public String getLanguageOptionName() {
    return mLanguageOptionName;
  }

  /**
   * Sets the name of the language option.  It can be overriden in TPO sets.
   * @param pLanguageOptionName the name of the language option
   */
  public void setLanguageOptionName(String pLanguageOptionName) {
    mLanguageOptionName = pLanguageOptionName;
  }
  
  /**
   * Gets the name of the target language option.  It can be overriden in TPO sets.
   * @return the name of the target language option
   */
  public String getTargetLanguageOptionName() {
    return mTargetLanguageOptionName;
  }

  /**
   * Sets the name of the target language option.  It can be overriden in TPO sets.
   * @param pTargetLanguageOptionName the name of the target language option
   */
  public void setTargetLanguageOptionName(String pTargetLanguageOptionName) {
    mTargetLanguageOptionName = pTargetLanguageOptionName;
  }

  /**
   * Gets a list with the names of the SearchParams options.
   * It can be overriden in TPO sets.
   * @return a list with the names of the SearchParams options
   */
  public List<String> getSearchParamsOptionNames() {
    return mSearchParamsOptionNames;
  }

  /**
   * Sets a list with the names of the SearchParams options.
   * It can be overriden in TPO sets.
   * @param pSearchParamsOptionNames a list with the names of the SearchParams options
   */
  public void setSearchParamsOptionNames(List<String> pSearchParamsOptionNames) {
    mSearchParamsOptionNames = Collections.unmodifiableList(pSearchParamsOptionNames);
  }

  /**
   * Gets the name of the adaptors option.  It can be overriden in TPO sets.
   * @return the name of the adaptors option
   */
  public String getAdaptorsOptionName() {
    return mAdaptorsOptionName;
  }

  /**
   * Sets the name of the adaptors option.  It can be overriden in TPO sets.
   * @param pAdaptorsOptionName the name of the adaptors option
   */
  public void setAdaptorsOptionName(String pAdaptorsOptionName) {
    mAdaptorsOptionName = pAdaptorsOptionName;
  }

  /**
   * @return The name of the interpretation mode option.  It can be overriden in TPO sets.
   */
  public String getInterpretationModeName() {
    return mInterpretationModeName;
  }

  /**
   * @param pInterpretationModeName The name of the interpretation mode option.  It can be overriden in TPO sets.
   */
  public void setInterpretationModeName(String pInterpretationModeName) {
    mInterpretationModeName = pInterpretationModeName;
  }

  /**
   * Gets the values of the adaptors related to the input SAO set.
   * @param pSaoSet a text processing options set
   * @return the values of the adaptors related to the given SAO set
   */
  public String[] getAdaptors(TextProcessingOptionsSet pSaoSet) {
    return getOptionValues(pSaoSet, mAdaptorsOptionName);
  }
  
  /**
   * Gets the values of the interpretation mode related to the input SAO set.
   * @param pSaoSet a text processing options set
   * @return the value of the interpretation mode option related to the given SAO set
   */
  public String getInterpretationMode(TextProcessingOptionsSet pSaoSet) {
    return getFirstOptionValue(pSaoSet, mInterpretationModeName);
  }

  /**
   * Gets the value of the language option.
   * @param pSaoSet a text processing options set
   * @return the value of the language related to the given SAO set
   */
  public String getLanguage(TextProcessingOptionsSet pSaoSet) {
    return getFirstOptionValue(pSaoSet, mLanguageOptionName);
  }
  
  /**
   * Gets the value of the search params options.
   * @param pSaoSet a text processing options set
   * @return the search params related to the given SAO set
   */
  public String getSearchParams(TextProcessingOptionsSet pSaoSet) {
    String result = new String();
    
    for (String optionName : mSearchParamsOptionNames) {
      String[] values = getOptionValues(pSaoSet, optionName);
      for (int i=0; i<values.length; i++) {
        result += String.format(SEARCH_PARAMS_TEMPLATE, optionName, values[i]);
      }
    }
    
    return result;
  }
  
  /**
   * Gets the value of the target language option.
   * @param pSaoSet a text processing options set
   * @return the value of the target language related to the given SAO set
   */
  public String getTargetLanguage(TextProcessingOptionsSet pSaoSet) {
    return getFirstOptionValue(pSaoSet, mTargetLanguageOptionName);
  }
  

  /**
   * Gets the values of the given option within the given SAO set.
   * If the given SAO set is null, or it doesn't overrides the option,
   * default option is returned.
   * @param pSaoSet a text processing options set
   * @param pOptionName the name of the option to look for
   * @return the values of the option within the SAO set.
   */  
  private String[] getOptionValues(TextProcessingOptionsSet pSaoSet, String pOptionName) {
    if (pSaoSet != null) {
      TextProcessingOptionBase option = (TextProcessingOptionBase) pSaoSet.getOptions().get(pOptionName);
      
      if (option != null) return option.getValues();
    }

    // If either saoSet was null or there wasn't an override for the above option, then
    // asks for the default option
    return getOptionsByName().get(pOptionName).getDefaultValues();
  }
  
  /**
   * Gets the first value of the given option within the given SAO set.
   * If the given SAO set is null, or it doesn't overrides the option,
   * default option is returned.
   * @param pSaoSet a text processing options set
   * @param pOptionName the name of the option to look for
   * @return the values of the option within the SAO set.
   */  
  private String getFirstOptionValue(TextProcessingOptionsSet pSaoSet, String pOptionName) {
    String[] values = getOptionValues(pSaoSet, pOptionName);
    
    return values == null || values.length == 0 ? null : values[0];
  }

  /**
   * Checks if pName option is one of the overriding options
   * @param pName option name to check
   * @return true if option is overriding
   */
  public boolean isOverridenOption(String pName) {
    return pName != null && 
      (pName.equals(getLanguageOptionName()) ||
       pName.equals(getTargetLanguageOptionName()) ||
       pName.equals(getAdaptorsOptionName()));
  }

  /**
   * @return the additionalResultLanguages
   */
  public List<String> getAdditionalResultLanguages() {
    return mAdditionalResultLanguages;
  }

  /**
   * @param pAdditionalResultLanguages the additionalResultLanguages to set
   */
   
  public void setAdditionalResultLanguages(List<String> pAdditionalResultLanguages) {
    mAdditionalResultLanguages = pAdditionalResultLanguages;
  }
}
