/*
 * Declares the TermWeight contract that _TermWeight_Impl's two subclasses fulfil: id, name, set
 * and weight accessors, plus isRemoved, copyTo and the write lifecycle. The bean implementation
 * keeps values in fields and treats writes as no-ops. The repository implementation reads from a
 * repository item and writes to a mutable copy.
 */
package atg.searchadmin.repository.beans.termweights.pv;

import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;

import javax.ejb.EJBException;

////////////////////////////////////////////////////////////////////////////////

/**
 * Interface definition for TermWeight
 */
public interface TermWeight_PV
  extends TermWeight
{
  //-------------------------------------
  // Property getters/setters.
  //-------------------------------------

  /**
   * @beanfield name=id
   * @beanfield writeable=false
   * @beanfield key
   */
  @Override
  public String getId()
    throws EJBException
  ;

  /**
   * In the repository implementation this prepares the item and then writes its id property.
   */
  @Override
  public void setId(String pId)
    throws EJBException
  ;

  /**
   * @beanfield name=name
   */

  @Override
  public String getName()
    throws EJBException
  ;

  @Override
  public void setName(String pName)
    throws EJBException
  ;

  //-------------------------------------
  /**
   * @beanfield name=set
   */

  @Override
  public TermWeightSet getSet()
    throws EJBException
  ;

  /**
   * Links the weight to its owning TermWeightSet; the repository implementation stores it as an
   * item reference.
   */
  @Override
  public void setSet(TermWeightSet pSet)
    throws EJBException
  ;

  //-------------------------------------
  /**
   * @beanfield name=weight
   */

  @Override
  public short getWeight()
    throws EJBException
  ;

  /**
   * The weight is limited to the short range.
   */
  @Override
  public void setWeight(short pWeight)
    throws EJBException
  ;

  //-------------------------------------
  // Data Access methods
  //-------------------------------------

  @Override
  public boolean isRemoved()
    throws EJBException
  ;

  //---------------------------------------------------------------------------

  /**
   * (java.beans.bean implied)
   */
  //-------------------------------------

  @Override
  public void copyTo(TermWeight pDestination)
    throws EJBException
  ;

  //---------------------------------------------------------------------------
  // RJBean methods
  //---------------------------------------------------------------------------

  @Override
  public void writeInstance()
    throws EJBException
  ;

  /**
   * The repository implementation fetches a mutable item at most once; the bean implementation
   * does nothing.
   */
  @Override
  public void prepareInstanceForWrite()
    throws EJBException
  ;

  /**
   * The bean implementation always answers true; the repository implementation answers true once a
   * mutable item is cached.
   */
  @Override
  public boolean _isMutable()
  ;
}
