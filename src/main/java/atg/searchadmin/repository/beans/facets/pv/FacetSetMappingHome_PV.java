/*
 * Declares how FacetSetMapping beans are created, with or without a chosen id, and found by
 * primary key. It has no other finder, and it wraps repository items, one at a time or as a
 * collection, as FacetSetMapping objects.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.beans.facets.FacetSetMappingHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface FacetSetMappingHome_PV
  extends FacetSetMappingHome
{
  public FacetSetMapping create()
    throws CreateException, EJBException;
    
  public FacetSetMapping create(String id)
    throws CreateException, EJBException;
    
  public FacetSetMapping findByPrimaryKey(String id)
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection items);
  
  public FacetSetMapping wrapRepositoryItem(RepositoryItem rep);
}
