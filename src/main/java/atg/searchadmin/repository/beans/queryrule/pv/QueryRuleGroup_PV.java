package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;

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
public interface QueryRuleGroup_PV
  extends QueryRuleGroup,
          QueryParentNode_PV
{
  public List getChildQueryRules()
    throws EJBException;

  public void setChildQueryRules(java.util.List pChildQueryRules)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(java.lang.String pId)
    throws EJBException;

  public String getName()
    throws EJBException;

  public void setName(java.lang.String pName)
    throws EJBException;

  public QueryParentNode getParentNode()
    throws EJBException;

  public void setParentNode(QueryParentNode pParentNode)
    throws EJBException;

  public int getSeq()
    throws EJBException;

  public boolean getHasSeq()
    throws EJBException;

  public void setSeq(int pSeq)
    throws EJBException;

  public void setHasSeq(boolean pHasSeq)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(QueryRuleGroup pNewInstance)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();

  // Calculated properties

  public int getQueryRules()
    throws EJBException;

  public String getParentNodeType()
    throws EJBException;

  public String getQueryRuleGroupParentNode()
    throws EJBException;
} // end of interface
