/*
 * Stand-in for the host platform: a component property that maps names to resolved components.
 */
package atg.nucleus;

import java.util.HashMap;

/**
 * Map of name to component (raw, as the host's property type).
 */
@SuppressWarnings({ "rawtypes", "serial" })
public class ServiceMap
  extends HashMap
{
}
