/*
 * Stand-in for the host platform: a set of bean homes published under a name. register puts this
 * instance in a static registry and getHomes hands that same instance back.
 */
package atg.datamodel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named set of homes.
 */
public class Homes
{
  private static final Map<String, Homes> sRegistry = new HashMap<String, Homes>();

  private final Map<String, Object> mHomes = new LinkedHashMap<String, Object>();

  /**
   * Records one home under its path.
   */
  public void registerHome(String pPath, Object pHome)
  {
    mHomes.put(pPath, pHome);
  }

  /**
   * Publishes this instance under a name.
   */
  public void register(String pName)
  {
    synchronized (sRegistry) {
      sRegistry.put(pName, this);
    }
  }

  /**
   * Returns the instance published under a name, or null.
   */
  public static Homes getHomes(String pName)
  {
    synchronized (sRegistry) {
      return sRegistry.get(pName);
    }
  }
}
