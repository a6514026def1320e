package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when no topic set has the given id; a topic set is a topic.
 */
public class TopicSetIdNotFoundException extends TopicIdNotFoundException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pId the id that was not found
   * @param pCause the exception of the failed look-up
   */
  public TopicSetIdNotFoundException(String pId, Throwable pCause) {
    super(pId, RepositoryItemType.TopicSet, pCause);
  }
}
