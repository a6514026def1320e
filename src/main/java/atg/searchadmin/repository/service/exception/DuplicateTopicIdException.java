package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * Thrown when an imported topic keeps an id that a stored topic already has.
 */
public class DuplicateTopicIdException extends BaseCustomizationException {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * @param pId the duplicated id
   */
  public DuplicateTopicIdException(String pId) {
    super(pId, RepositoryItemType.Topic);
  }
}
