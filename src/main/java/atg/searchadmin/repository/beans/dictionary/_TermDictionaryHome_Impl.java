/*
 * Base home for term dictionaries whose wrap methods return null; the repository home overrides
 * both to wrap items through its factory.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;

import java.io.Serializable;
import java.util.Collection;

abstract class _TermDictionaryHome_Impl implements atg.searchadmin.repository.beans.dictionary.pv.TermDictionaryHome_PV, Serializable {

  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    return null;
  }

  public TermDictionary wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    return null;
  }
  
}
