package atg.searchadmin.repository.beans.termweights.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

////////////////////////////////////////////////////////////////////////////////

/**
 * Use to retrieve and create TermWeight objects.
 */
public interface TermWeightHome_PV
  extends TermWeightHome
{
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  /**
    * Create a repository item.
    * @return the object created.
    */
  @Override
  public TermWeight create()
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
  public TermWeight create(String pId)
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
  public TermWeight findByPrimaryKey(String pId)
    throws FinderException, EJBException
  ;

  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------
  //---------------------------------------------------------------------------

  /**
   * Wrap a Collection of RepositoryItems with TermWeights.
   * @param pItems is the Collection of items to wrap.
   */
  @Override
  public Collection wrapRepositoryItems(Collection pItems);

  /**
   * Wrap a RepositoryItem with a TermWeight.
   * @param pItem is the item to wrap.
   */
  @Override
  public TermWeight wrapRepositoryItem(RepositoryItem pItem);
}
