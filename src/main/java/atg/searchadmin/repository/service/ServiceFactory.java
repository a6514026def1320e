/*
 * Component registered in Nucleus at a fixed path that hands out the shared services to code that
 * is not configured with them; callers obtain it through getInstance.
 */
package atg.searchadmin.repository.service;

import atg.nucleus.GenericService;
import atg.searchadmin.atgsearchengine.LanguageConfigurationService;
import atg.searchadmin.nucleus.NucleusComponents;

import javax.naming.NamingException;

/**
 * Gives access to the content, language configuration and search project services.
 */
public class ServiceFactory extends GenericService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * The path of the nucleus component
   */
  protected final static String NUCLEUS_PATH = "dynamo:/atg/searchadmin/repository/service/ServiceFactory";

  private ContentService mContentService;
  private LanguageConfigurationService mLanguageConfigurationService;
  private SearchProjectService mSearchProjectService;

  /**
   * Look up the service factory in the nucleus.
   * @return the component
   * @throws RuntimeException if the lookup fails
   */
  public static ServiceFactory getInstance() {
    try {
      return (ServiceFactory) NucleusComponents.lookup(NUCLEUS_PATH);
    } catch (NamingException ne) {
      throw new RuntimeException("Unable to lookup " + NUCLEUS_PATH);
    }
  }

  public ContentService getContentService() {
    return mContentService;
  }

  public void setContentService(ContentService pContentService) {
    mContentService = pContentService;
  }

  public LanguageConfigurationService getLanguageConfigurationService() {
    return mLanguageConfigurationService;
  }

  public void setLanguageConfigurationService(LanguageConfigurationService pLanguageConfigurationService) {
    mLanguageConfigurationService = pLanguageConfigurationService;
  }

  public SearchProjectService getSearchProjectService() {
    return mSearchProjectService;
  }

  public void setSearchProjectService(SearchProjectService pSearchProjectService) {
    mSearchProjectService = pSearchProjectService;
  }
}
