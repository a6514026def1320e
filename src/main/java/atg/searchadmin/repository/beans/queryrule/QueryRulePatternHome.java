/*
 * Local home for query rule patterns: it creates a pattern with or without a given id, finds one
 * by its String primary key, and wraps repository items as patterns.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface QueryRulePatternHome extends EJBLocalHome
{
  public QueryRulePattern create()
    throws CreateException, EJBException;

  public QueryRulePattern create(String pId)
    throws CreateException, EJBException;

  public QueryRulePattern findByPrimaryKey(String pId)
    throws FinderException, EJBException;

  /**
   * Takes and returns a raw Collection, so element types are not checked at compile time and
   * callers cast each element.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public QueryRulePattern wrapRepositoryItem(RepositoryItem pRepositoryItem);
}
