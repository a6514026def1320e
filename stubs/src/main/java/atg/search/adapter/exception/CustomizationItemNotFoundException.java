/*
 * Stand-in for the host platform: the error of an adapter asked for a customization item (or a
 * customization type) that it does not have.
 */
package atg.search.adapter.exception;

/**
 * No customization item has the type and id asked for.
 */
public class CustomizationItemNotFoundException
  extends AdapterException
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message.
   *
   * @param pMessage what went wrong
   */
  public CustomizationItemNotFoundException(String pMessage)
  {
    super(pMessage);
  }

  /**
   * Makes the exception for an item id; the id is added to the message.
   *
   * @param pMessage what went wrong
   * @param pCause the underlying error, or null
   * @param pItemId the id of the item looked for
   */
  public CustomizationItemNotFoundException(String pMessage, Throwable pCause, String pItemId)
  {
    super(pMessage + " (item id '" + pItemId + "')", pCause);
  }
}
