/*
 * Stand-in for the host platform: one piece of customization data (a dictionary, a facet set,
 * ...) that an adapter offers and that sends itself to the search engine through an acquire
 * session.
 */
package atg.search.adapter.customization;

import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.AcquireSession;
import atg.search.adapter.loader.AcquireSessionStatus;

/**
 * A customization item of an adapter.
 */
public interface CustomizationItem
{
  /**
   * Returns the name shown for the item.
   *
   * @return the display name
   */
  String getDisplayName();

  /**
   * Sends the item to the search engine as loader commands on the session.
   *
   * @param pSession the acquire session
   * @return the status of the acquisition
   * @throws AdapterException if the item cannot be read or a command fails
   */
  AcquireSessionStatus acquireCustomizations(AcquireSession pSession)
    throws AdapterException;
}
