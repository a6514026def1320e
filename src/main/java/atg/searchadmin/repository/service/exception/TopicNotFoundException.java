package atg.searchadmin.repository.service.exception;

/**
 * Declared where a topic that is looked up may not be found.
 */
public class TopicNotFoundException extends Exception {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";
}
