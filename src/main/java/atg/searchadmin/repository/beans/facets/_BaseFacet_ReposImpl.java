/*
 * Wraps one repository item of type BaseFacet and exposes its properties through typed getters and
 * setters that delegate to RJSupport. Reads always go to the wrapped mItem. Each setter,
 * writeInstance and remove first calls prepareInstanceForWrite, which obtains a mutable item once
 * and caches it in mMutableItem, and then acts on that mutable item. writeInstance and remove use
 * the static repository held by _BaseFacetHome_ReposImpl, so that home must have been built first.
 * Equality and hash code come from the wrapped item.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Set;

public class _BaseFacet_ReposImpl extends _BaseFacet_Impl implements RepositoryItemWrapper, RJRepositoryObject
{


  private static final long serialVersionUID = 1L;

  public boolean isNewlyCreated()
  {
    return mNewlyCreated;
  }

  /**
   * Item that every getter reads from; it is set by both constructors and never reassigned.
   */
  RepositoryItem mItem;
  /**
   * Stays null until a write is prepared, unless the item was wrapped as newly created and is
   * already mutable; _isMutable reports whether it has been set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance so a first write can be told apart from an update, and
   * cleared once that write succeeds.
   */
  boolean mNewlyCreated;

  /**
   * A newly created item that is already a MutableRepositoryItem is used as the write target
   * directly. In every other case mMutableItem stays null and the first write goes through
   * prepareInstanceForWrite.
   */
  _BaseFacet_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;

    if (mNewlyCreated && mItem instanceof MutableRepositoryItem)
    {
      mMutableItem = (MutableRepositoryItem)mItem;
    }
  }

  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the wrapper starts read-only and is
   * treated as an existing item when written.
   */
  _BaseFacet_ReposImpl(RepositoryItem pItem)
  {
    mItem = pItem;
  }

  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }

  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }

  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }

  public void setPropertyValue(String propertyName, Object value)
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }

  public BaseFacetBaseFacetType getBaseFacetType()
    throws javax.ejb.EJBException
  {
    // The stored raw value is mapped back to a BaseFacetBaseFacetType through that type's
    // sInstanceByValue table.
    return ((BaseFacetBaseFacetType)RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "baseFacetType"), BaseFacetBaseFacetType.sInstanceByValue, "atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType", "baseFacetType",
      "atg.searchadmin.repository.beans.facets.BaseFacet"));
  }

  public void setBaseFacetType(BaseFacetBaseFacetType value)
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    // A null enum is stored as null; otherwise the enum's mValue is stored. This is the reverse of
    // the lookup in getBaseFacetType.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue), "baseFacetType", "atg.searchadmin.repository.beans.facets.BaseFacet");
  }

  public Set getChildFacets()
    throws javax.ejb.EJBException
  {
    // Each child item is wrapped by the Facet home's sFactory, so the returned set holds
    // _Facet_ReposImpl objects rather than raw repository items.
    return RJSupport.getRepositoryItemSetPropertyValue(mItem, "childFacets", _FacetHome_ReposImpl.sFactory, Facet.class);
  }

  public void setChildFacets(Set value)
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemSetPropertyValue(mMutableItem, value, "childFacets", "atg.searchadmin.repository.beans.facets.BaseFacet", Facet.class);
  }

  public String getId()
    throws javax.ejb.EJBException
  {
    return (java.lang.String)RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(String value)
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.facets.BaseFacet");
  }

  public boolean isRemoved()
    throws javax.ejb.EJBException
  {
    return RJSupport.isRemoved(mItem);
  }

  public void writeInstance()
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_BaseFacetHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.facets.BaseFacet");
    // Cleared only after RJSupport.writeInstance returns, so a failed write keeps the
    // newly-created flag, and any later call passes false.
    mNewlyCreated = false;
  }

  public void prepareInstanceForWrite()
    throws javax.ejb.EJBException
  {
    // The guard means the repository is asked for a mutable item at most once per wrapper; after
    // that, every write reuses the cached one.
    if (mMutableItem == null)
    {
      mMutableItem = RJSupport.prepareInstanceForWrite(_BaseFacetHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.facets.BaseFacet");
    }
  }

  public boolean _isMutable()
  {
    return mMutableItem != null;
  }

  public javax.ejb.EJBLocalHome getEJBLocalHome()
  {
    return RefinementConfigRepositoryHomes.reposImpl.mBaseFacetHome;
  }

  public javax.ejb.EJBLocalHome _getBeanHome()
  {
    return RefinementConfigRepositoryHomes.beanImpl.mBaseFacetHome;
  }

  public Object getPrimaryKey()
  {
    return mItem.getRepositoryId();
  }

  /**
   * Uses RJSupport.isSameInstance on the two wrapped items, whereas equals uses mItem.equals. Any
   * object that is not a _BaseFacet_ReposImpl gives false in both methods.
   */
  public boolean isIdentical(javax.ejb.EJBLocalObject obj)
  {
    if (obj instanceof _BaseFacet_ReposImpl)
    {
      return RJSupport.isSameInstance(mItem, ((_BaseFacet_ReposImpl)obj).mItem);
    }
    else
    {
      return false;
    }
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof _BaseFacet_ReposImpl)
    {
      return mItem.equals(((_BaseFacet_ReposImpl)obj).mItem);
    }
    else
    {
      return false;
    }
  }

  public int hashCode()
  {
    // Matches equals by hashing the same wrapped item, so equal wrappers share a hash code.
    return mItem.hashCode();
  }

  public void remove()
    throws javax.ejb.EJBException
  {
    prepareInstanceForWrite();
    // The item type passed here is "baseFacet", and the mutable item comes from
    // prepareInstanceForWrite just above.
    RJSupport.removeInstance(_BaseFacetHome_ReposImpl.sRepository, mMutableItem, "baseFacet", "atg.searchadmin.repository.beans.facets.BaseFacet");
  }

 
}
