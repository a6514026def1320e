/*
 * Supplies defaults shared by both query rule set implementations and copies the editable
 * properties from one set to another.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleSet_PV;

public abstract class _QueryRuleSet_Impl
  implements QueryRuleSet_PV, java.io.Serializable
{
  /**
   * Default for in-memory sets; the repository-backed wrapper overrides it to ask RJSupport.
   */
  public boolean isRemoved() throws javax.ejb.EJBException { return false;  };
  public String  _getItemDescriptorName() { return "queryRuleSet"; };
  public Class   _getObjectInterfaceClass() { return QueryRuleSet.class; };

  /** copy from another interface that is a superset of this one */
  public void copyTo(QueryRuleSet destination) throws javax.ejb.EJBException {
    // Copies child groups, description, last-modified date and name; id and nodeType stay as they
    // are on the destination, and the child list is passed exactly as the getter returns it.
    destination.setChildQueryRuleGroups(getChildQueryRuleGroups());
    destination.setDescription(getDescription());
    destination.setLastModified(getLastModified());
    destination.setName(getName());
    return;
  };

  /**
   * When the destination is a QueryRuleSet, the fuller overload runs; any other parent node
   * receives only the child groups.
   */
  public void copyTo(QueryParentNode destination) throws javax.ejb.EJBException {
    if (destination instanceof QueryRuleSet )
    {
      copyTo((QueryRuleSet)destination);
      return;
    }
    destination.setChildQueryRuleGroups(getChildQueryRuleGroups());
    return;
  };
};
