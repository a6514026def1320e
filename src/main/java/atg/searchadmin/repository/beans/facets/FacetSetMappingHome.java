/*
 * Local EJB home for facet-set mappings: it creates a mapping with or without a given id, finds
 * one by its string key, and wraps existing repository items as mappings, one at a time or as a
 * collection.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface FacetSetMappingHome extends EJBLocalHome {
	public FacetSetMapping create() throws CreateException, EJBException;
	public FacetSetMapping create(String pId) throws CreateException, EJBException;
	public FacetSetMapping findByPrimaryKey(java.lang.String primaryKey) throws FinderException, EJBException;
	public Collection wrapRepositoryItems(Collection pRepositoryItems);
	public FacetSetMapping wrapRepositoryItem(RepositoryItem pRepositoryItem);
}
