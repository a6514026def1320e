package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when no topic has the given id.
 */
public class TopicIdNotFoundException extends ItemNotFoundException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pId the id that was not found
   * @param pCause the exception of the failed look-up
   */
  public TopicIdNotFoundException(String pId, Throwable pCause) {
    this(pId, RepositoryItemType.Topic, pCause);
  }

  /**
   * @param pId the id that was not found
   * @param pItemType the type of topic that was looked up
   * @param pCause the exception of the failed look-up
   */
  protected TopicIdNotFoundException(String pId, RepositoryItemType pItemType, Throwable pCause) {
    super(pId, pItemType, pCause);
  }
}
