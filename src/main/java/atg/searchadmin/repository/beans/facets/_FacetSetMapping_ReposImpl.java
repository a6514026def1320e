/*
 * Wraps a repository item as a FacetSetMapping. Each getter reads a property from mItem through
 * RJSupport. Each setter first calls prepareInstanceForWrite, which fetches a mutable item once
 * and keeps it in mMutableItem, and then writes to that item. writeInstance saves the mutable item
 * to the repository held by the home class, passes along whether the item is new, and then clears
 * that flag. Equality and hashing are delegated to the wrapped item.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _FacetSetMapping_ReposImpl
extends _FacetSetMapping_Impl
implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  RepositoryItem mItem;
  MutableRepositoryItem mMutableItem;
  /**
   * True until the first writeInstance, which passes it to RJSupport and then sets it to false.
   */
  boolean mNewlyCreated;

  public boolean isNewlyCreated()
  {
    return this.mNewlyCreated;
  }

  _FacetSetMapping_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated)
  {
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
    // A new item that is already mutable is written to directly, so prepareInstanceForWrite later
    // finds mMutableItem set and does not fetch one.
    if ((this.mNewlyCreated) && ((this.mItem instanceof MutableRepositoryItem)))
      this.mMutableItem = ((MutableRepositoryItem)this.mItem);
  }

  /**
   * Leaves mMutableItem null and mNewlyCreated false, so the first setter or writeInstance fetches
   * the mutable item.
   */
  _FacetSetMapping_ReposImpl (RepositoryItem pItem) {
    this.mItem = pItem;
  }

  public String toString() { return super.toString() + "[item=" + this.mItem + "]"; }

  public RepositoryItem _getRepositoryItem()
  {
    return this.mItem;
  }

  public Object getPropertyValue (String pProperty)
  {
    return RJSupport.getPropertyValue(this.mItem, pProperty);
  }

  public void setPropertyValue (String pProperty, Object pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    // Passes null where the typed setters pass the FacetSetMapping interface name.
    RJSupport.setPropertyValue(this.mMutableItem, pValue, pProperty, null);
  }

  public String getFacetId()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "facetId");
  }

  public void setFacetId (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "facetId", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

  public String getMapping()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "mapping");
  }

  public void setMapping (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "mapping", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

  public String getMappingId()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "mappingId");
  }

  public void setMappingId (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "mappingId", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

  public int getSequenceNum()
    throws EJBException
  {
    // The item stores this value under sequence_num although the Java name is sequenceNum.
    // RJSupport.toInteger converts the raw value and is also given the interface and property
    // names.
    return RJSupport.toInteger("atg.searchadmin.repository.beans.facets.FacetSetMapping", "sequenceNum", RJSupport.getPropertyValue(this.mItem, "sequence_num"));
  }

  public boolean getHasSequenceNum()
    throws EJBException
  {
    // The number counts as present when the raw sequence_num value is non-null, so a cleared
    // number reads as absent.
    return RJSupport.getPropertyValue(this.mItem, "sequence_num") != null;
  }

  public void setSequenceNum (int pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "sequence_num", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

  /**
   * Only false writes anything. True leaves the item unchanged, and a number becomes present again
   * only through setSequenceNum.
   */
  public void setHasSequenceNum (boolean pHas)
    throws EJBException
  {
    // clearing the flag stores null for the property
    if (!pHas) {
      prepareInstanceForWrite();
      RJSupport.setPropertyValue(this.mMutableItem, null, "sequence_num", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
    }
  }

  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(this.mItem);
  }

  public void writeInstance()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_FacetSetMappingHome_ReposImpl.sRepository, this.mMutableItem, this.mNewlyCreated, "atg.searchadmin.repository.beans.facets.FacetSetMapping");
    // After the first write the item is no longer new, so a second writeInstance passes false.
    this.mNewlyCreated = false;
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // The mutable item is fetched at most once per wrapper, and later writes go to that same
    // object.
    if (this.mMutableItem == null)
      this.mMutableItem = RJSupport.prepareInstanceForWrite(_FacetSetMappingHome_ReposImpl.sRepository, this.mItem, this.mMutableItem, "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }

  public boolean _isMutable()
  {
    return this.mMutableItem != null;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return RefinementConfigRepositoryHomes.reposImpl.mFacetSetMappingHome;
  }

  public EJBLocalHome _getBeanHome()
  {
    return RefinementConfigRepositoryHomes.beanImpl.mFacetSetMappingHome;
  }

  public Object getPrimaryKey()
  {
    // The key is the wrapped item's repository id.
    return this.mItem.getRepositoryId();
  }

  public boolean isIdentical (EJBLocalObject pObject)
  {
    if ((pObject instanceof _FacetSetMapping_ReposImpl))
      return RJSupport.isSameInstance(this.mItem, ((_FacetSetMapping_ReposImpl)pObject).mItem);
    return false;
  }

  public boolean equals (Object pObject)
  {
    if ((pObject instanceof _FacetSetMapping_ReposImpl))
      return this.mItem.equals(((_FacetSetMapping_ReposImpl)pObject).mItem);
    return false;
  }

  public int hashCode()
  {
    return this.mItem.hashCode();
  }

  public void remove()
    throws EJBException
  {
    prepareInstanceForWrite();
    // Removal also goes through the mutable item, and fetches it first if nothing has been written
    // yet.
    RJSupport.removeInstance(_FacetSetMappingHome_ReposImpl.sRepository, this.mMutableItem, "facetSetMapping", "atg.searchadmin.repository.beans.facets.FacetSetMapping");
  }
}
