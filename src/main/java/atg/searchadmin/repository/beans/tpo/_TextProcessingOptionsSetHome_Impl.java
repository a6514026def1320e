/*
 * Base for both options-set homes: the two wrapping methods return null here, and the
 * repository-backed home replaces them with real wrapping.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.tpo.pv.TextProcessingOptionsSetHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TextProcessingOptionsSetHome_Impl
  implements TextProcessingOptionsSetHome_PV, Serializable
{
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  public TextProcessingOptionsSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
