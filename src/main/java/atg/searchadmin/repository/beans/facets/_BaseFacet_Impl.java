/*
 * Shared base for base-facet implementations that fixes the descriptor name "baseFacet" and the
 * BaseFacet interface, and reports never being removed.
 */
package atg.searchadmin.repository.beans.facets;

import atg.searchadmin.repository.beans.facets.pv.BaseFacet_PV;

import javax.ejb.EJBException;

public abstract class _BaseFacet_Impl implements BaseFacet_PV, java.io.Serializable {
	public boolean isRemoved() throws EJBException {
		return false;
	}
	
	public String _getItemDescriptorName() {
		return "baseFacet";
	}
	
	public Class _getObjectInterfaceClass() {
		return BaseFacet.class;
	}
	 
	
	public void copyTo(BaseFacet destination) throws EJBException {
		// Copies only the child-facet set and passes the same set reference; whether the
		// destination copies it depends on its setter.
		destination.setChildFacets(getChildFacets());
	}
	
}
