/*
 * Abstract base for FacetSet homes whose two wrap methods return null unless a subclass overrides
 * them, as _FacetSetHome_ReposImpl does.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.pv.FacetSetHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _FacetSetHome_Impl
  implements FacetSetHome_PV, Serializable   {

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public FacetSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
