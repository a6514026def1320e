/*
 * Base for the bean and repository forms of a query rule. It fixes the item descriptor name
 * "queryRule" and the QueryRule interface, reports not removed unless a subclass overrides this,
 * and copies properties to another instance through the interface getters and setters.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRule_PV;

import javax.ejb.EJBException;

public abstract class _QueryRule_Impl
  implements QueryRule_PV,
             java.io.Serializable
{
  public boolean isRemoved() throws EJBException
  {
    return false;
  }

  public java.lang.String _getItemDescriptorName() {
    return "queryRule";
  }

  public java.lang.Class _getObjectInterfaceClass() {
    return QueryRule.class;
  }

  /**
   * The id is not copied, so the target keeps its own. The group and the two sets are handed over
   * exactly as the getters return them, with no copy made here.
   */
  public void copyTo(QueryRule pNewInstance)
    throws EJBException
  {
    pNewInstance.setName(getName());
    pNewInstance.setQueryRuleGroup(getQueryRuleGroup());
    pNewInstance.setRuleActions(getRuleActions());
    pNewInstance.setRulePatterns(getRulePatterns());

    // The flag is checked first so that an absent seq stays absent in the target, instead of
    // becoming 0 through setSeq.
    if (! getHasSeq()) {
      pNewInstance.setHasSeq(false);
    } else {
      pNewInstance.setSeq(getSeq());
    }
  }
} // end of class
