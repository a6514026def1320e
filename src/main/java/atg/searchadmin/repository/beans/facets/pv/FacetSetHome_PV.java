/*
 * Declares how FacetSet beans are created, with or without a chosen id, and looked up by primary
 * key, by name, or all at once. Repository items, single or in a collection, can be wrapped as
 * FacetSet objects.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface FacetSetHome_PV
  extends FacetSetHome
{
  public FacetSet create()
    throws CreateException, EJBException;
    
  public FacetSet create(String id)
    throws CreateException, EJBException;
    
  public FacetSet findByPrimaryKey(String id)
    throws FinderException, EJBException;
  
  /**
   * Unlike the single-item finders, this returns a raw Collection, so each element must be cast by
   * the caller.
   */
  public Collection findAll()
    throws FinderException, EJBException;
  
  public FacetSet findByName(String pArg1)
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection items);
  
  public FacetSet wrapRepositoryItem(RepositoryItem rep);
}
