/*
 * Local EJB view of one query rule pattern: a pattern string with its language, group, enabled
 * flag, optional weight and owning QueryRule, plus calls to copy, prepare and write the instance.
 */
package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface QueryRulePattern extends EJBLocalObject
{
  public boolean isEnabled()
    throws EJBException;

  public void setEnabled(boolean pEnabled)
    throws EJBException;

  public String getGroup()
    throws EJBException;

  public void setGroup(String pGroup)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(String pId)
    throws EJBException;

  public String getLanguage()
    throws EJBException;

  public void setLanguage(String pLanguage)
    throws EJBException;

  public QueryRule getParentRule()
    throws EJBException;

  public void setParentRule(QueryRule pParentRule)
    throws EJBException;

  public String getPattern()
    throws EJBException;

  public void setPattern(String pPattern)
    throws EJBException;

  public int getWeight()
    throws EJBException;

  /**
   * hasWeight has its own getter and setter apart from weight, and an int getter cannot return an
   * absent value, so check getHasWeight before relying on getWeight.
   */
  public boolean getHasWeight()
    throws EJBException;

  public void setWeight(int pWeight)
    throws EJBException;

  public void setHasWeight(boolean pHasWeight)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  /**
   * The target must be another QueryRulePattern, so a rule set or other node type cannot be
   * passed.
   */
  public void copyTo(QueryRulePattern pTarget)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  /**
   * This is the one method here without a throws clause; EJBException is unchecked anyway, so the
   * other clauses only document it.
   */
  public boolean _isMutable();
}
