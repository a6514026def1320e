package atg.searchadmin.repository.service.exception;

/**
 * Declared where a topic may refer to a parent path that does not exist.
 */
public class InvalidPathTopicException extends Exception {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";
}
