/*
 * Stand-in for the host platform: a repository item whose properties can be set.
 */
package atg.repository;

/**
 * A writable repository item.
 */
public interface MutableRepositoryItem
  extends RepositoryItem
{
  /**
   * Sets a property's value; null clears it.
   */
  void setPropertyValue(String pPropertyName, Object pValue);
}
