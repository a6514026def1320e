/*
 * Declares the typed local home for term parent nodes. It offers only creation, lookup by primary
 * key and wrapping of repository items; unlike the term and dictionary homes, it has no finder
 * beyond the primary key.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.beans.dictionary.TermParentNodeHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TermParentNodeHome_PV extends TermParentNodeHome  {
  public TermParentNode create() throws CreateException, EJBException;

  public TermParentNode create(String pId) throws CreateException, EJBException;

  public TermParentNode findByPrimaryKey(String pId) throws FinderException, EJBException;

  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public TermParentNode wrapRepositoryItem(RepositoryItem pItem);

}
