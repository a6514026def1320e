/*
 * Stand-in for the host platform: the transaction manager, on the in-memory repositories. begin
 * takes the state of each repository, commit keeps what they hold since, and rollback (or a commit
 * of a transaction marked rollback-only) puts each state back. One transaction at a time for the
 * whole process; suspending, resuming and timeouts are not supported.
 */
package atg.dtm;

import atg.repository.MemoryRepository;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * A transaction manager whose rollback undoes what the repositories stored, created, changed and
 * removed since begin.
 */
public class MemoryTransactionManager
  implements TransactionManager
{
  /** The repositories of the transactions. */
  private final Collection<MemoryRepository> mRepositories;

  /** The state of each repository at begin, or null when no transaction runs. */
  private Map<MemoryRepository, MemoryRepository.State> mStates;

  /** Whether the running transaction can only be rolled back. */
  private boolean mRollbackOnly;

  /**
   * Makes a transaction manager on the repositories.
   */
  public MemoryTransactionManager(Collection<MemoryRepository> pRepositories)
  {
    mRepositories = pRepositories;
  }

  public synchronized void begin()
    throws NotSupportedException
  {
    if (mStates != null)
      throw new NotSupportedException("A transaction is running already");
    mStates = new LinkedHashMap<MemoryRepository, MemoryRepository.State>();
    for (MemoryRepository repository : mRepositories)
      mStates.put(repository, repository.getState());
    mRollbackOnly = false;
  }

  public synchronized void commit()
    throws RollbackException
  {
    if (mRollbackOnly) {
      rollback();
      throw new RollbackException("The transaction was marked rollback-only");
    }
    running();
    mStates = null;
  }

  public synchronized void rollback()
  {
    for (Map.Entry<MemoryRepository, MemoryRepository.State> entry : running().entrySet())
      entry.getKey().setState(entry.getValue());
    mStates = null;
  }

  public synchronized void setRollbackOnly()
  {
    running();
    mRollbackOnly = true;
  }

  public synchronized int getStatus()
  {
    if (mStates == null)
      return Status.STATUS_NO_TRANSACTION;
    return mRollbackOnly ? Status.STATUS_MARKED_ROLLBACK : Status.STATUS_ACTIVE;
  }

  public Transaction getTransaction()
    throws SystemException
  {
    throw new SystemException("Not supported");
  }

  public void resume(Transaction pTransaction)
    throws SystemException
  {
    throw new SystemException("Not supported");
  }

  public Transaction suspend()
    throws SystemException
  {
    throw new SystemException("Not supported");
  }

  public void setTransactionTimeout(int pSeconds)
    throws SystemException
  {
    throw new SystemException("Not supported");
  }

  /**
   * Returns the states taken at begin; no running transaction gives IllegalStateException.
   */
  private Map<MemoryRepository, MemoryRepository.State> running()
  {
    if (mStates == null)
      throw new IllegalStateException("No transaction is running");
    return mStates;
  }
}
