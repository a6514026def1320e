/*
 * Declares how Facet beans are created, with or without a chosen id, and found by primary key. Two
 * further finders each take a name plus one other string key. Repository items, single or in a
 * collection, can be wrapped as Facet objects.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface FacetHome_PV
  extends FacetHome
{
  public Facet create()
    throws CreateException, EJBException;
    
  public Facet create(String id)
    throws CreateException, EJBException;
    
  public Facet findByPrimaryKey(String id)
    throws FinderException, EJBException;
  
  /**
   * Both two-argument finders take plain String parameters named pArg1 and pArg2, so swapping the
   * two values still compiles; callers must keep the order the implementation expects.
   */
  public Facet findByNameAndParentId(String pArg1, String pArg2)
    throws FinderException, EJBException;
  
  public Facet findByNameAndTopFacetSetId(String pArg1, String pArg2)
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection items);
  
  public Facet wrapRepositoryItem(RepositoryItem rep);
}
