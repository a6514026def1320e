package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when no topic set has the given name.
 */
public class TopicSetNotFoundException extends ItemNotFoundException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pName the name that was not found
   * @param pCause the exception of the failed look-up
   */
  public TopicSetNotFoundException(String pName, Throwable pCause) {
    super(null, pName, RepositoryItemType.TopicSet, pCause);
  }
}
