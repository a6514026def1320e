package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleAction;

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
public interface QueryRuleAction_PV
  extends QueryRuleAction
{
  public String getAction()
    throws EJBException;

  public void setAction(java.lang.String pAction)
    throws EJBException;

  public boolean isEnabled()
    throws EJBException;

  public void setEnabled(boolean pEnabled)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(java.lang.String pId)
    throws EJBException;

  public String getLanguage()
    throws EJBException;

  public void setLanguage(java.lang.String pLanguage)
    throws EJBException;

  public QueryRule getParentRule()
    throws EJBException;

  public void setParentRule(QueryRule pParentRule)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(QueryRuleAction pNewInstance)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
} // end of interface
