/*
 * Declares the local EJB view of a facet set. It adds to BaseFacet getters and setters for
 * description, id, last-modified date, a list of mappings and name, plus a removal check, copying
 * into another FacetSet and instance-write methods. Every method except _isMutable declares
 * EJBException.
 */
package atg.searchadmin.repository.beans.facets;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface FacetSet
  extends EJBLocalObject, BaseFacet
{
  // Property getters and setters
  public String getDescription ()
	  throws EJBException;   
  public void setDescription (String pDescription)
	  throws EJBException;   
  public String getId ()
	  throws EJBException;   
  public void setId (String pId)
	  throws EJBException;   
  public Date getLastModified ()
	  throws EJBException;   
  public void setLastModified (Date pLastModified)
	  throws EJBException;   
  /**
   * Returned as a raw List, so the element type is not checked here.
   */
  public List getMappings ()
	  throws EJBException;   
  public void setMappings (List pMappings)
	  throws EJBException;   
  public String getName ()
	  throws EJBException;   
  public void setName (String pName)
	  throws EJBException;   

  // Other methods
  public boolean isRemoved ()
    throws EJBException;
  public void copyTo (FacetSet pDestination)
    throws EJBException;
  public void writeInstance ()
    throws EJBException;
  public void prepareInstanceForWrite ()
    throws EJBException;
  public boolean _isMutable ();
}
