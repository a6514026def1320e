/*
 * Tells, from the failure of a repository write, whether the write broke a uniqueness rule (a
 * duplicate key or name), and turns that failure into a DuplicateItemNameException; any other
 * failure is thrown on unchanged.
 */
package atg.searchadmin.repository.service;

import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;

import java.sql.SQLException;

import javax.ejb.EJBException;

/**
 * Turns failed writes caused by duplicates into DuplicateItemNameException.
 */
public class DuplicateExceptionHelper {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Throws a DuplicateItemNameException if the causes of a failed write show a uniqueness
   * violation (an SQL state of class 23, or a message about a duplicate or unique value);
   * otherwise throws the failure itself.
   *
   * @param pException the failure of the write
   * @param pType the type of the item written
   * @param pItemId the id of the item written
   * @param pName the name of the item written
   * @throws DuplicateItemNameException if the write broke a uniqueness rule
   */
  public static void checkException(EJBException pException, RepositoryItemType pType, String pItemId, String pName)
      throws DuplicateItemNameException {
    Throwable cause = pException;
    while (cause != null) {
      String message = String.valueOf(cause.getMessage()).toLowerCase();
      String sqlState = cause instanceof SQLException ? ((SQLException) cause).getSQLState() : null;
      if ((sqlState != null && sqlState.startsWith("23")) || message.contains("duplicate") || message.contains("unique")) {
        throw new DuplicateItemNameException(pItemId, pName, pType, pException);
      }
      cause = cause.getCause() != null ? cause.getCause()
          : cause instanceof EJBException ? ((EJBException) cause).getCausedByException() : null;
    }
    throw pException;
  }
}
