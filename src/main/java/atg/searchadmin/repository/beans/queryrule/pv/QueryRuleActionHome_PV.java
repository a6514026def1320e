package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryRuleAction;
import atg.searchadmin.repository.beans.queryrule.QueryRuleActionHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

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
public interface QueryRuleActionHome_PV
  extends QueryRuleActionHome
{
  public QueryRuleAction create()
    throws CreateException, EJBException;
  
  public QueryRuleAction create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryRuleAction findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryRuleAction wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
