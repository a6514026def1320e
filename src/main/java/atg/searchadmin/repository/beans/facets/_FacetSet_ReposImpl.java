/*
 * Wraps a repository item as a FacetSet. Getters read properties from mItem through RJSupport, and
 * reference properties come back wrapped: the facet home's factory wraps child facets and the
 * mapping home's factory wraps mappings. Setters first call prepareInstanceForWrite, which fetches
 * a mutable item once into mMutableItem, and then write to it. writeInstance saves to the
 * repository held by the facet set home and clears the newly-created flag, and equality and
 * hashing go by the wrapped item.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _FacetSet_ReposImpl
extends _FacetSet_Impl
implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  RepositoryItem mItem;
  MutableRepositoryItem mMutableItem;
  boolean mNewlyCreated;

  public boolean isNewlyCreated()
  {
    return this.mNewlyCreated;
  }

  /**
   * A new item that is already mutable becomes the write target at once, so no separate mutable
   * item is fetched.
   */
  _FacetSet_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated)
  {
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
    if ((this.mNewlyCreated) && ((this.mItem instanceof MutableRepositoryItem)))
      this.mMutableItem = ((MutableRepositoryItem)this.mItem);
  }

  /**
   * Starts read-only: mMutableItem stays null until the first setter, write or remove.
   */
  _FacetSet_ReposImpl (RepositoryItem pItem) {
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
    // Passes null where the typed setters pass the FacetSet interface name.
    RJSupport.setPropertyValue(this.mMutableItem, pValue, pProperty, null);
  }

  public BaseFacetBaseFacetType getBaseFacetType()
    throws EJBException
  {
    // The raw stored value is looked up in BaseFacetBaseFacetType.sInstanceByValue to get the
    // matching enumeration instance; the names passed along identify the type, property and
    // interface.
    return (BaseFacetBaseFacetType)RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(this.mItem, "baseFacetType"), BaseFacetBaseFacetType.sInstanceByValue, "atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType", "baseFacetType", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public void setBaseFacetType (BaseFacetBaseFacetType pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the enumeration's mValue and not the object, so getBaseFacetType can find it again by
    // value; a null argument stores null.
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue == null ? null : pValue.mValue), "baseFacetType", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public Set getChildFacets()
    throws EJBException
  {
    // Child facets come back as a set of Facet objects, each item wrapped by the facet home's
    // factory.
    return RJSupport.getRepositoryItemSetPropertyValue(this.mItem, "childFacets", _FacetHome_ReposImpl.sFactory, Facet.class);
  }

  public void setChildFacets (Set pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    // Facet.class tells RJSupport which element type the set holds.
    RJSupport.setRepositoryItemSetPropertyValue(this.mMutableItem, pValue, "childFacets", "atg.searchadmin.repository.beans.facets.FacetSet", Facet.class);
  }

  public String getDescription()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "description");
  }

  public void setDescription (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "description", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public String getId()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "id");
  }

  public void setId (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "id", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public Date getLastModified()
    throws EJBException
  {
    return (Date)RJSupport.getPropertyValue(this.mItem, "lastModified");
  }

  public void setLastModified (Date pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "lastModified", "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public List getMappings()
    throws EJBException
  {
    // Mappings are read as an ordered list, each item wrapped as a FacetSetMapping by the mapping
    // home's factory.
    return RJSupport.getRepositoryItemListPropertyValue(this.mItem, "mappings", _FacetSetMappingHome_ReposImpl.sFactory, FacetSetMapping.class);
  }

  public void setMappings (List pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    // FacetSetMapping.class names the element type of the list being stored.
    RJSupport.setRepositoryItemListPropertyValue(this.mMutableItem, pValue, "mappings", "atg.searchadmin.repository.beans.facets.FacetSet", FacetSetMapping.class);
  }

  public String getName()
    throws EJBException
  {
    return (String)RJSupport.getPropertyValue(this.mItem, "name");
  }

  public void setName (String pValue)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(this.mMutableItem, RJSupport.toObject(pValue), "name", "atg.searchadmin.repository.beans.facets.FacetSet");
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
    RJSupport.writeInstance(_FacetSetHome_ReposImpl.sRepository, this.mMutableItem, this.mNewlyCreated, "atg.searchadmin.repository.beans.facets.FacetSet");
    // After the first write the item is no longer new, so later writes pass false.
    this.mNewlyCreated = false;
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Fetches the mutable item at most once, and reuses it for every later write and for remove.
    if (this.mMutableItem == null)
      this.mMutableItem = RJSupport.prepareInstanceForWrite(_FacetSetHome_ReposImpl.sRepository, this.mItem, this.mMutableItem, "atg.searchadmin.repository.beans.facets.FacetSet");
  }

  public boolean _isMutable()
  {
    return this.mMutableItem != null;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return RefinementConfigRepositoryHomes.reposImpl.mFacetSetHome;
  }

  public EJBLocalHome _getBeanHome()
  {
    return RefinementConfigRepositoryHomes.beanImpl.mFacetSetHome;
  }

  public Object getPrimaryKey()
  {
    // The key is the wrapped item's repository id.
    return this.mItem.getRepositoryId();
  }

  public boolean isIdentical (EJBLocalObject pObject)
  {
    if ((pObject instanceof _FacetSet_ReposImpl))
      return RJSupport.isSameInstance(this.mItem, ((_FacetSet_ReposImpl)pObject).mItem);
    return false;
  }

  public boolean equals (Object pObject)
  {
    if ((pObject instanceof _FacetSet_ReposImpl))
      return this.mItem.equals(((_FacetSet_ReposImpl)pObject).mItem);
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
    // Removal goes through the mutable item, so it is fetched first if nothing has been written
    // yet.
    RJSupport.removeInstance(_FacetSetHome_ReposImpl.sRepository, this.mMutableItem, "facetSet", "atg.searchadmin.repository.beans.facets.FacetSet");
  }
}
