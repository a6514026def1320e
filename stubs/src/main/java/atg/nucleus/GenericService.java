/*
 * Stand-in for the host platform: the base of Nucleus components. It gives logging (through
 * LoggingFormatter), the Nucleus that holds the component, and doStartService, which the start
 * calls once the component's properties are set.
 */
package atg.nucleus;

import atg.nucleus.logging.LoggingFormatter;

/**
 * A Nucleus component with logging and a start hook.
 */
public class GenericService
  extends LoggingFormatter
  implements Service
{
  /**
   * Returns the Nucleus that holds the components.
   */
  public Nucleus getNucleus()
  {
    return Nucleus.getGlobalNucleus();
  }

  /**
   * Called once the properties are set; does nothing here.
   */
  public void doStartService()
    throws ServiceException
  {
  }
}
