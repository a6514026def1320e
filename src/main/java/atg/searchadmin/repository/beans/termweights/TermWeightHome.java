/*
 * Declares the local EJB home for TermWeight, which creates one with or without a given id, finds
 * one by primary key, and wraps repository items as TermWeight beans.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TermWeightHome extends EJBLocalHome {
  
  public TermWeight create() throws CreateException, EJBException;
  
  public TermWeight create(String pId) throws CreateException, EJBException;
  
  public TermWeight findByPrimaryKey(String pId) throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pRepositoryItems);
  
  public TermWeight wrapRepositoryItem(RepositoryItem pRepositoryItem);
  
}
