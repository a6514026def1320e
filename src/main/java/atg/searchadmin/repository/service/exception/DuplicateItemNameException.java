package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store exception details about an item whose name duplicates the name of
 * another item.
 *
 */
public class DuplicateItemNameException extends BaseCustomizationException {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/DuplicateItemNameException.java#2 $$Change: 651448 $";
  
  /**
   * This defines the constructor for the most lean use of this class.
   * 
   * @param pName     The name of the duplicate item.
   * @param pItemType The type of item that is duplicated.
   */
  public DuplicateItemNameException(String pName, RepositoryItemType pItemType) {
    super(null, pName, pItemType, null);
  }

  /**
   * The intermediate level constructor for this class.
   * 
   * @param pItemId          The ID of the duplicated item.
   * @param pItemType        The type of item that is duplicated.
   * @param pOrigException   The exception that triggered this exception.
   */
  public DuplicateItemNameException(String pItemId, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pItemId, pItemType, pOrigException);
  }
  
  /**
   * The full constructor for this class.
   * 
   * @param pItemId          The ID of the duplicated item.
   * @param pName            The name of the duplicated item.
   * @param pItemType        The type of item that is duplicated.
   * @param pOrigException   The exception that triggered this exception.
   */
  public DuplicateItemNameException(String pItemId, String pName, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pItemId, pName, pItemType, pOrigException);
  }
}
