/*
 * Holds a facet set mapping's facet id, mapping text, mapping id and sequence number in plain
 * fields, with no repository item behind it. Write, prepare and remove do nothing, and it always
 * reports itself mutable, so every change stays in this object. Its two home getters return the
 * bean-side and repository-side facet set mapping homes from the same registry.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _FacetSetMapping_BeanImpl
extends _FacetSetMapping_Impl
implements RJBeanObject
{
  private static final long serialVersionUID = 1L;

  String mFacetId;

  public String getFacetId()
  {
    return this.mFacetId;
  }

  public void setFacetId (String pValue)
  {
    this.mFacetId = pValue;
  }

  String mMapping;

  public String getMapping()
  {
    return this.mMapping;
  }

  public void setMapping (String pValue)
  {
    this.mMapping = pValue;
  }

  String mMappingId;

  public String getMappingId()
  {
    return this.mMappingId;
  }

  public void setMappingId (String pValue)
  {
    this.mMappingId = pValue;
  }

  int mSequenceNum;
  // false once the sequence number has been explicitly cleared
  boolean mHasSequenceNum  = true;

  public int getSequenceNum()
  {
    return this.mSequenceNum;
  }

  public boolean getHasSequenceNum()
    throws EJBException
  {
    return this.mHasSequenceNum;
  }

  public void setSequenceNum (int pValue)
  {
    this.mSequenceNum = pValue;
    this.mHasSequenceNum = true;
  }

  public void setHasSequenceNum (boolean pValue)
    throws EJBException
  {
    this.mHasSequenceNum = pValue;
    // Clearing the flag also sets the number to 0, so a cleared bean's getSequenceNum returns 0
    // and not the last number set.
    if (!pValue)
      this.mSequenceNum = 0;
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
    return RefinementConfigRepositoryHomes.beanImpl.mFacetSetMappingHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return RefinementConfigRepositoryHomes.reposImpl.mFacetSetMappingHome;
  }

  public Object getPrimaryKey()
    throws EJBException
  {
    // A bean has no repository id, so the request for a key is handed to RJSupport instead of
    // returning one.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical (EJBLocalObject pObject)
  {
    // With no backing item to compare, identity means being the very same object.
    return pObject == this;
  }

  public void remove()
    throws RemoveException
  {
  }
}
