package atg.searchadmin.repository.service.exception;

/**
 * Thrown if a repository exception occurs while data is saved or deleted.
 */
public class PersistenceException extends Exception {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  private static final long serialVersionUID = 1L;

  /**
   * @param pMessage the message
   * @param pCause the repository exception
   */
  public PersistenceException(String pMessage, Throwable pCause) {
    super(pMessage, pCause);
  }
}
