package atg.searchadmin.repository.service.exception;

/**
 * Declared where a topic set of the same name may already exist.
 */
public class DuplicateTopicSetException extends Exception {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";
}
