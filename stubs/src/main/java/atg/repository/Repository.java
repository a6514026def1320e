/*
 * Stand-in for the host platform: a store of repository items. MemoryRepository is the one
 * implementation.
 */
package atg.repository;

/**
 * A named store of items.
 */
public interface Repository
{
  /**
   * Returns the repository's name.
   */
  String getRepositoryName();
}
