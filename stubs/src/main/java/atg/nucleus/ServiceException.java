/*
 * Stand-in for the host platform: thrown when a component fails to start.
 */
package atg.nucleus;

/**
 * A component could not start.
 */
public class ServiceException
  extends Exception
{
  private static final long serialVersionUID = 1L;
}
