/*
 * Abstract base shared by both GlobalQueryRuleSetMacro homes. It adds Serializable and default
 * wrap helpers that return null; the repository-backed home overrides both helpers, and the bean
 * home inherits them.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.GlobalQueryRuleSetMacroHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _GlobalQueryRuleSetMacroHome_Impl implements GlobalQueryRuleSetMacroHome_PV, Serializable
{

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public GlobalQueryRuleSetMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
