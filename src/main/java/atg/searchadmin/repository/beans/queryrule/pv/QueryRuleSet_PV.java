package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;

import java.util.Date;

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
public interface QueryRuleSet_PV
  extends QueryRuleSet,
          QueryParentNode_PV
{
  public String getDescription()
    throws EJBException;

  public void setDescription(java.lang.String pDescription)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(java.lang.String pId)
    throws EJBException;

  public Date getLastModified()
    throws EJBException;

  public void setLastModified(java.util.Date pLastModified)
    throws EJBException;

  public String getName()
    throws EJBException;

  public void setName(java.lang.String pName)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(QueryRuleSet pNewInstance)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
} // end of interface
