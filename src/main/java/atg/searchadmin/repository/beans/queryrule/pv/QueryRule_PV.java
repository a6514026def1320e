/*
 * Declares a view of a query rule with accessors for its id, name, group, sets of actions and
 * patterns, and a sequence number, plus hooks to copy and write the instance. It extends
 * QueryRule, so an implementation can be passed wherever a QueryRule is expected, and copyTo takes
 * that wider QueryRule type as its target.
 */
package atg.searchadmin.repository.beans.queryrule.pv;

import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;

import java.util.Set;

import javax.ejb.EJBException;

public interface QueryRule_PV extends atg.searchadmin.repository.beans.queryrule.QueryRule {
  
  public String getId() throws EJBException;
  
  public void setId(String pId) throws EJBException;
  
  public String getName() throws EJBException;
  
  public void setName(String pName) throws EJBException;
  
  public QueryRuleGroup getQueryRuleGroup() throws EJBException;
  
  public void setQueryRuleGroup(QueryRuleGroup pQueryRuleGroup) throws EJBException;
  
  /**
   * The actions and patterns are raw Set types, so the compiler does not check their element
   * types.
   */
  public Set getRuleActions() throws EJBException;
  
  public void setRuleActions(Set pRuleActions) throws EJBException;
  
  public Set getRulePatterns() throws EJBException;
  
  public void setRulePatterns(Set pRulePatterns) throws EJBException;
  
  public int getSeq() throws EJBException;
  
  /**
   * seq is a primitive int and has a separate boolean pair, getHasSeq and setHasSeq, beside it.
   */
  public boolean getHasSeq() throws EJBException;
  
  public void setSeq(int pSeq) throws EJBException;
  
  public void setHasSeq(boolean pHasSeq) throws EJBException;
  
  public boolean isRemoved() throws EJBException;
  
  /**
   * Copies the contents of this instance into the specified instance.
   * 
   * @param pInstance the instance into which to copy this instance
   */
  public void copyTo(QueryRule pInstance) throws EJBException;
  
  /**
   * Writes the contents of this bean.
   */
  public void writeInstance() throws EJBException;
  
  public void prepareInstanceForWrite() throws EJBException;
  
  /**
   * _isMutable is the only method in this interface that does not declare EJBException.
   */
  public boolean _isMutable();
  
}
