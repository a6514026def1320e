/*
 * Stand-in for the host platform: the base of enumerated-constant classes. Each constant
 * registers itself under its class when it is made, and iterator(Class) lists them in order.
 */
package atg.core.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A named constant of an enumeration class.
 */
public class Enum
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  private static final Map<Class<?>, List<Enum>> sInstances = new HashMap<Class<?>, List<Enum>>();

  private final String mName;

  /**
   * Makes a constant and registers it under its class.
   */
  protected Enum(String pName)
  {
    mName = pName;
    synchronized (sInstances) {
      List<Enum> list = sInstances.get(getClass());
      if (list == null)
        sInstances.put(getClass(), list = new ArrayList<Enum>());
      list.add(this);
    }
  }

  /**
   * Returns the constants of a class in the order they were made.
   */
  public static Iterator<Enum> iterator(Class<?> pClass)
  {
    synchronized (sInstances) {
      List<Enum> list = sInstances.get(pClass);
      return list == null ? Collections.<Enum>emptyIterator() : new ArrayList<Enum>(list).iterator();
    }
  }

  public String toString()
  {
    return mName;
  }
}
