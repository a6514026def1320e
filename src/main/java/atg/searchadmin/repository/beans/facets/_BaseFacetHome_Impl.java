/*
 * Shared base for both base-facet homes whose wrap methods return null; the repository-backed home
 * overrides both, and the bean home keeps these.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.pv.BaseFacetHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _BaseFacetHome_Impl implements BaseFacetHome_PV, Serializable {
	public java.util.Collection wrapRepositoryItems(Collection pRepositoryItems) {
		return null;
	}
	public BaseFacet wrapRepositoryItem(RepositoryItem pRepositoryItem) {
		return null;
	}
}
