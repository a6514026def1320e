/*
 * Looks up components by URL; a "dynamo:" URL names a component of the global Nucleus.
 */
package atg.searchadmin.nucleus;

import atg.searchadmin.repository.service.BaseCustomizationRepositoryService;

import javax.naming.NamingException;

/**
 * Static lookup of the components that other code finds by path.
 */
public class NucleusComponents {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Looks up a component.
   * @param pURL the URL, e.g. "dynamo:/atg/searchadmin/utils/LoggingUtil"
   * @return the component
   * @throws NamingException if there is no such component
   */
  public static Object lookup(String pURL) throws NamingException {
    return BaseCustomizationRepositoryService.lookup(pURL, true);
  }
}
