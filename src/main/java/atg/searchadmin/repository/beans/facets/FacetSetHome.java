/*
 * Declares the local EJB home for FacetSet beans: create one with or without an id, find one by
 * primary key or by name, find all, and wrap one or many repository items as FacetSet beans.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface FacetSetHome
  extends EJBLocalHome
{
  public FacetSet create ()
       throws CreateException, EJBException;

  public FacetSet create (String pId)
       throws CreateException, EJBException;

  public FacetSet findByPrimaryKey (String pId)
       throws FinderException, EJBException;

  /**
   * Unlike the single-bean finders, this returns an untyped Collection.
   */
  public Collection findAll ()
       throws FinderException, EJBException;

  public FacetSet findByName(String pName)
       throws FinderException, EJBException;

  public Collection wrapRepositoryItems (Collection pRepositoryItems);

  public FacetSet wrapRepositoryItem (RepositoryItem pRepositoryItem);
}
