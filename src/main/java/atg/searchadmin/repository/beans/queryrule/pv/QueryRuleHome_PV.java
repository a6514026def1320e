package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleHome;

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
public interface QueryRuleHome_PV
  extends QueryRuleHome
{
  public QueryRule create()
    throws CreateException, EJBException;
  
  public QueryRule create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryRule findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryRule wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
