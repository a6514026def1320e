package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 *
 * Property View interface
 *
 * ATTENTION:
 *
 * This interface is for internal use only. Clients should not reference
 * these interfaces. For external clients, the public interface is that
 * interface without the _PV suffix.
 */
public interface QueryRuleSetHome_PV
  extends QueryRuleSetHome
{
  public QueryRuleSet create()
    throws CreateException, EJBException;
  
  public QueryRuleSet create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryRuleSet findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection findAll()
    throws FinderException, EJBException;
  
  public QueryRuleSet findByName(java.lang.String pName)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryRuleSet wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
