/*
 * Supplies default wrapping methods for the TermParentNode home that both return null; the
 * repository-backed home overrides them, and the in-memory home keeps these defaults.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.pv.TermParentNodeHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TermParentNodeHome_Impl
  implements TermParentNodeHome_PV, Serializable
{
  
    
    //-----------------------------------------
    //  Default wrapping methods


    
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  
  public TermParentNode wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
