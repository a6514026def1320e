/*
 * Stand-in for the host platform: an unchecked wrapper for a checked exception.
 */
package atg.core.exception;

/**
 * Carries a checked exception out of a method that cannot declare it.
 */
public class ContainerRuntimeException
  extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public ContainerRuntimeException(Throwable pCause)
  {
    super(pCause);
  }
}
