/*
 * Declares the properties of a facet set: description, id, last-modified date, an ordered list of
 * mappings and a name. It extends both FacetSet and BaseFacet_PV, so one object also carries the
 * base facet type and child facets. getId and setId repeat the base declarations with matching
 * signatures, so one implementation serves both.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.searchadmin.repository.beans.facets.FacetSet;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;

public interface FacetSet_PV
  extends FacetSet, BaseFacet_PV
{
  public String getDescription()
    throws EJBException;
    
  public void setDescription(String pValue)
    throws EJBException;
    
  public String getId()
    throws EJBException;
    
  public void setId(String pValue)
    throws EJBException;
    
  public Date getLastModified()
    throws EJBException;
    
  public void setLastModified(Date pValue)
    throws EJBException;
    
  /**
   * Mappings are held as a raw, ordered List; the compiler does not check that the elements are
   * mapping beans.
   */
  public List getMappings()
    throws EJBException;
    
  public void setMappings(List pValue)
    throws EJBException;
    
  public String getName()
    throws EJBException;
    
  public void setName(String pValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  /**
   * This copyTo takes a FacetSet, while the one inherited from BaseFacet_PV takes a BaseFacet, so
   * an implementation must supply both overloads.
   */
  public void copyTo(FacetSet pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
