/*
 * Declares a query parent node bean: an ordered list of child query rule groups, an id and a node
 * type, each readable and writable and able to throw EJBException. It adds calls for removal
 * status, copying into another node, preparing and writing the instance, and a mutability flag.
 */
package atg.searchadmin.repository.beans.queryrule;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface QueryParentNode
  extends EJBLocalObject
{
  /**
   * Child groups are a raw List, so the order is kept but the compiler does not check element
   * types.
   */
  public List getChildQueryRuleGroups()
    throws EJBException;
    
  public void setChildQueryRuleGroups(List pValue)
    throws EJBException;
    
  public String getId()
    throws EJBException;
    
  public void setId(String pValue)
    throws EJBException;
    
  /**
   * The node type is its own QueryParentNodeNodeType class rather than a string, so only instances
   * of that class can be assigned.
   */
  public QueryParentNodeNodeType getNodeType()
    throws EJBException;
    
  public void setNodeType(QueryParentNodeNodeType pValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  public void copyTo(QueryParentNode pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
