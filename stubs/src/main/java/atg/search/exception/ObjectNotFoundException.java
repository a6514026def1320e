/*
 * Stand-in for the host platform: the search engine's error for an object that does not exist.
 */
package atg.search.exception;

/**
 * The object looked for does not exist.
 */
public class ObjectNotFoundException
  extends ObjectException
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public ObjectNotFoundException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
