/*
 * Declares the local EJB view of a query rule group, which is also a QueryParentNode. It exposes a
 * list of child query rules, an id, a name, a parent node and a sequence number, plus copy and
 * write operations; every method except _isMutable declares the unchecked EJBException.
 */
package atg.searchadmin.repository.beans.queryrule;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface QueryRuleGroup
  extends EJBLocalObject,  QueryParentNode
{

  public List getChildQueryRules() throws EJBException;  
  public void setChildQueryRules( List pChildQueryRules ) throws EJBException;  
  public String getId() throws EJBException;  
  public void setId( String pId ) throws EJBException;  
  public String getName() throws EJBException;  
  public void setName( String pName ) throws EJBException;  
  public QueryParentNode getParentNode() throws EJBException;  
  public void setParentNode( QueryParentNode pParentNode ) throws EJBException;  
  /**
   * seq is a primitive int, so it cannot be null; getHasSeq and setHasSeq form a separate boolean
   * pair alongside it.
   */
  public int getSeq() throws EJBException;  
  public boolean getHasSeq() throws EJBException;    
  public void setSeq( int pSeq ) throws EJBException;  
  public void setHasSeq( boolean pHasSeq ) throws EJBException;    
  public boolean isRemoved() throws EJBException;  
  public void copyTo( QueryRuleGroup pTarget ) throws EJBException;   
  public void writeInstance() throws EJBException;   
  public void prepareInstanceForWrite() throws EJBException;   
  public boolean _isMutable();  
  public int getQueryRules() throws EJBException;
  public String getParentNodeType() throws EJBException;  
  public String getQueryRuleGroupParentNode() throws EJBException;  
}
