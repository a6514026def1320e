package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * <p>
 * Home interface for Term.
 * 
 * @see atg.searchadmin.repository.beans.dictionary.Term
 */
public interface TermHome extends EJBLocalHome {

  /**
     Creates a new Term instance.
  */
  public Term create()
    throws CreateException, EJBException;
  /**
     Creates a new Term instance with the given id.
  
     @param id The id of the new instance.
  */
  public Term create(java.lang.String id)
    throws CreateException, EJBException;
  
  /**
     Finds the entity bean instance by its primary key.
  
     @param pk The primary key of the ejb:bean to find.
  */
  public Term findByPrimaryKey(java.lang.String pk)
    throws FinderException, EJBException;
  /**
     Finds all instances of Term with property normalizedName matching the
     passed in parameter.
  
     @param normalizedName The property value to match all instances.
  */
  public Collection findByNormalizedName(java.lang.String normalizedName)
    throws FinderException, EJBException;
  /**
     Finds all instances of Term with property normalizedName matching the
     passed in parameter and also property pos matching the 
     passed in parameter.
  
     @param normalizedName The property value to match all instances.
     @param pos The property value to match all instances.
  */
  public Collection findByNormalizedNameAndPOS(java.lang.String normalizedName, java.lang.String pos)
    throws FinderException, EJBException;

  
  /**
   * Converts a collection of repository items to ejb instances.
   */
  public Collection wrapRepositoryItems(Collection items);
  /**
   * Converts a repository item to an ejb instance.
   */
  public Term wrapRepositoryItem(RepositoryItem item);
}
