package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when no topic pattern has the given id.
 */
public class TopicPatternIdNotFoundException extends ItemNotFoundException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pId the id that was not found
   * @param pCause the exception of the failed look-up
   */
  public TopicPatternIdNotFoundException(String pId, Throwable pCause) {
    super(pId, RepositoryItemType.TopicPattern, pCause);
  }
}
