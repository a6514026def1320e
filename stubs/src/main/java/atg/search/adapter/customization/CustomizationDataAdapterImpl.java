/*
 * Stand-in for the host platform: the base of customization data adapters that are Nucleus
 * components (logging and start hook from GenericService); the subclasses provide the items.
 */
package atg.search.adapter.customization;

import atg.nucleus.GenericService;

/**
 * A customization data adapter that is a Nucleus component.
 */
public abstract class CustomizationDataAdapterImpl
  extends GenericService
  implements CustomizationDataAdapter
{
}
