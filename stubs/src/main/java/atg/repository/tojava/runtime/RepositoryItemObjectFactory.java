/*
 * Stand-in for the host platform: makes the bean that wraps a repository item.
 */
package atg.repository.tojava.runtime;

import atg.repository.RepositoryItem;

/**
 * Wraps repository items in beans.
 */
public interface RepositoryItemObjectFactory
{
  /**
   * Returns the bean for an item, or null for null.
   */
  Object wrap(RepositoryItem pItem, boolean pNewlyCreated);
}
