package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroupHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
 * This is the default Home implementation used by both
 * repository and bean implementations. Note that this class
 * is abstract and will be subclassed.   
 * 
 * @see QueryRuleGroup
 * @see atg.repository.tojava.runtime.RepositoryItemWrapper
 */
abstract class _QueryRuleGroupHome_Impl
  implements QueryRuleGroupHome_PV, Serializable {
  
 

  /**
   * Default implementation of wrapping repository items; returns null.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    
    return null;
  }

  /**
   * Default implementation of wrapping a repository item; returns null.
   */
  public QueryRuleGroup wrapRepositoryItem(RepositoryItem pRepositoryItem)  {
    return null;
  }
    
}
