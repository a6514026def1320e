/*
 * Base for the query rule action homes. Both wrap methods return null, so a home that inherits
 * them unchanged, such as the bean home, wraps nothing.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleActionHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
* Query Rule Action Home Interface
*/
abstract class _QueryRuleActionHome_Impl implements QueryRuleActionHome_PV, Serializable {

  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    return null;
  }

  public QueryRuleAction wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    return null;
  }

}
