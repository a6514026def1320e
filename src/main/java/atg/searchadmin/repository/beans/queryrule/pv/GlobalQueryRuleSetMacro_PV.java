package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType;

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
public interface GlobalQueryRuleSetMacro_PV
  extends GlobalQueryRuleSetMacro
{
  public String getDefinition()
    throws EJBException;

  public void setDefinition(java.lang.String pDefinition)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(java.lang.String pId)
    throws EJBException;

  public GlobalQueryRuleSetMacroMacroType getMacroType()
    throws EJBException;

  public void setMacroType(GlobalQueryRuleSetMacroMacroType pMacroType)
    throws EJBException;

  public String getName()
    throws EJBException;

  public void setName(java.lang.String pName)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(GlobalQueryRuleSetMacro pNewInstance)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
} // end of interface
