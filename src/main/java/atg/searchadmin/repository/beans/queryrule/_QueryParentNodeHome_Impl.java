/*
 * Base for both query parent node homes. Its wrap methods return null, so a home that does not
 * override them, such as the bean home, wraps nothing.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.QueryParentNodeHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
* Query Parent Node Home Interface
*/
abstract class _QueryParentNodeHome_Impl implements QueryParentNodeHome_PV, Serializable {

  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    return null;
  }

  public QueryParentNode wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    return null;
  }

}
