/*
 * Shared base for the facet set bean and repository wrapper. It names the item descriptor and
 * interface class, and copies properties into another FacetSet or into a plain BaseFacet.
 */
package atg.searchadmin.repository.beans.facets;

import atg.searchadmin.repository.beans.facets.pv.FacetSet_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _FacetSet_Impl
implements FacetSet_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }

  public String _getItemDescriptorName()
  {
    return "facetSet";
  }

  public Class _getObjectInterfaceClass()
  {
    return FacetSet.class;
  }

  /**
   * Copies child facets, description, last-modified date, mappings and name; id and base facet
   * type are not copied.
   */
  public void copyTo (FacetSet pCopyTo)
    throws EJBException
  {
    pCopyTo.setChildFacets(getChildFacets());

    pCopyTo.setDescription(getDescription());

    pCopyTo.setLastModified(getLastModified());

    pCopyTo.setMappings(getMappings());

    pCopyTo.setName(getName());
  }

  public void copyTo (BaseFacet pCopyTo)
    throws EJBException
  {
    // A FacetSet target gets the full copy, while any other BaseFacet receives only the child
    // facets.
    if ((pCopyTo instanceof FacetSet))
      copyTo((FacetSet)pCopyTo);
    else {
      pCopyTo.setChildFacets(getChildFacets());
    }
  }
}
