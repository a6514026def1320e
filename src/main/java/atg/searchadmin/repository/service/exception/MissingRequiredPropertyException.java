package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectException;

/**
 * An exception that is fired when a required property is not populated with data.
 *
 */
public class MissingRequiredPropertyException extends ObjectException {

  /**
   * The version of this class.
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/MissingRequiredPropertyException.java#2 $$Change: 651448 $";

  /**
   * The variable for the property name.
   */
  private String mMissingPropertyName;

  /**
   * @return the missing property name.
   */
  public String getMissingPropertyName() {
    return mMissingPropertyName;
  }

  /**
   * Sets the missing property name.
   *
   * @param pMissingPropertyName  The missing property name.
   */
  public void setMissingPropertyName(String pMissingPropertyName) {
    mMissingPropertyName = pMissingPropertyName;
  }

  /**
   * The constructor for this exception.
   *
   * @param msg                   The exception message.
   * @param cause                 The exception that triggered this exception.
   * @param pId                   The ID of the item associated with the property.
   * @param pItemDescriptor       The item descriptor associated with the property.
   * @param pMissingPropertyName  The property name.
   */
  public MissingRequiredPropertyException(String msg, Throwable cause, String pId, String pItemDescriptor, String pMissingPropertyName) {
    super(msg, cause, pId, pItemDescriptor);
    setMissingPropertyName(pMissingPropertyName);
  }

  /**
   * The base constructor for this exception.
   *
   * @param msg   The exception message.
   * @param cause The exception that triggered this exception.
   */
  public MissingRequiredPropertyException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * The lean constructor for this class.
   *
   * @param cause The exception that triggered this exception.
   */
  public MissingRequiredPropertyException(Throwable cause) {
    super(cause);
  }

  /**
   * The most minimal constructor for this exception.
   *
   * @param msg The exception message.
   */
  public MissingRequiredPropertyException(String msg) {
    super(msg);
  }

  /**
   * @return the message with the missing property name value.
   */
  @Override
  public String getMessage() {
    return super.getMessage() + ", MissingPropertyName=" + getMissingPropertyName();
  }
}
