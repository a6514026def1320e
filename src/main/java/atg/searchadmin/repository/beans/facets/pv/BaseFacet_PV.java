/*
 * Declares the properties of a BaseFacet (its facet type, its set of child facets and its string
 * id), each with a getter and setter that may throw EJBException. It adds calls to test whether
 * the instance is removed, copy it into another BaseFacet, prepare it for writing and write it,
 * plus a flag saying whether it may be changed.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType;

import java.util.Set;

import javax.ejb.EJBException;

public interface BaseFacet_PV
  extends BaseFacet
{
  public BaseFacetBaseFacetType getBaseFacetType()
    throws EJBException;
    
  public void setBaseFacetType(BaseFacetBaseFacetType pValue)
    throws EJBException;
    
  /**
   * Child facets come back as a raw Set, so the compiler does not check element types; callers
   * must cast each element themselves.
   */
  public Set getChildFacets()
    throws EJBException;
    
  public void setChildFacets(Set pValue)
    throws EJBException;
    
  public String getId()
    throws EJBException;
    
  public void setId(String pValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  public void copyTo(BaseFacet pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
