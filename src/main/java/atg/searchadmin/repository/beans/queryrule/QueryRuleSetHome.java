/*
 * Declares the local home through which QueryRuleSet instances are created, found by id or name,
 * or listed. It also declares two helpers that wrap existing RepositoryItem objects as
 * QueryRuleSet values, and failures surface as the standard EJB exceptions.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Instances of the QueryRuleSet object can be 
 * created and retrieved using the following home interface. 
 */
public interface QueryRuleSetHome   extends EJBLocalHome
{
  
    public QueryRuleSet create() throws CreateException, EJBException;

  
    /**
     * Unlike the no-argument create, this variant receives the id from the caller.
     */
    public QueryRuleSet create(String pId) throws CreateException, EJBException;

  
    public QueryRuleSet findByPrimaryKey(String pId) throws FinderException, EJBException;

  
    public Collection findAll() throws FinderException, EJBException;

  
    public QueryRuleSet findByName(String pName) throws FinderException, EJBException;

  
  /**
   * Wraps each item of a collection, whereas wrapRepositoryItem below handles one item.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public QueryRuleSet wrapRepositoryItem(RepositoryItem pRepositoryItem);
}
