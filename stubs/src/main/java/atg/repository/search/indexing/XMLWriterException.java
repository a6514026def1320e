/*
 * Stand-in for the host platform: the error that XMLWriter raises when tags are written out of
 * order (an attribute outside an opening tag, a close with no open tag, ...).
 */
package atg.repository.search.indexing;

/**
 * XML was written out of order.
 */
public class XMLWriterException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public XMLWriterException(String pMessage)
  {
    super(pMessage);
  }

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public XMLWriterException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
