/*
 * Declares the typed local home for synonym beans. It redeclares SynonymHome's create, finder and
 * wrapping methods with Synonym as the bean type. Lookups by primary key or by name and parent id
 * return one Synonym, while lookups keyed on normalized name return a raw Collection.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.SynonymHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface SynonymHome_PV extends SynonymHome  {
  public Synonym create() throws CreateException, EJBException;

  public Synonym create(String pId) throws CreateException, EJBException;

  public Synonym findByPrimaryKey(String pId) throws FinderException, EJBException;

  public Synonym findByNameAndParentId(String pName, String pParentId) throws FinderException, EJBException;

  /**
   * The Collection is raw, so its element type is unchecked and callers must cast each element
   * themselves.
   */
  public Collection findByNormalizedNameAndRelationship(String pNormalizedName, String pRelationship) throws FinderException, EJBException;

  public Collection findNormalByNormalizedNameAndPOSAndLanguage(String pNormalizedName, String pSpeechPart, String pLanguage) throws FinderException, EJBException;

  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public Synonym wrapRepositoryItem(RepositoryItem pItem);

}
