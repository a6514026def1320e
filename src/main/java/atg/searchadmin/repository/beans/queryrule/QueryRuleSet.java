/*
 * Local EJB view of a query rule set, holding a description, id, last-modified date and name, with
 * calls to copy, prepare and write the instance.
 */
package atg.searchadmin.repository.beans.queryrule;

import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Also extends QueryParentNode, so a rule set can be passed wherever a QueryParentNode is
 * expected.
 */
public interface QueryRuleSet extends EJBLocalObject, QueryParentNode
{
  public String getDescription()
    throws EJBException;

  public void setDescription(String pDescription)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(String pId)
    throws EJBException;

  public Date getLastModified()
    throws EJBException;

  public void setLastModified(Date pLastModified)
    throws EJBException;

  public String getName()
    throws EJBException;

  public void setName(String pName)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  /**
   * The target must itself be a QueryRuleSet, not just any QueryParentNode.
   */
  public void copyTo(QueryRuleSet pTarget)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
}
