/*
 * Declares the local EJB home for QueryRule, offering creation with or without a given id, lookup
 * by primary key only, and wrapping of repository items.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface QueryRuleHome
  extends EJBLocalHome
{

  public QueryRule create() throws CreateException, EJBException;

  public QueryRule create( 
    String pId ) throws CreateException, EJBException;

  public QueryRule findByPrimaryKey( String pId ) 
    throws FinderException, EJBException;
  
  /**
   * Takes and returns a raw Collection, so its element types are not checked at compile time.
   */
  public Collection wrapRepositoryItems( Collection pRepositoryItems );  
  public QueryRule wrapRepositoryItem( RepositoryItem pRepositoryItem );  
}
