package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.facets.RefinementConfigRepositoryHomes;

/** Refinement Configuration repository service. This is used to get
 *  hold of the repository homes of the session beans and entity beans
 *  from base repository service.
 */
public class RefinementConfigRepositoryService extends BaseCustomizationRepositoryService {
  /** Class version string */
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java" +
    "/atg/searchadmin/repository/service/RefinementConfigRepositoryService" +
    ".java#2 $$Change: 651448 $";
  
  /** Retrieve the repository homes in this repository service
   * 
   * @return the repository homes
   */  
	public RefinementConfigRepositoryHomes getRepositoryHomes() {		 
		return (RefinementConfigRepositoryHomes) getBaseRepositoryHomes();
	}
  
  /** Retrieve the Bean repository homes of the various beans
   * 
   * @return the beans' repositories
   */
  public RefinementConfigRepositoryHomes getBeanHomes() {
    return (RefinementConfigRepositoryHomes) getBaseBeanHomes();
  }
}
