/*
 * Shared base for the TextProcessingOptionBase homes, giving default wrap methods that return
 * null; the repository-backed home overrides both, while the bean home inherits them.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.tpo.pv.TextProcessingOptionBaseHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
 * Base class for TextProcessingOptionBase Home implementations
 *
 */

abstract
class _TextProcessingOptionBaseHome_Impl
  implements TextProcessingOptionBaseHome_PV
           , Serializable
{
  //-----------------------------------
  /**
   * wrapRepositoryItems
   */
  public Collection wrapRepositoryItems( Collection pRepositoryItems )
  {
    // Returns null, not an empty collection, so callers of a home that does not override this must
    // handle null.
    return null;
  }


  //-----------------------------------
  /**
   * wrapRepositoryItem
   */
  public TextProcessingOptionBase wrapRepositoryItem( RepositoryItem pRepositoryItem )
  {
    return null;
  }

} // end of _TextProcessingOptionBaseHome_Impl
