package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when a topic has the name of one of its siblings.
 */
public class DuplicateTopicException extends DuplicateItemNameException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pName the duplicated name
   */
  public DuplicateTopicException(String pName) {
    super(pName, RepositoryItemType.Topic);
  }
}
