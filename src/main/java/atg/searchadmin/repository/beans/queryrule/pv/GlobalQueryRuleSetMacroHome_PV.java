package atg.searchadmin.repository.beans.queryrule.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroHome;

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
public interface GlobalQueryRuleSetMacroHome_PV
  extends GlobalQueryRuleSetMacroHome
{
  public GlobalQueryRuleSetMacro create()
    throws CreateException, EJBException;
  
  public GlobalQueryRuleSetMacro create(java.lang.String pId)
    throws javax.ejb.CreateException, EJBException;
  
  public GlobalQueryRuleSetMacro findByPrimaryKey(java.lang.String pId)
    throws javax.ejb.FinderException, EJBException;
  
  public Collection findAll()
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection pItems);

  public GlobalQueryRuleSetMacro wrapRepositoryItem(RepositoryItem pItem);
} // end of interface
