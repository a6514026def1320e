/*
 * Stand-in for the host platform: the search engine's error about one object (item), which may
 * carry the id and item descriptor of that object.
 */
package atg.search.exception;

/**
 * An operation on an object failed.
 */
public class ObjectException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /** The id of the object, or null. */
  private final String mId;

  /** The item descriptor of the object, or null. */
  private final String mItemDescriptor;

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
    mId = pId;
    mItemDescriptor = pItemDescriptor;
  }

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public ObjectException(String pMessage, Throwable pCause)
  {
    this(pMessage, pCause, null, null);
  }

  /**
   * Makes the exception for a cause.
   *
   * @param pCause the underlying error
   */
  public ObjectException(Throwable pCause)
  {
    super(pCause);
    mId = null;
    mItemDescriptor = null;
  }

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public ObjectException(String pMessage)
  {
    this(pMessage, null, null, null);
  }

  /**
   * Returns the id of the object.
   *
   * @return the id, or null
   */
  public String getId()
  {
    return mId;
  }

  /**
   * Returns the item descriptor of the object.
   *
   * @return the item descriptor name, or null
   */
  public String getItemDescriptor()
  {
    return mItemDescriptor;
  }
}
