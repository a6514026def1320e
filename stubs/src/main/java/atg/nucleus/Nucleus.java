/*
 * Stand-in for the host platform: the global registry of components by absolute path
 * (/atg/...). The start fills it; resolveName and getAbsoluteName read it back.
 */
package atg.nucleus;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The component registry.
 */
public class Nucleus
  extends GenericService
{
  private static Nucleus sGlobalNucleus = new Nucleus();

  private final Map<String, Object> mComponents = new LinkedHashMap<String, Object>();

  /**
   * Returns the global Nucleus.
   */
  public static Nucleus getGlobalNucleus()
  {
    return sGlobalNucleus;
  }

  /**
   * Registers a component at an absolute path and returns it.
   */
  public synchronized <T> T register(String pPath, T pComponent)
  {
    mComponents.put(pPath, pComponent);
    return pComponent;
  }

  /**
   * Returns the component at an absolute path, or null.
   */
  public synchronized Object resolveName(String pPath)
  {
    return mComponents.get(pPath);
  }

  /**
   * Returns the path under which a component is registered, or null.
   */
  public synchronized String getAbsoluteName(Object pComponent)
  {
    for (Map.Entry<String, Object> entry : mComponents.entrySet())
      if (entry.getValue() == pComponent)
        return entry.getKey();
    return null;
  }

  /**
   * Returns the registered paths in the order they were registered.
   */
  public synchronized Iterable<String> getPaths()
  {
    return new java.util.ArrayList<String>(mComponents.keySet());
  }

  /**
   * Logs an error with its message.
   */
  public void log(Throwable pThrowable, String pMessage)
  {
    logError(pMessage, pThrowable);
  }
}
