/*
 * Declares the local EJB home for QueryRuleGroup. It covers creation with or without a given id,
 * lookup by primary key, by name, or by name together with a parent id, and wrapping of repository
 * items as QueryRuleGroup objects.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface QueryRuleGroupHome
  extends EJBLocalHome
{

  public QueryRuleGroup create() throws CreateException, EJBException;

  public QueryRuleGroup create( 
    String pId ) throws CreateException, EJBException;

  public QueryRuleGroup findByPrimaryKey( String pId ) 
    throws FinderException, EJBException;
  public QueryRuleGroup findByName( String pName ) 
    throws FinderException, EJBException;
  public QueryRuleGroup findByNameAndParentId( String pName,String pParentId ) 
    throws FinderException, EJBException;
  
  /**
   * Unlike create and the finders, the two wrap methods declare no exceptions, and this one takes
   * and returns a raw Collection.
   */
  public Collection wrapRepositoryItems( Collection pRepositoryItems );  
  public QueryRuleGroup wrapRepositoryItem( RepositoryItem pRepositoryItem );  
}
