/*
 * Stand-in for the host platform: the error that TransactionDemarcation raises when the
 * transaction manager cannot begin, commit or roll back.
 */
package atg.dtm;

/**
 * A transaction could not be begun or ended.
 */
public class TransactionDemarcationException
  extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Makes the exception with a message and its cause.
   *
   * @param pMessage what went wrong
   * @param pCause the error of the transaction manager
   */
  public TransactionDemarcationException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
