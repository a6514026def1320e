package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This exception class is used to store details about items with duplicated names.
 *
 */
public class DuplicateItemNamesException extends Exception {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/DuplicateItemNamesException.java#2 $$Change: 651448 $";
  
  /**
   * The variable for the item's type that is duplicated.
   */
  private RepositoryItemType mItemType = null;
  
  /**
   * The variable for the list of names of the duplicated items.
   */
  private String[] mNames;
  
  /**
   * The minimum level constructor for this class.
   * 
   * @param pNames  The names of the duplicated items.
   */
  public DuplicateItemNamesException(String[] pNames) {
    this.mNames = pNames;
  }

  
  /**
   * This constructor includes an item type parameter.
   * 
   * @param pItemType  The type of the duplicate items.
   * @param pNames     The names of the duplicate items.
   */
  public DuplicateItemNamesException(RepositoryItemType pItemType, String[] pNames) {
    this.mItemType = pItemType;
    this.mNames = pNames;
  }
  
  /**
   * This constructor includes a exception parameter.
   * 
   * @param pNames  The names of the duplicate items.
   * @param pEx     A Throwable object tied to this exception.
   */
  public DuplicateItemNamesException(String[] pNames, Throwable pEx) {
    super(pEx);
    this.mNames = pNames;
  }
  
  /**
   * @returns the item type.
   */
  public RepositoryItemType getItemType() {
    return mItemType;
  }
  
  /**
   * @returns the names.
   */
  public String[] getNames() {
    return mNames;
  }
}
