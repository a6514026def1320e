/*
 * Shared base for both term-weight-set homes; its wrap methods return null, so wrapped sets come
 * only from the repository home, which overrides them.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.termweights.pv.TermWeightSetHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TermWeightSetHome_Impl
  implements TermWeightSetHome_PV, Serializable
{
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  public TermWeightSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
