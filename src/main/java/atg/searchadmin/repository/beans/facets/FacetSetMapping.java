/*
 * Declares the local EJB view of a facet set mapping. It has getters and setters for a facet id, a
 * mapping string, a mapping id and an int sequence number, plus a removal check, copying into
 * another mapping and instance-write methods.
 */
package atg.searchadmin.repository.beans.facets;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface FacetSetMapping
  extends EJBLocalObject
{

  public String getFacetId ()
    throws EJBException;
  public void setFacetId (String facetId)
    throws EJBException;
  public String getMapping ()
    throws EJBException;
  public void setMapping (String mapping)
    throws EJBException;
  public String getMappingId ()
    throws EJBException;
  public void setMappingId (String mappingId)
    throws EJBException;
  public int getSequenceNum ()
    throws EJBException;
	/**
	 * Because sequenceNum is a primitive int with no null, this separate flag is the only way the
	 * interface can express that no number is set.
	 */
	public boolean getHasSequenceNum ()
		throws EJBException;
  public void setSequenceNum (int sequenceNum)
    throws EJBException;
	public void setHasSequenceNum (boolean pHasValue)
		throws EJBException;

	public boolean isRemoved ()
    throws EJBException;
	public void copyTo (FacetSetMapping pDestination)
    throws EJBException;
	public void writeInstance ()
    throws EJBException;
	public void prepareInstanceForWrite ()
    throws EJBException;
	public boolean _isMutable ();
}
