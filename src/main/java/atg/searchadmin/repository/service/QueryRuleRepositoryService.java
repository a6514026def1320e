package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;

/**
 * This base class serves as the repository-based base class for
 * query rule service. It uses repository homes
 * and bean homes from its superclass.
 * @see BaseCustomizationRepositoryService
 */
public class QueryRuleRepositoryService extends BaseCustomizationRepositoryService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Returns the query rule repository homes named by the repositoryHomesName property.
   *
   * @return the repository homes
   */
  public QueryRuleRepositoryHomes getRepositoryHomes() {
    return (QueryRuleRepositoryHomes) getBaseRepositoryHomes();
  }

  /**
   * Returns the query rule bean homes named by the beanHomesName property.
   *
   * @return the bean homes
   */
  public QueryRuleRepositoryHomes getBeanHomes() {
    return (QueryRuleRepositoryHomes) getBaseBeanHomes();
  }
}
