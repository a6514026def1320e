package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store details about an item that could not be found.
 *
 */
public class ItemNotFoundException extends BaseCustomizationException {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/ItemNotFoundException.java#2 $$Change: 651448 $";
  
  /**
   * @param pItemId          The ID of the missing item.
   * @param pItemType        The missing item's type.
   * @param pOrigException   The exception that caused this "not found" issue.
   */
  public ItemNotFoundException(String pItemId, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pItemId, pItemType, pOrigException);
  }

  /**
   * @param pItemId          The ID of the missing item.
   * @param pItemName        The missing item's name.
   * @param pItemType        The missing item's type.
   * @param pOrigException   The exception that caused this "not found" issue.
   */
  public ItemNotFoundException(String pItemId, String pItemName, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pItemId, pItemName, pItemType, pOrigException);
  }
}
