/*
 * Stand-in for the host platform: the error of an XMLFile that cannot be opened.
 */
package atg.xml;

/**
 * An XML file could not be opened.
 */
public class XMLFileException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public XMLFileException(String pMessage)
  {
    super(pMessage);
  }

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error
   */
  public XMLFileException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
