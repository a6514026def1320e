/*
 * Declares the local home for base facets. It creates one with or without an id, finds one by
 * primary key, and wraps repository items as BaseFacet beans, either singly or as a raw
 * collection.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface BaseFacetHome extends EJBLocalHome {
  public BaseFacet create() throws CreateException, EJBException;

  public BaseFacet create(String pId) throws CreateException, EJBException;

  public BaseFacet findByPrimaryKey(String pId) throws FinderException, EJBException;

  public Collection wrapRepositoryItems(Collection pRepositoryItems);

  public BaseFacet wrapRepositoryItem(RepositoryItem pItem);

}
