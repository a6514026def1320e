/*
 * Shared base for the query rule set homes; both wrapping methods return null here, and the
 * repository-backed home overrides them to wrap items.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleSetHome_PV;

abstract class _QueryRuleSetHome_Impl
  implements QueryRuleSetHome_PV, java.io.Serializable
{
  public java.util.Collection wrapRepositoryItems(java.util.Collection pRepositoryItems) { return null; };
  public QueryRuleSet          wrapRepositoryItem(atg.repository.RepositoryItem pRepositoryItem) { return null; };
};
