/*
 * Stand-in for the host platform: marks the bounds of a transaction on a
 * javax.transaction.TransactionManager. begin starts a transaction when none is running (or
 * joins the running one); end commits or rolls back the one it started. With a null manager, or
 * without a begin, end does nothing.
 */
package atg.dtm;

import javax.transaction.Status;
import javax.transaction.TransactionManager;

/**
 * One use of a transaction: <code>td.begin(tm); ... finally { td.end(rollback); }</code>.
 */
public class TransactionDemarcation
{
  /** The manager given to begin, or null. */
  private TransactionManager mTransactionManager;

  /** Whether begin started the transaction (rather than joining a running one). */
  private boolean mBegun;

  /**
   * Begins a transaction on the manager, or joins the one already running on it. A null
   * manager begins nothing.
   *
   * @param pTransactionManager the transaction manager, or null
   * @throws TransactionDemarcationException if the manager cannot begin
   */
  public void begin(TransactionManager pTransactionManager)
    throws TransactionDemarcationException
  {
    mTransactionManager = pTransactionManager;
    mBegun = false;
    if (pTransactionManager == null)
      return;
    try {
      if (pTransactionManager.getStatus() == Status.STATUS_NO_TRANSACTION) {
        pTransactionManager.begin();
        mBegun = true;
      }
    }
    catch (Exception e) {
      throw new TransactionDemarcationException("Unable to begin a transaction", e);
    }
  }

  /**
   * Ends the transaction of begin: commits it, or rolls it back if pRollback is true. A joined
   * transaction is only marked rollback-only when pRollback is true. Without a begin, or with a
   * null manager, does nothing.
   *
   * @param pRollback true to roll back, false to commit
   * @throws TransactionDemarcationException if the manager cannot commit or roll back
   */
  public void end(boolean pRollback)
    throws TransactionDemarcationException
  {
    TransactionManager tm = mTransactionManager;
    boolean begun = mBegun;
    mTransactionManager = null;
    mBegun = false;
    if (tm == null)
      return;
    try {
      if (begun) {
        if (pRollback)
          tm.rollback();
        else
          tm.commit();
      }
      else if (pRollback && tm.getStatus() != Status.STATUS_NO_TRANSACTION) {
        tm.setRollbackOnly();
      }
    }
    catch (Exception e) {
      throw new TransactionDemarcationException("Unable to end the transaction", e);
    }
  }
}
