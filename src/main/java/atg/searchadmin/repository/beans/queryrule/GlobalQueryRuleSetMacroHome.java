/*
 * Declares how GlobalQueryRuleSetMacro beans are created, with or without a chosen id, and found
 * by primary key or all at once. It extends EJBLocalHome directly, and repository items, single or
 * in a collection, can be wrapped as macro beans.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface GlobalQueryRuleSetMacroHome
  extends EJBLocalHome
{
  public GlobalQueryRuleSetMacro create()
    throws CreateException, EJBException;
    
  public GlobalQueryRuleSetMacro create(String id)
    throws CreateException, EJBException;
    
  public GlobalQueryRuleSetMacro findByPrimaryKey(String id)
    throws FinderException, EJBException;
  
  /**
   * Returns a raw Collection; each element must be cast by the caller.
   */
  public Collection findAll()
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection items);
  
  public GlobalQueryRuleSetMacro wrapRepositoryItem(RepositoryItem rep);
}
