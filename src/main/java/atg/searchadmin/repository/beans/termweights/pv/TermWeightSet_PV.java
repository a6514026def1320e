/*
 * Declares the full property contract of a TermWeightSet: getter and setter pairs for description,
 * id, language, lastModified, name, readonly and termWeights. It also declares isRemoved, copyTo
 * and the write lifecycle of writeInstance, prepareInstanceForWrite and _isMutable. Each accessor
 * may throw EJBException, as the repository-backed TermWeight implementation's accessors do.
 */
package atg.searchadmin.repository.beans.termweights.pv;

import atg.searchadmin.repository.beans.termweights.TermWeightSet;

import java.util.Date;
import java.util.Set;

import javax.ejb.EJBException;

////////////////////////////////////////////////////////////////////////////////

/**
 * Interface definition for TermWeightSet
 */
public interface TermWeightSet_PV
  extends TermWeightSet
{
  //-------------------------------------
  // Property getters/setters.
  //-------------------------------------

  /**
   * @beanfield name=description
   */
  @Override
  public String getDescription()
    throws EJBException
  ;

  /**
   * Plain string property with no constraint declared here.
   */
  @Override
  public void setDescription(String pDescription)
    throws EJBException
  ;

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
   * The beanfield tags above mark id as the key property.
   */
  @Override
  public void setId(String pId)
    throws EJBException
  ;

  //-------------------------------------
  /**
   * @beanfield name=language
   */
  @Override
  public String getLanguage()
    throws EJBException
  ;

  /**
   * Language is carried as a plain string; no format is imposed here.
   */
  @Override
  public void setLanguage(String pLanguage)
    throws EJBException
  ;

  //-------------------------------------
  /**
   * @beanfield name=lastModified
   */
  @Override
  public Date getLastModified()
    throws EJBException
  ;

  /**
   * Takes a java.util.Date; nothing here sets it automatically.
   */
  @Override
  public void setLastModified(Date pLastModified)
    throws EJBException
  ;

  //-------------------------------------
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
   * @beanfield name=readonly
   */
  @Override
  public boolean isReadonly()
    throws EJBException
  ;

  /**
   * getHasReadonly and setHasReadonly form a second boolean pair beside isReadonly and
   * setReadonly; nothing declared here ties the two together.
   */
  @Override
  public boolean getHasReadonly()
    throws EJBException
  ;

  @Override
  public void setReadonly(boolean pReadonly)
    throws EJBException
  ;

  @Override
  public void setHasReadonly(boolean pHasReadonly)
    throws EJBException
  ;

  //-------------------------------------
  /**
   * @beanfield name=termWeights
   */
  @Override
  public Set getTermWeights()
    throws EJBException
  ;

  /**
   * The Set is raw, so the compiler does not check what type its elements are.
   */
  @Override
  public void setTermWeights(Set pTermWeights)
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
  @Override
  public void copyTo(TermWeightSet pDestination)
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
   * In the TermWeight repository implementation, the matching method obtains and caches a mutable
   * item before any write.
   */
  @Override
  public void prepareInstanceForWrite()
    throws EJBException
  ;

  /**
   * Reports whether this instance can currently accept writes.
   */
  @Override
  public boolean _isMutable()
  ;
}
