/*
 * Holds a TermWeight's id, name, set and weight in plain fields instead of a repository item. Its
 * write methods, writeInstance, prepareInstanceForWrite and remove, do nothing, and it always
 * reports itself as mutable. Two lookups reach the shared homes registry, one for this bean home
 * and one for the repository-backed home of the same type. Identity is by object reference, and
 * getPrimaryKey does not return mId.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

//-----------------------------------------------------------------------------
////////////////////////////////////////////////////////////////////////////////
//-----------------------------------------------------------------------------

/**
 * Class supporting TermWeight
 */
public class _TermWeight_BeanImpl
  extends _TermWeight_Impl
  implements RJBeanObject
{
  //-------------------------------------
  /** Required due to serializable inheritance hierarchy */
  private static final long serialVersionUID = 1L;

  //---------------------------------------------------------------------------
  // used to store values
  //---------------------------------------------------------------------------

  /** id */
  String mId;
  /** name */
  String mName;
  /** set */
  TermWeightSet mSet;
  /** weight */
  short mWeight;

  //---------------------------------------------------------------------------
  // bean fields.
  //---------------------------------------------------------------------------

  /**
   * @beanfield name=id
   * @beanfield writeable=false
   * @beanfield key
   */
  @Override
  public String getId()
  {
    // Returns null until setId is called, since the field has no initial value.
    return mId;
  }

  @Override
  public void setId(String pId)
  {
    // Stored straight away; no write preparation happens first, because prepareInstanceForWrite is
    // empty here.
    mId = pId;
  }

  /**
   * @beanfield name=name
   */
  @Override
  public String getName()
  {
    return mName;
  }

  @Override
  public void setName(String pName)
  {
    mName = pName;
  }

  /**
   * @beanfield name=set
   */
  @Override
  public TermWeightSet getSet()
  {
    // Returns the stored reference, so copyTo from one bean into another leaves both holding the
    // same TermWeightSet instance.
    return mSet;
  }

  @Override
  public void setSet(TermWeightSet pSet)
  {
    mSet = pSet;
  }

  /**
   * @beanfield name=weight
   */
  @Override
  public short getWeight()
  {
    // A new bean reports 0, the default for an unset short field.
    return mWeight;
  }

  @Override
  public void setWeight(short pWeight)
  {
    // No range check beyond what a short can hold.
    mWeight = pWeight;
  }

  //---------------------------------------------------------------------------
  // RJBean support methods
  //---------------------------------------------------------------------------

  /**
   * Ignored for a bean.
   */
  @Override
  public void writeInstance()
    throws EJBException
  {
  }

  /**
   * Empty, so the setters can write without any preparation step.
   */
  @Override
  public void prepareInstanceForWrite()
    throws EJBException
  {
  }

  @Override
  public boolean _isMutable()
  {
    // Fields can be written at any time, so this is always true.
    return (true);
  }

  //---------------------------------------------------------------------------

  @Override
  public EJBLocalHome getEJBLocalHome()
  {
    // Gives the bean-side home, while _getRepositoryHome below gives the repository-backed home
    // for the same type.
    return (TermWeightsRepositoryHomes.beanImpl.mTermWeightHome);
  }

  @Override
  public EJBLocalHome _getRepositoryHome()
  {
    return (TermWeightsRepositoryHomes.reposImpl.mTermWeightHome);
  }

  //....................

  @Override
  public Object getPrimaryKey()
    throws EJBException
  {
    // Delegates to RJSupport.cantCallGetPrimaryKeyOnBean instead of returning mId.
    return (RJSupport.cantCallGetPrimaryKeyOnBean());
  }

  @Override
  public boolean isIdentical(EJBLocalObject pObject)
  {
    // Reference identity only: two beans with equal ids are not identical.
    return (pObject == this);
  }

  //....................

  /**
   * Does nothing for a bean.
   */
  @Override
  public void remove()
    throws RemoveException
  {
  }
}
