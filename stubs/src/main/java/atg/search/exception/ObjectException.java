/*
 * Stand-in for the host platform: the search engine's error about one object (item).
 */
package atg.search.exception;

/**
 * An operation on an object failed.
 */
public class ObjectException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception for an object.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error, or null
   * @param pId the id of the object
   * @param pItemDescriptor the item descriptor of the object
   */
  public ObjectException(String pMessage, Throwable pCause, String pId, String pItemDescriptor)
  {
    super(pMessage, pCause);
  }

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public ObjectException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  /**
   * Makes the exception for a cause.
   *
   * @param pCause the underlying error
   */
  public ObjectException(Throwable pCause)
  {
    super(pCause);
  }

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public ObjectException(String pMessage)
  {
    super(pMessage);
  }
}
