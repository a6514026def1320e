package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryRulePattern;
import atg.searchadmin.repository.beans.queryrule.QueryRulePatternHome;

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
public interface QueryRulePatternHome_PV
  extends QueryRulePatternHome
{
  public QueryRulePattern create()
    throws CreateException, EJBException;
  
  public QueryRulePattern create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryRulePattern findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryRulePattern wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
