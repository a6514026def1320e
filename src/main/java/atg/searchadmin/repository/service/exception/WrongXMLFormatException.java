package atg.searchadmin.repository.service.exception;

/**
 * The exception that is thrown when parsed XML is not in the required format.
 *
 */
public class WrongXMLFormatException extends Exception {

  /**
   * The version of this class.
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/WrongXMLFormatException.java#2 $$Change: 651448 $";

  /**
   * The Java exception constructor.
   */
  public WrongXMLFormatException() {
    super();
  }

  /**
   * The Java exception constructor with a Throwable object.
   * 
   * @param cause Any Throwable object to be passed into the exception.
   */
  public WrongXMLFormatException(Throwable cause) {
    super(cause);
  }

  /**
   * The Java exception constructor with an alert message.
   * 
   * @param msg The String to use as the alert message.
   */
  public WrongXMLFormatException(String msg) {
    super(msg);
  }

  /**
   * The Java exception constructor with an alert message and Throwable object.
   * 
   * @param msg   The String to use as the alert message.
   * @param cause Any Throwable object to be passed into the exception.
   */
  public WrongXMLFormatException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
