/*
 * Stand-in for the host platform: the Nucleus component that lists the customization data
 * adapters by name (name to resolved adapter component).
 */
package atg.search.adapter.customization;

import atg.nucleus.GenericService;
import atg.nucleus.ServiceMap;

/**
 * The default registry of customization data adapters.
 */
public class CustomizationAdapterRegistry
  extends GenericService
{
  /** Adapter name to adapter component. */
  private ServiceMap mNameToNucleusPath;

  /**
   * Returns the adapters by name.
   *
   * @return a map of name to CustomizationDataAdapter, or null if none is set
   */
  public ServiceMap getNameToNucleusPath()
  {
    return mNameToNucleusPath;
  }

  /**
   * Sets the adapters by name.
   *
   * @param pNameToNucleusPath a map of name to CustomizationDataAdapter
   */
  public void setNameToNucleusPath(ServiceMap pNameToNucleusPath)
  {
    mNameToNucleusPath = pNameToNucleusPath;
  }
}
