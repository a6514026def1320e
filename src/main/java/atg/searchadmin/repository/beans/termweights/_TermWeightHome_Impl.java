/*
 * Shared base for both term-weight homes; its wrap methods return null, so wrapped objects come
 * only from a subclass that overrides them, as the repository home does.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.termweights.pv.TermWeightHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TermWeightHome_Impl
  implements TermWeightHome_PV, Serializable
{
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  public TermWeight wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
