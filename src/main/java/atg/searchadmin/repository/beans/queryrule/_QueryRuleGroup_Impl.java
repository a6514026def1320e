package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroup_PV;
import atg.searchadmin.repository.service.methods.QueryRuleMethods;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * Generic implementation methods for both repository & bean versions.
 * 
 * @see QueryRuleGroup
 */
public abstract class _QueryRuleGroup_Impl implements QueryRuleGroup_PV,Serializable {

  /**
   * Always returns false.
   */
  public boolean isRemoved() throws EJBException {
    return false;
  }

  /** @see RJRepositoryObject#_getItemDescriptorName */
  public String _getItemDescriptorName() {
    return "queryRuleGroup";
  }

  /**
   * Returns the generated interface class for QueryRuleGroup
   *
   * @see RJRepositoryObject#_getObjectInterfaceClass
   */
  public Class _getObjectInterfaceClass() {
    return QueryRuleGroup.class;
  }

  /**
   * Copies all property values to a given bean.
   *
   * <p>The given bean should support the getX and setX property
   * methods for the properties defined in QueryRuleGroup.
   */
  public void copyTo(QueryRuleGroup destination)
      throws EJBException {
    destination.setChildQueryRuleGroups(getChildQueryRuleGroups());

    destination.setChildQueryRules(getChildQueryRules());

    destination.setName(getName());

    destination.setParentNode(getParentNode());

    if (!getHasSeq()) {
      destination.setHasSeq(false);
    }
    else {
      destination.setSeq(getSeq());
    }

  }

  /**
   * Copies all property values to TO version of QueryParentNode.
   *
   */
  public void copyTo(QueryParentNode destination)
      throws EJBException {
   
    if (destination instanceof QueryRuleGroup) {
      copyTo((QueryRuleGroup)destination);
      return;
    }
   
    destination.setChildQueryRuleGroups(this.getChildQueryRuleGroups());
  
  }

  /** 
   * Static method delegate implementation.
   */
  static QueryRuleMethods _squeryRuleGroupMethodImpls = new QueryRuleMethods();
  
  /**
   * Delegates to QueryRuleMethods.
   *
   * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroup_PV#getQueryRules
   */
  public int getQueryRules()
      throws EJBException {
      return _squeryRuleGroupMethodImpls.getQueryRules(this);
  }

  /**
   * Delegates to QueryRuleMethods.
   *
   * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroup_PV#getParentNodeType
   */
  public String getParentNodeType()
      throws EJBException {
      return _squeryRuleGroupMethodImpls.getParentNodeType(this);
  }

  /**
   * Delegates to QueryRuleMethods.
   *
   * @see atg.searchadmin.repository.beans.queryrule.pv.QueryRuleGroup_PV#getQueryRuleGroupParentNode
   */
  public String getQueryRuleGroupParentNode()
      throws EJBException {
      return _squeryRuleGroupMethodImpls.getQueryRuleGroupParentNode(this);
  }

  
}
