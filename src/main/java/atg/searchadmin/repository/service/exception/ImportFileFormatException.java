package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store details about some formatting error in the incoming import file.
 *
 */
public class ImportFileFormatException extends BaseCustomizationException {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/ImportFileFormatException.java#2 $$Change: 651448 $";
  
  /**
   * The variable for the incoming file path.
   */
  private String mFilePath;
  
  /**
   * The constructor for this class.
   * 
   * @param pItemId          The ID of the item that cause the exception.
   * @param pItemType        The item type related to the formatting issue.
   * @param pOrigException   The original exception that triggered this exception.
   * @param pFilePath        The path of the incoming file.
   */
  public ImportFileFormatException(String pItemId, RepositoryItemType pItemType, Throwable pOrigException, String pFilePath) {
    super(pItemId, pItemType, pOrigException);
    this.mFilePath = pFilePath;
  }
  
  /**
   * @returns the file path.
   */
  public String getFilePath() {
    return mFilePath;
  }
  
  /**
   * Sets the file path.
   * 
   * @param pFilePath The file path.
   */
  public void setFilePath(String pFilePath) {
    this.mFilePath = pFilePath;
  }
}
