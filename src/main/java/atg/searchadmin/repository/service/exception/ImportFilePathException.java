package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store details about some error that occurred when importing an item from a file.
 *
 */
public class ImportFilePathException extends BaseCustomizationException {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/ImportFilePathException.java#2 $$Change: 651448 $";
  
  /**
   * The variable for the file path of the incoming item.
   */
  private String mFilePath;
  
  /**
   * The constructor for this class.
   * 
   * @param pItemId          The ID of the item that cause the exception.
   * @param pItemType        The item type related to the file path association.
   * @param pOrigException   The original exception that triggered this exception.
   * @param pFilePath        The path of the incoming file.
   */
  public ImportFilePathException(String pItemId, RepositoryItemType pItemType, Throwable pOrigException, String pFilePath) {
    super(pItemId, pItemType, pOrigException);
    this.mFilePath = pFilePath;
  }
  
  /**
   * @returns the path of the incoming file.
   */
  public String getFilePath() {
    return mFilePath;
  }
  
  /**
   * Sets the path of the incoming file.
   * 
   * @param pFilePath The path of the incoming file.
   */
  public void setFilePath(String pFilePath) {
    this.mFilePath = pFilePath;
  }
}
