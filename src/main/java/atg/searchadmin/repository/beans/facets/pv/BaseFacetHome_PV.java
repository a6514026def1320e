/*
 * Declares how BaseFacet beans are created, either with or without a caller-chosen string id, and
 * found by that id as primary key. It also wraps repository items, one at a time or as a whole
 * collection, as BaseFacet objects.
 */
package atg.searchadmin.repository.beans.facets.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.BaseFacetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface BaseFacetHome_PV
  extends BaseFacetHome
{
  public BaseFacet create()
    throws CreateException, EJBException;
    
  public BaseFacet create(String id)
    throws CreateException, EJBException;
    
  public BaseFacet findByPrimaryKey(String id)
    throws FinderException, EJBException;
  
  public Collection wrapRepositoryItems(Collection items);
  
  public BaseFacet wrapRepositoryItem(RepositoryItem rep);
}
