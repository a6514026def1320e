/*
 * Local EJB home for Synonym objects. It creates synonyms with or without a chosen id and finds
 * them by primary key or by name-related fields. It also wraps RepositoryItem instances, one at a
 * time or as a collection, into the Synonym interface.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SynonymHome extends EJBLocalHome {
  public Synonym create()
                 throws CreateException, EJBException;

  public Synonym create(String id)
                 throws CreateException, EJBException;

  public Synonym findByPrimaryKey(String primaryKey)
                   throws FinderException, EJBException;

  /**
   * Returns a single Synonym matched on name and parent id. The two finders below return raw
   * Collections, whose element type the signatures do not fix.
   */
  public Synonym findByNameAndParentId(String name, String parentid)
                   throws FinderException, EJBException;

  public Collection findByNormalizedNameAndRelationship(String normalizedName, String relationship)
                   throws FinderException, EJBException;

  public Collection findNormalByNormalizedNameAndPOSAndLanguage(String normalizedName, String partOfSpeech, String language)
                   throws FinderException, EJBException;

  /**
   * Adapts one RepositoryItem to the Synonym interface. wrapRepositoryItems below does the same
   * for a whole Collection.
   */
  public Synonym wrapRepositoryItem(RepositoryItem repositoryItem);

  public Collection wrapRepositoryItems(Collection repositoryItems);
}
