/*
 * Declares the typed local home for terms. It creates terms with or without an id, looks one up by
 * primary key, finds terms by normalized name as raw collections, and wraps repository items as
 * Term beans.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TermHome_PV extends TermHome  {
  public Term create() throws CreateException, EJBException;

  public Term create(String pId) throws CreateException, EJBException;

  public Term findByPrimaryKey(String pId) throws FinderException, EJBException;

  public Collection findByNormalizedName(String pNormalizedName) throws FinderException, EJBException;

  /**
   * Takes the speech part as a second key besides the normalized name, and still returns a raw
   * Collection.
   */
  public Collection findByNormalizedNameAndPOS(String pNormalizedName, String pSpeechPart) throws FinderException, EJBException;

  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public Term wrapRepositoryItem(RepositoryItem pItem);

}
