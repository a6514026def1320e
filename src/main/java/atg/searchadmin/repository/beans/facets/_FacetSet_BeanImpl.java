/*
 * Holds a facet set's base facet type, child facets, description, id, last-modified date, mappings
 * and name in fields, with no repository item behind it. Write, prepare and remove do nothing, and
 * it always reports itself mutable. The home getters return the bean-side and repository-side
 * facet set homes from the shared registry. A request for a primary key is handed to RJSupport,
 * since the bean has no id.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _FacetSet_BeanImpl
extends _FacetSet_Impl
implements RJBeanObject
{
  private static final long serialVersionUID = 1L;

  BaseFacetBaseFacetType mBaseFacetType;

  public BaseFacetBaseFacetType getBaseFacetType()
  {
    return this.mBaseFacetType;
  }

  public void setBaseFacetType (BaseFacetBaseFacetType pValue)
  {
    this.mBaseFacetType = pValue;
  }

  /**
   * Starts as an empty set, not null. The getter returns this same set object, and the setter
   * replaces it outright.
   */
  Set mChildFacets = new HashSet();

  public Set getChildFacets()
  {
    return this.mChildFacets;
  }

  public void setChildFacets (Set pValue)
  {
    this.mChildFacets = pValue;
  }

  String mDescription;

  public String getDescription()
  {
    return this.mDescription;
  }

  public void setDescription (String pValue)
  {
    this.mDescription = pValue;
  }

  String mId;

  public String getId()
  {
    return this.mId;
  }

  public void setId (String pValue)
  {
    this.mId = pValue;
  }

  Date mLastModified;

  public Date getLastModified()
  {
    return this.mLastModified;
  }

  public void setLastModified (Date pValue)
  {
    this.mLastModified = pValue;
  }

  /**
   * Starts as an empty list. getMappings returns this list itself, so changing the returned list
   * changes the bean.
   */
  List mMappings = new ArrayList();

  public List getMappings()
  {
    return this.mMappings;
  }

  public void setMappings (List pValue)
  {
    this.mMappings = pValue;
  }

  String mName;

  public String getName()
  {
    return this.mName;
  }

  public void setName (String pValue)
  {
    this.mName = pValue;
  }

  public void writeInstance()
    throws EJBException
  {
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
  }

  public boolean _isMutable()
  {
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return RefinementConfigRepositoryHomes.beanImpl.mFacetSetHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return RefinementConfigRepositoryHomes.reposImpl.mFacetSetHome;
  }

  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical (EJBLocalObject pObject)
  {
    // With no backing item, identity means being the very same object.
    return pObject == this;
  }

  public void remove()
    throws RemoveException
  {
  }
}
