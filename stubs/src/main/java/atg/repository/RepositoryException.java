/*
 * Stand-in for the host platform: a failure of a repository operation.
 */
package atg.repository;

/**
 * A repository operation failed.
 */
public class RepositoryException
  extends Exception
{
  private static final long serialVersionUID = 1L;
}
