/*
 * Declares the local EJB home for Facet beans: create one with or without an id, and find one by
 * primary key, by name and parent id, or by name and top facet set id.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface FacetHome
  extends EJBLocalHome
{
  public Facet create ()
       throws CreateException, EJBException;
  public Facet create (String pId)
       throws CreateException, EJBException;
  public Facet findByPrimaryKey (String pId)
       throws FinderException, EJBException;
  public Facet findByNameAndParentId(String pName, String pParentId)
       throws FinderException, EJBException;
  public Facet findByNameAndTopFacetSetId(String pName, String pTopFacetSetId)
       throws FinderException, EJBException;

  /**
   * Takes and returns an untyped Collection, so element types are not checked at compile time.
   */
  public Collection wrapRepositoryItems (Collection pRepositoryItems);

  public Facet wrapRepositoryItem (RepositoryItem pRepositoryItem);
}
