/*
 * Declares the typed local home for term dictionaries. It can create a dictionary with or without
 * an id, look one up by primary key or by name, and return raw collections from findAll or
 * findByLanguage. It also wraps repository items as TermDictionary beans.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TermDictionaryHome_PV extends TermDictionaryHome  {
  public TermDictionary create() throws CreateException, EJBException;

  public TermDictionary create(String pId) throws CreateException, EJBException;

  public TermDictionary findByPrimaryKey(String pId) throws FinderException, EJBException;

  public Collection findAll() throws FinderException, EJBException;

  public Collection findByLanguage(String pLanguage) throws FinderException, EJBException;

  public TermDictionary findByName(String pName) throws FinderException, EJBException;

  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public TermDictionary wrapRepositoryItem(RepositoryItem pItem);

}
