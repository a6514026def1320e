package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store details about an error that occurred when exporting an item to a file.
 *
 */
public class ExportFilePathException extends BaseCustomizationException {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/ExportFilePathException.java#2 $$Change: 651448 $";
  
  /**
   * The variable for the file path where the item is to be exported.
   */
  private String mFilePath;
  
  /**
   * The constructor the uses all available variables.
   * 
   * @param pItemId          The ID of the exported item.
   * @param pName            The name of the exported item.
   * @param pFilePath        The file path where the item is to be exported.
   * @param pItemType        The type of the exported item.
   * @param pOrigException   The exception that caused this exception to be thrown.
   */
  public ExportFilePathException(String pItemId, String pName, String pFilePath, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pItemId, pName, pItemType, pOrigException);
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
