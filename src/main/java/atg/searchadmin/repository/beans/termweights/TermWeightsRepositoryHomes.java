/*
 * Builds and registers two sets of term-weight homes, one backed by the repository and one by
 * plain field-holding beans. initialize() fills the static reposImpl and beanImpl singletons, each
 * with a TermWeightSetHome and a TermWeightHome registered under paths ending in repository or
 * bean. Other classes in the package reach these homes through the static fields, so initialize()
 * must run before they are used.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

public class TermWeightsRepositoryHomes
  extends Homes
{
  static TermWeightsRepositoryHomes reposImpl;
  static TermWeightsRepositoryHomes beanImpl;
  TermWeightSetHome mTermWeightSetHome;
  TermWeightHome mTermWeightHome;
  
  public static void initialize()
    throws DataModelException
  {
    // Each singleton is built only while its field is null, so repeated calls register nothing
    // new.
    if (reposImpl == null)
    {
      reposImpl = new TermWeightsRepositoryHomes();
      reposImpl.mTermWeightSetHome = new _TermWeightSetHome_ReposImpl();
      reposImpl.registerHome("TermWeightsRepository/repository/TermWeightSetHome", reposImpl.mTermWeightSetHome);
      reposImpl.mTermWeightHome = new _TermWeightHome_ReposImpl();
      reposImpl.registerHome("TermWeightsRepository/repository/TermWeightHome", reposImpl.mTermWeightHome);
      
      reposImpl.register("TermWeightsRepository/repository");
    }
    if (beanImpl == null)
    {
      beanImpl = new TermWeightsRepositoryHomes();
      beanImpl.mTermWeightSetHome = new _TermWeightSetHome_BeanImpl();
      beanImpl.registerHome("TermWeightsRepository/bean/TermWeightSetHome", beanImpl.mTermWeightSetHome);
      beanImpl.mTermWeightHome = new _TermWeightHome_BeanImpl();
      beanImpl.registerHome("TermWeightsRepository/bean/TermWeightHome", beanImpl.mTermWeightHome);
      
      beanImpl.register("TermWeightsRepository/bean");
    }
  }
  
  public TermWeightSetHome getTermWeightSetHome()
  {
    return this.mTermWeightSetHome;
  }
  
  public TermWeightHome getTermWeightHome()
  {
    return this.mTermWeightHome;
  }
}
