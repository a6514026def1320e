/*
 * Stand-in for the host platform: the type of a repository item.
 */
package atg.repository;

/**
 * An item type of a repository.
 */
public interface RepositoryItemDescriptor
{
  /**
   * Returns the type's name.
   */
  String getItemDescriptorName();
}
