/*
 * Abstract base for Facet homes whose two wrap methods return null unless a subclass overrides
 * them, as _FacetHome_ReposImpl does.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.pv.FacetHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _FacetHome_Impl
  implements FacetHome_PV, Serializable   {

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public Facet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
