/*
 * Abstract base for FacetSetMapping homes whose two wrap methods return null unless a subclass
 * overrides them, as _FacetSetMappingHome_ReposImpl does.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.pv.FacetSetMappingHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _FacetSetMappingHome_Impl
  implements FacetSetMappingHome_PV, Serializable   {

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public FacetSetMapping wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
