package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * <p>
 * Home interface for TermDictionary.
 * 
 * @see atg.searchadmin.repository.beans.dictionary.TermDictionary
 */
public interface TermDictionaryHome extends EJBLocalHome {

  /**
     Creates a new TermDictionary instance.
  */
  public TermDictionary create()
    throws CreateException, EJBException;
  /**
     Creates a new TermDictionary instance with the given id.
  
     @param id The id of the new instance.
  */
  public TermDictionary create(java.lang.String id)
    throws CreateException, EJBException;
  
  /**
     Finds the entity bean instance by its primary key.
  
     @param pk The primary key of the ejb:bean to find.
  */
  public TermDictionary findByPrimaryKey(java.lang.String pk)
    throws FinderException, EJBException;
  /**
     Finds all instances of TermDictionary.
  */
  public Collection findAll()
    throws FinderException, EJBException;
  /**
     Finds all instances of TermDictionary with property language matching the
     passed in parameter.
  
     @param language The property value to match all instances.
  */
  public Collection findByLanguage(java.lang.String language)
    throws FinderException, EJBException;
  /**
     Finds the instance of TermDictionary with property name matching the
     passed in parameter.
  
     @param name The property value to match.
  */
  public TermDictionary findByName(java.lang.String name)
    throws FinderException, EJBException;

  
  /**
   * Converts a collection of repository items to ejb instances.
   */
  public Collection wrapRepositoryItems(Collection items);
  /**
   * Converts a repository item to an ejb instance.
   */
  public TermDictionary wrapRepositoryItem(RepositoryItem item);
}
