/*
 * Declares the properties of a facet set mapping: a facet id, a mapping string, a mapping id and
 * an integer sequence number, each readable and writable and able to throw EJBException. It adds
 * calls for removal status, copying into another mapping, preparing and writing the instance, and
 * a mutability flag.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.searchadmin.repository.beans.facets.FacetSetMapping;

import javax.ejb.EJBException;

public interface FacetSetMapping_PV
  extends FacetSetMapping
{
  public String getFacetId()
    throws EJBException;
    
  public void setFacetId(String pValue)
    throws EJBException;
    
  public String getMapping()
    throws EJBException;
    
  public void setMapping(String pValue)
    throws EJBException;
    
  public String getMappingId()
    throws EJBException;
    
  public void setMappingId(String pValue)
    throws EJBException;
    
  /**
   * An int cannot be null, so a separate has-flag pair carries whether a sequence number is
   * present; reading 0 alone cannot tell an unset value from a real zero.
   */
  public int getSequenceNum()
    throws EJBException;
    
  public boolean getHasSequenceNum()
    throws EJBException;
    
  public void setSequenceNum(int pValue)
    throws EJBException;
    
  public void setHasSequenceNum(boolean pHasValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  public void copyTo(FacetSetMapping pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
