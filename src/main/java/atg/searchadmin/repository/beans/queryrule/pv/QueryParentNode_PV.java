package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType;

import java.util.List;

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
public interface QueryParentNode_PV
  extends QueryParentNode
{
  public List getChildQueryRuleGroups()
    throws EJBException;

  public void setChildQueryRuleGroups(java.util.List pChildQueryRuleGroups)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(java.lang.String pId)
    throws EJBException;

  public QueryParentNodeNodeType getNodeType()
    throws EJBException;

  public void setNodeType(QueryParentNodeNodeType pNodeType)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(QueryParentNode pNewInstance)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
} // end of interface
