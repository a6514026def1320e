/*
 * Supplies default wrapping methods for the Term home that both return null; the repository-backed
 * home overrides them to wrap items through its factory.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.pv.TermHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TermHome_Impl
  implements TermHome_PV, Serializable
{
  
    
    //-----------------------------------------
    //  Default wrapping methods


    
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  
  public Term wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
