/*
 * Presents a repository item as a TermWeight. Getters always read the wrapped mItem through
 * RJSupport, and every setter first calls prepareInstanceForWrite. That call obtains a mutable
 * item once and caches it in mMutableItem, and all writes go to that cached item. writeInstance
 * saves the mutable item through the repository held by _TermWeightHome_ReposImpl.sRepository,
 * passing the newly-created flag, and then clears the flag. equals, hashCode and isIdentical all
 * depend on the wrapped item, not on the wrapper.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

//-----------------------------------------------------------------------------
////////////////////////////////////////////////////////////////////////////////
//-----------------------------------------------------------------------------

/**
 * Class supporting TermWeight
 */
public class _TermWeight_ReposImpl
  extends _TermWeight_Impl
  implements RepositoryItemWrapper
    , RJRepositoryObject
{
  //-------------------------------------
  /** Required due to serializable inheritance hierarchy */
  private static final long serialVersionUID = 1L;

  //---------------------------------------------------------------------------
  // used to store values
  //---------------------------------------------------------------------------

  /** Item we are wrapping */
  RepositoryItem mItem;
  /** Copy of item if we need mutability */
  MutableRepositoryItem mMutableItem;
  /** Is this newly created */
  boolean mNewlyCreated;

  //---------------------------------------------------------------------------
  // RJBean support methods
  //---------------------------------------------------------------------------

  @Override
  public boolean isNewlyCreated()
  {
    // True only when the two-argument constructor received true, and only until the first
    // writeInstance clears it.
    return (mNewlyCreated);
  }

  //....................

  _TermWeight_ReposImpl(RepositoryItem pItem,
    boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    // A new item that is already mutable serves as its own mutable copy, so the first setter skips
    // RJSupport.prepareInstanceForWrite. A new item that is not mutable is still prepared on its
    // first write.
    if((mNewlyCreated) && (mItem instanceof MutableRepositoryItem)) {
      mMutableItem = (MutableRepositoryItem)mItem;
    }
  }

  _TermWeight_ReposImpl(RepositoryItem pItem)
  {
    // Leaves mNewlyCreated false and mMutableItem null, so the first setter call triggers
    // preparation.
    mItem = pItem;
  }

  //---------------------------------------------------------------------------

  @Override
  public String toString()
  {
    return (super.toString() + "[item=" + mItem + "]");
  }

  //---------------------------------------------------------------------------
  // RJRepositoryObject
  //---------------------------------------------------------------------------

  @Override
  public RepositoryItem _getRepositoryItem()
  {
    // Returns the originally wrapped item, even after a mutable copy has been cached.
    return (mItem);
  }

  //---------------------------------------------------------------------------
  // Additional property access
  //---------------------------------------------------------------------------

  @Override
  public Object getPropertyValue(String pName)
  {
    // Reaches any property by name, including ones without a typed getter.
    return (RJSupport.getPropertyValue(mItem, pName));
  }

  @Override
  public void setPropertyValue(String pName, Object pValue)
    throws EJBException
  {
    // Ensures mMutableItem has been obtained before the write below.
    prepareInstanceForWrite();
    // Unlike the typed setters, this passes null where they pass the TermWeight interface name.
    RJSupport.setPropertyValue(mMutableItem, pValue, pName,
      null
    );
  }

  //---------------------------------------------------------------------------
  // Supported property access
  //---------------------------------------------------------------------------

  /**
   * @beanfield name=id
   * @beanfield writeable=false
   */
  @Override
  public String getId()
    throws EJBException
  {
    // A non-String value in the property would raise ClassCastException at this cast.
    return ((String)RJSupport.getPropertyValue(mItem,"id"));
  }

  @Override
  public void setId(String pId)
    throws EJBException
  {
    prepareInstanceForWrite();
    // The typed setters all pass the TermWeight interface name along with the property name.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pId),
      "id",
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
  }

  //-------------------------------------
  /**
   * @beanfield name=name
   */
  @Override
  public String getName()
    throws EJBException
  {
    return ((String)RJSupport.getPropertyValue(mItem,"name"));
  }

  @Override
  public void setName(String pName)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pName),
      "name",
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
  }

  //-------------------------------------
  /**
   * @beanfield name=set
   */
  @Override
  public TermWeightSet getSet()
    throws EJBException
  {
    // The referenced item comes back wrapped by the set home's factory, so callers receive a
    // TermWeightSet rather than a raw RepositoryItem.
    return ((TermWeightSet)RJSupport.getRepositoryItemPropertyValue(mItem,"set",
      _TermWeightSetHome_ReposImpl.sFactory
    ));
  }

  @Override
  public void setSet(TermWeightSet pSet)
    throws EJBException
  {
    prepareInstanceForWrite();
    // Receives the TermWeightSet object itself, not its underlying repository item.
    RJSupport.setRepositoryItemPropertyValue(mMutableItem, pSet,
      "set",
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
  }

  //-------------------------------------
  /**
   * @beanfield name=weight
   */
  @Override
  public short getWeight()
    throws EJBException
  {
    // The raw property value is turned into a short by RJSupport.toShort, which also receives the
    // interface and property names.
    return (RJSupport.toShort("atg.searchadmin.repository.beans.termweights.TermWeight",
      "weight",RJSupport.getPropertyValue(mItem,"weight")));
  }

  @Override
  public void setWeight(short pWeight)
    throws EJBException
  {
    prepareInstanceForWrite();
    // The short goes through RJSupport.toObject first, because the property value must be passed
    // as an Object.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pWeight),
      "weight",
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
  }

  //---------------------------------------------------------------------------
  // Standard DAL methods
  //---------------------------------------------------------------------------

  @Override
  public boolean isRemoved()
    throws EJBException
  {
    // Overrides the base class's constant false by asking RJSupport about the wrapped item.
    return (RJSupport.isRemoved(mItem));
  }

  //---------------------------------------------------------------------------
  // RJBean support methods
  //---------------------------------------------------------------------------

  @Override
  public void writeInstance()
    throws EJBException
  {
    // Persisting needs the mutable item, so it is obtained here if no setter has done it yet.
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TermWeightHome_ReposImpl.sRepository,
      mMutableItem, mNewlyCreated,
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
    // Cleared so that later saves pass false. Example: create with true, writeInstance passes
    // true, setName, then writeInstance passes false.
    mNewlyCreated = false;
  }

  @Override
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Preparation happens only while no mutable item is cached; once one is held, later calls
    // reuse it.
    if(mMutableItem==null) {
      mMutableItem = RJSupport.prepareInstanceForWrite(_TermWeightHome_ReposImpl.sRepository,
        mItem, mMutableItem,
        "atg.searchadmin.repository.beans.termweights.TermWeight"
      );
    }
  }

  @Override
  public boolean _isMutable()
  {
    // True once a write has been prepared, or when the constructor took a new mutable item.
    return (mMutableItem != null);
  }

  //---------------------------------------------------------------------------

  @Override
  public EJBLocalHome getEJBLocalHome()
  {
    // This is the repository-side home; _getBeanHome below links to the bean implementation's
    // home.
    return (TermWeightsRepositoryHomes.reposImpl.mTermWeightHome);
  }

  /**
   * This returns the home of the related bean implementation.
   */
  @Override
  public EJBLocalHome _getBeanHome()
  {
    return (TermWeightsRepositoryHomes.beanImpl.mTermWeightHome);
  }

  //....................

  /**
   * This does not return the EJB primary key.
   */
  @Override
  public Object getPrimaryKey()
  {
    // Returns the item's repository id, which is what findByPrimaryKey-style lookups take as a
    // String.
    return (mItem.getRepositoryId());
  }

  @Override
  public boolean isIdentical(EJBLocalObject pObject)
  {
    if(pObject instanceof _TermWeight_ReposImpl) {
      // Only another repository wrapper can match; a bean implementation is never identical to
      // this one.
      return (RJSupport.isSameInstance(mItem,
        ((_TermWeight_ReposImpl)pObject).mItem));
    }
    return (false);
  }

  @Override
  public boolean equals(Object pObject)
  {
    if(pObject instanceof _TermWeight_ReposImpl) {
      // Equality follows the wrapped item, and hashCode below delegates to the same item, so the
      // two stay consistent.
      return (mItem.equals(
        ((_TermWeight_ReposImpl)pObject).mItem));
    }
    return (false);
  }

  @Override
  public int hashCode()
  {
    return (mItem.hashCode());
  }

  //....................

  @Override
  public void remove()
    throws EJBException
  {
    // Deletion goes through the mutable item and the "termWeight" descriptor name.
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TermWeightHome_ReposImpl.sRepository,
      mMutableItem,"termWeight",
      "atg.searchadmin.repository.beans.termweights.TermWeight"
    );
  }
}
