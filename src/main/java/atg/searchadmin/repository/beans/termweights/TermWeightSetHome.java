/*
 * Declares the local EJB home for TermWeightSet. Besides the create, primary-key and wrapping
 * methods that TermWeightHome also has, it adds a lookup of all sets and a lookup of one set by
 * name.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TermWeightSetHome extends EJBLocalHome {
  
  public TermWeightSet create() throws CreateException, EJBException;
  
  public TermWeightSet create(String pId) throws CreateException, EJBException;
  
  public TermWeightSet findByPrimaryKey(String pId) throws FinderException, EJBException;
  
  public Collection findAll() throws FinderException, EJBException;
  
  /**
   * Unlike findAll, this returns a single TermWeightSet rather than a Collection.
   */
  public TermWeightSet findByName(String pName) throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pRepositoryItems);
  
  public TermWeightSet wrapRepositoryItem(RepositoryItem pRepositoryItem);
  
}
