/*
 * Stand-in for the host platform: an item of a repository, a map of property values with an id.
 */
package atg.repository;

/**
 * A repository item.
 */
public interface RepositoryItem
{
  /**
   * True while the item has been created but not yet added to its repository.
   */
  boolean isTransient();

  /**
   * Returns the item's id.
   */
  String getRepositoryId();

  /**
   * Returns the descriptor the item was created with.
   */
  RepositoryItemDescriptor getItemDescriptor()
    throws RepositoryException;

  /**
   * Returns a property's value, or null if it is not set.
   */
  Object getPropertyValue(String pPropertyName);
}
