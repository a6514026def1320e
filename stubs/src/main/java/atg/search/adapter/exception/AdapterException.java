/*
 * Stand-in for the host platform: the error of a customization adapter or item, e.g. when a
 * customization cannot be read or the search engine refuses a loader command.
 */
package atg.search.adapter.exception;

/**
 * A customization adapter could not do its work.
 */
public class AdapterException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public AdapterException(String pMessage)
  {
    super(pMessage);
  }

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public AdapterException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  /**
   * Makes the exception for a cause.
   *
   * @param pCause the underlying error
   */
  public AdapterException(Throwable pCause)
  {
    super(pCause);
  }
}
