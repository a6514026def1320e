package atg.searchadmin.repository.beans.queryrule;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
* A Repository item wrapper for 'atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro'
*/
public class _GlobalQueryRuleSetMacro_ReposImpl extends _GlobalQueryRuleSetMacro_Impl implements RepositoryItemWrapper, RJRepositoryObject {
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
  _GlobalQueryRuleSetMacro_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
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
  _GlobalQueryRuleSetMacro_ReposImpl(RepositoryItem pItem)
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

  public String getDefinition() throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem, "definition");
  }

  public void setDefinition(String value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "definition", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }


  public String getId() throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(String value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }


  public GlobalQueryRuleSetMacroMacroType getMacroType() throws EJBException {
    return (GlobalQueryRuleSetMacroMacroType) RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "macroType"), GlobalQueryRuleSetMacroMacroType.sInstanceByValue, "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType", "macroType", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }

  public void setMacroType(GlobalQueryRuleSetMacroMacroType value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value == null ? null : value.mValue), "macroType", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }


  public String getName() throws EJBException {
    return (String) RJSupport.getPropertyValue(mItem, "name");
  }

  public void setName(String value) throws EJBException {
    prepareInstanceForWrite();  
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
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
    RJSupport.writeInstance(_GlobalQueryRuleSetMacroHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
    mNewlyCreated = false;
  }


  // prepareInstanceForWrite (not part of the home/object api, specific to repository)
  public void prepareInstanceForWrite() throws EJBException
  {
    if(mMutableItem == null)
      mMutableItem = RJSupport.prepareInstanceForWrite(_GlobalQueryRuleSetMacroHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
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
    return QueryRuleRepositoryHomes.reposImpl.mGlobalQueryRuleSetMacroHome;
  }

  public EJBLocalHome _getBeanHome()
  {
    return QueryRuleRepositoryHomes.beanImpl.mGlobalQueryRuleSetMacroHome;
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
    if(obj instanceof _GlobalQueryRuleSetMacro_ReposImpl)
      return RJSupport.isSameInstance(mItem, ((_GlobalQueryRuleSetMacro_ReposImpl) obj).mItem);
    return false;
  }


  /**
  * @param obj A java.lang.Object value.
  *
  * @return A boolean value.
  **/
  public boolean equals(Object obj)
  {
    if(obj instanceof _GlobalQueryRuleSetMacro_ReposImpl)
      return mItem.equals(((_GlobalQueryRuleSetMacro_ReposImpl) obj).mItem);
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
    RJSupport.removeInstance(_GlobalQueryRuleSetMacroHome_ReposImpl.sRepository, mMutableItem, "globalQueryRuleSetMacro", "atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro");
  }
    
}
