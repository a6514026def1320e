package atg.searchadmin.repository.service.exception;

/**
 * This exception class is used to store details about some error message related to a particular topic.
 *
 */
public class ParticularItemException extends Exception {
  /**
   * The version of this class.
   */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/exception/ParticularItemException.java#2 $$Change: 651448 $";

  /**
   * The variable for the path of the topic associated with the exception.
   */
  private String mTopicPath;

  /**
   * The variable for the name of the topic associated with the exception.
   */
  private String mTopicName;
  
  /**
   * The variable for the ID of the topic associated with the exception.
   */
  private String mTopicId;

  /**
   * The constructor used by the class.
   *
   * @param pTopicName  The name of the topic associated with the exception.
   * @param pTopicPath  The path of the topic associated with the exception.
   * @param pTopicId    The ID of the topic associated with the exception.
   */
  public ParticularItemException(String pTopicName, String pTopicPath, String pTopicId) {
    this.mTopicPath = pTopicPath;
    this.mTopicName = pTopicName;
    this.mTopicId = pTopicId;
  }

  /**
   * @return the topic name.
   */
  public String getTopicName() {
    return mTopicName;
  }
  
  /**
   * @return the topic ID.
   */
  public String getTopicId() {
    return mTopicId;
  }

  /**
   * @return the topic path.
   */
  public String getTopicPath() {
    return mTopicPath;
  }
}
