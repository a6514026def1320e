package atg.searchadmin.repository.beans.termweights.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.beans.termweights.TermWeightSetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

////////////////////////////////////////////////////////////////////////////////

/**
 * Use to retrieve and create TermWeightSet objects.
 */
public interface TermWeightSetHome_PV
  extends TermWeightSetHome
{
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  /**
    * Create a repository item.
    * @return the object created.
    */
  @Override
  public TermWeightSet create()
    throws CreateException, EJBException
  ;

  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  /**
   * create(...)
   *
   * @param pId
   */
  @Override
  public TermWeightSet create(String pId)
    throws CreateException, EJBException
  ;

  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  //---------------------------------------------------------------------------

  /**
   * findByPrimaryKey(...)
   *
   * @param pId
   */
  @Override
  public TermWeightSet findByPrimaryKey(String pId)
    throws FinderException, EJBException
  ;

  //---------------------------------------------------------------------------

  /**
   * findAll()
   */
  @Override
  public Collection findAll()
    throws FinderException, EJBException
  ;

  //---------------------------------------------------------------------------

  /**
   * findByName(String pName)
   * @param pName
   */
  public TermWeightSet findByName(String pName)
    throws FinderException, EJBException
  ;

  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  /**
   * Wrap a Collection of RepositoryItems with TermWeightSets.
   * @param pItems is the Collection of items to wrap.
   */
  @Override
  public Collection wrapRepositoryItems(Collection pItems);

  /**
   * Wrap a RepositoryItem with a TermWeightSet.
   * @param pItem is the item to wrap.
   */
  @Override
  public TermWeightSet wrapRepositoryItem(RepositoryItem pItem);
}
