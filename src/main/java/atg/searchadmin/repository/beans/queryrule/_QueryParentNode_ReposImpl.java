package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
* A Repository item wrapper for 'atg.searchadmin.repository.beans.queryrule.QueryParentNode'
*/
public class _QueryParentNode_ReposImpl extends _QueryParentNode_Impl implements RepositoryItemWrapper, RJRepositoryObject {
  private static final long serialVersionUID = 1L;
  //---------------------------------------------------------------------------
  // fields 
  //---------------------------------------------------------------------------

  /**
  * mItem: the repository item we wrap.
  **/
  RepositoryItem mItem;

  /**
  * mMutableItem: the item we fetched as a mutable, or if we called prepareInstanceForWrite, 
  * the mutable copy we prepared for write.
  **/
  MutableRepositoryItem mMutableItem;

  /**
  * mNewlyCreated: the item we wrap was created new.
  **/
  boolean mNewlyCreated;

  /** 
  * <p>Get the newly created item value.
  *
  * @return  A true value if the item was newly created.
  **/
  public boolean isNewlyCreated()
  {
    return mNewlyCreated;
  }


  //---------------------------------------------------------------------------
  // constructors 
  //---------------------------------------------------------------------------

  /**
  * Wraps an item; a newly created mutable item is also kept as the mutable item.
  **/
  _QueryParentNode_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    if (mNewlyCreated && (mItem instanceof MutableRepositoryItem)) {
      mMutableItem = (MutableRepositoryItem) mItem;
    }
  }

  /**
  * Wraps an existing item without a mutable copy.
  **/
  _QueryParentNode_ReposImpl(RepositoryItem pItem)
  {
    mItem = pItem;
  }

  //---------------------------------------------------------------------------
  // method toString
  //---------------------------------------------------------------------------

  /**
  * toString implementation, which contains a string representation of the underlying repository item.
  **/
  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }


  //---------------------------------------------------------------------------
  // Property accessors
  //---------------------------------------------------------------------------

  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }

  public Object getPropertyValue(String propertyName) {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }

  public void setPropertyValue(String propertyName, Object value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }

  public List getChildQueryRuleGroups() throws EJBException {
    return RJSupport.getRepositoryItemListPropertyValue(mItem, "childQueryRuleGroups", _QueryRuleGroupHome_ReposImpl.sFactory, atg.searchadmin.repository.beans.queryrule.QueryRuleGroup.class);
  }

  public void setChildQueryRuleGroups(List value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setRepositoryItemListPropertyValue(mMutableItem, value, "childQueryRuleGroups", "atg.searchadmin.repository.beans.queryrule.QueryParentNode", atg.searchadmin.repository.beans.queryrule.QueryRuleGroup.class);
  }


  public String getId() throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(String value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }


  public QueryParentNodeNodeType getNodeType() throws EJBException {
    return (QueryParentNodeNodeType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "nodeType"), QueryParentNodeNodeType.sInstanceByValue, "atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }

  public void setNodeType(QueryParentNodeNodeType value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue), "nodeType", "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }



  //--------------------------------------------------------------------------
  public boolean isRemoved() throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }


  //---------------------------------------------------------------------------
  // writeInstance (not part of the home/object api, specific to repository)
  //---------------------------------------------------------------------------

  public void writeInstance() throws EJBException
  {
    prepareInstanceForWrite();  
    RJSupport.writeInstance(_QueryParentNodeHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
    mNewlyCreated = false;
  }


  // prepareInstanceForWrite (not part of the home/object api, specific to repository)
  public void prepareInstanceForWrite() throws EJBException
  {
    if(mMutableItem == null)
      mMutableItem = RJSupport.prepareInstanceForWrite(_QueryParentNodeHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }

  public boolean _isMutable()
  {
    return mMutableItem != null;
  }


  //---------------------------------------------------------------------------
  // implement EJBLocalObject
  //---------------------------------------------------------------------------

 
  
  /**
  * @return A javax.ejb.EJBLocalHome value.
  **/
  public EJBLocalHome getEJBLocalHome()
  {
    return QueryRuleRepositoryHomes.reposImpl.mQueryParentNodeHome;
  }

  public EJBLocalHome _getBeanHome()
  {
    return QueryRuleRepositoryHomes.beanImpl.mQueryParentNodeHome;
  }
  
  /**
  * @return A java.lang.Object value.
  **/
  public Object getPrimaryKey()
  {
    return mItem.getRepositoryId();
  }
    
  /**
  * @param obj A javax.ejb.EJBLocalObject value.
  *
  * @return A boolean value.
  **/
  public boolean isIdentical(EJBLocalObject obj)
  {
    if(obj instanceof _QueryParentNode_ReposImpl)
      return RJSupport.isSameInstance(mItem, ((_QueryParentNode_ReposImpl) obj).mItem);
    return false;
  }


  /**
  * @param obj A java.lang.Object value.
  *
  * @return A boolean value.
  **/
  public boolean equals(Object obj)
  {
    if(obj instanceof _QueryParentNode_ReposImpl)
      return mItem.equals(((_QueryParentNode_ReposImpl) obj).mItem);
    return false;
  }
  
  /**
  * @return An int value.
  **/
  public int hashCode()
  {
    return mItem.hashCode();
  }         

  //---------------------------------------------------------------------------
  // implement remove
  //---------------------------------------------------------------------------
  public void remove() throws EJBException
  {
    prepareInstanceForWrite();  
    RJSupport.removeInstance(_QueryParentNodeHome_ReposImpl.sRepository, mMutableItem, "queryParentNode", "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }
    
}
