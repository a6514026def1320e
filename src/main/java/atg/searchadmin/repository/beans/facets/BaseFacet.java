/*
 * Declares the local bean view shared by the two kinds named in BaseFacetBaseFacetType. It gives
 * an id, a typed base-facet kind, a set of child facets, and the removal, copy and write calls.
 */
package atg.searchadmin.repository.beans.facets;

import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface BaseFacet extends EJBLocalObject  {
  public BaseFacetBaseFacetType getBaseFacetType() throws EJBException;

  public void setBaseFacetType(BaseFacetBaseFacetType pValue) throws EJBException;

  /**
   * Children are a raw Set, so a child appears at most once by equals, and the interface promises
   * no order.
   */
  public Set getChildFacets() throws EJBException;

  public void setChildFacets(Set pValue) throws EJBException;

  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  public void copyTo(BaseFacet pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();

}
