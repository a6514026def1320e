package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroupHome;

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
public interface QueryRuleGroupHome_PV
  extends QueryRuleGroupHome
{
  public QueryRuleGroup create()
    throws CreateException, EJBException;
  
  public QueryRuleGroup create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public QueryRuleGroup findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public QueryRuleGroup findByName(java.lang.String pName)
    throws javax.ejb.FinderException, EJBException;
  
  public QueryRuleGroup findByNameAndParentId(java.lang.String pName,
                                                                         java.lang.String pParentId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public QueryRuleGroup wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
