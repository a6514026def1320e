package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleAction_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * Generic Implementation methods for both repository & bean versions.
 *
 * @see QueryRuleAction
 */
public abstract class _QueryRuleAction_Impl implements QueryRuleAction_PV,Serializable {


  /** 
   * Always returns false.
   */
  public boolean isRemoved() throws EJBException {
    return false;
  }

  /** @see RJRepositoryObject#_getItemDescriptorName */
  public String _getItemDescriptorName() {
    return "queryRuleAction";
  }
  
  /** 
   * Returns the generated interface class for QueryRuleAction
   * 
   * @see RJRepositoryObject#_getObjectInterfaceClass
   */
  public Class _getObjectInterfaceClass() {
    return QueryRuleAction.class;
  }

  /**
   * Copies all property values to a given bean.
   *
   * <p>The given bean should support the getX and setX property
   * methods for the properties defined in QueryRuleAction.
   */
  public void copyTo(QueryRuleAction destination) 
    throws EJBException {
    destination.setAction(getAction());
  
    destination.setEnabled(isEnabled());
  
    destination.setLanguage(getLanguage());
  
    destination.setParentRule(getParentRule());
  
  }

}
