/*
 * Shared base for query parent node objects, giving the descriptor name, the interface class and a
 * not-removed default.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryParentNode_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
* Query Parent Node 
*/
abstract public class _QueryParentNode_Impl implements QueryParentNode_PV, Serializable {
  public boolean isRemoved() throws EJBException {
    return false;
  }

  public String _getItemDescriptorName() {
    return "queryParentNode";
  }

  public Class _getObjectInterfaceClass() {
    return QueryParentNode.class;
  }


  public void copyTo(QueryParentNode destination) throws EJBException {
    // Only the child group list is passed across; the destination's id and node type are left
    // unchanged.
    destination.setChildQueryRuleGroups(getChildQueryRuleGroups());

  }
}
