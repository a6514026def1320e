/*
 * Component registered in Nucleus at a fixed path that hands out the topic service to code that is
 * not configured with it; callers obtain it through getInstance.
 */
package atg.searchadmin.repository.service;

import atg.nucleus.GenericService;
import atg.searchadmin.nucleus.NucleusComponents;

import javax.naming.NamingException;

/**
 * Gives access to the topic service.
 */
public class TopicServiceFactory extends GenericService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * The path of the nucleus component
   */
  protected final static String NUCLEUS_PATH = "dynamo:/atg/searchadmin/repository/service/TopicServiceFactory";

  private TopicService mTopicService;

  /**
   * Look up the topic service factory in the nucleus.
   * @return the component
   * @throws RuntimeException if the lookup fails
   */
  public static TopicServiceFactory getInstance() {
    try {
      return (TopicServiceFactory) NucleusComponents.lookup(NUCLEUS_PATH);
    } catch (NamingException ne) {
      throw new RuntimeException("Unable to lookup " + NUCLEUS_PATH);
    }
  }

  /**
   * @return the topic service
   */
  public TopicService getTopicService() {
    return mTopicService;
  }

  /**
   * @param pTopicService the topic service
   */
  public void setTopicService(TopicService pTopicService) {
    mTopicService = pTopicService;
  }
}
