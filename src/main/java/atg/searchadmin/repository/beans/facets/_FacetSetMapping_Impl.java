/*
 * Shared base for the bean and repository-backed facet set mappings. It fixes the item descriptor
 * name and interface class, and copies each property into another FacetSetMapping through the
 * public getters and setters.
 */
package atg.searchadmin.repository.beans.facets;

import atg.searchadmin.repository.beans.facets.pv.FacetSetMapping_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _FacetSetMapping_Impl
implements FacetSetMapping_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }

  public String _getItemDescriptorName()
  {
    return "facetSetMapping";
  }

  public Class _getObjectInterfaceClass()
  {
    return FacetSetMapping.class;
  }

  public void copyTo (FacetSetMapping pCopyTo)
    throws EJBException
  {
    pCopyTo.setFacetId(getFacetId());

    pCopyTo.setMapping(getMapping());

    pCopyTo.setMappingId(getMappingId());

    // An absent sequence number is copied as absent, not as 0, so the target keeps the cleared
    // state.
    if (!getHasSequenceNum())
      pCopyTo.setHasSequenceNum(false);
    else
      pCopyTo.setSequenceNum(getSequenceNum());
  }
}
