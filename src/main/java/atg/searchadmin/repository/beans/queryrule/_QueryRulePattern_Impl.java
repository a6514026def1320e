/*
 * Base for the queryRulePattern implementations. It supplies the descriptor name, the interface
 * class, a not-removed default and copyTo, which copies properties through the interface getters
 * and setters.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.QueryRulePattern_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * Base implementation for queryRulePattern items of repository: QueryRuleRepository . 
 */
public abstract class _QueryRulePattern_Impl implements QueryRulePattern_PV, Serializable {

    public boolean isRemoved() throws EJBException {
        // Default of not removed; a subclass tied to a stored item can override this.
        return false;
    }
    //-------------------------------------------------------------------------

    public String _getItemDescriptorName ()
    {
      return "queryRulePattern";
    }
    //-------------------------------------------------------------------------

    public Class _getObjectInterfaceClass ()
    {
      return QueryRulePattern.class;
    }
    //-------------------------------------------------------------------------

    public void copyTo (QueryRulePattern destination)
      throws EJBException
    {
        // The id is not copied, and the object returned by getParentRule is handed over as is.
        destination.setEnabled(isEnabled());
        destination.setGroup(getGroup());
        destination.setLanguage(getLanguage());
        destination.setParentRule(getParentRule());
        destination.setPattern(getPattern());
        // Weight presence carries over: a source without a weight clears the destination's weight
        // rather than setting 0 as present.
        if (!getHasWeight())
            destination.setHasWeight(false);
        else
            destination.setWeight(getWeight());
    }
}
