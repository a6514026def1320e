/*
 * Stand-in for the host platform: a bean that wraps a repository item, through which RJSupport
 * gets the item back.
 */
package atg.repository.tojava.runtime;

import atg.repository.RepositoryItem;

/**
 * A bean over a repository item.
 */
public interface RepositoryItemWrapper
{
  /**
   * Returns the wrapped item.
   */
  RepositoryItem _getRepositoryItem();
}
