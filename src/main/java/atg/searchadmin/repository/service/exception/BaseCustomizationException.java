package atg.searchadmin.repository.service.exception;

import atg.searchadmin.beans.RepositoryItemType;

/**
 * This is a base class for a number of customization exceptions.  The exceptions are associated with an item type
 * and may be associated with a particular item by its ID and name.
 *
 */
public class BaseCustomizationException extends Exception {
  /**
   * The version of this class.
   */
  public static String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/BaseCustomizationException.java#2 $$Change: 651448 $";
  
  /**
   * The variable for the ID of the item associated with the exception.
   */
  private String mItemId;
   
  /**
   * The variable for the name of the item associated with the exception.
   */
  private String mItemName;
   
  /**
   * The variable for the type of item associated with the exception.
   */
  private RepositoryItemType mItemType;
  
  /**
   * The constructor used by the class.
   */
  public BaseCustomizationException(String pItemId, RepositoryItemType pItemType) {
    setItemId(pItemId);
    setItemType(pItemType);
  }
    
  /**
   * This constructor includes the pOrigException parameter that allows
   * the passing in of a Throwable object that will be tagged to this
   * exception.
   *
   * @param pItemId         The ID of the affected item.
   * @param pItemType       The affected item's type.
   * @param pOrigException  The exception that occurred immediately before this one.
   */
  public BaseCustomizationException(String pItemId, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pOrigException);
    setItemId(pItemId);
    setItemType(pItemType);
  }
  
  /**
   * A more complex version of the constructor used by this class.
   * 
   * @param pItemId         The ID of the affected item.
   * @param pName           The name of the affected item.
   * @param pItemType       The affected item's type.
   * @param pOrigException  The exception that occurred immediately before this one.
   */
  public BaseCustomizationException(String pItemId, String pName, RepositoryItemType pItemType, Throwable pOrigException) {
    super(pOrigException);
    setItemId(pItemId);
    setItemName(pName);
    setItemType(pItemType);
  }
  
  /**
   * @returns the item Id.
   */
  public String getItemId() {
    return mItemId;
  }

  /**
   * @returns the item name.
   */
  public String getItemName() {
    return mItemName;
  }

  /**
   * @returns the item type.
   */
  public RepositoryItemType getItemType() {
    return mItemType;
  }

  /**
   * Sets the item Id.
   *
   * @param pItemId the item Id.
   */
  public void setItemId(String pItemId) {
    this.mItemId = pItemId;
  }

  /**
   * Sets the item name.
   *
   * @param pItemName the item name.
   */
  public void setItemName(String pItemName) {
    this.mItemName = pItemName;
  }

  /**
   * Sets the item type.
   *
   * @param pItemType the item type.
   */
  public void setItemType(RepositoryItemType pItemType) {
    this.mItemType = pItemType;
  }

}
