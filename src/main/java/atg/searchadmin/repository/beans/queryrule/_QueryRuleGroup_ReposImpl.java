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
 * Implementation for RepositoryItem imported from QueryRuleRepository repository
 */
public class _QueryRuleGroup_ReposImpl extends    _QueryRuleGroup_Impl
                                       implements RepositoryItemWrapper, RJRepositoryObject {
    private static final long serialVersionUID = 1L;
    //-------------------------------------------------------------------------
    // member variables

    //-------------------------------------------------------------------------
    // property: newlyCreated
    //-------------------------------------------------------------------------
    boolean mNewlyCreated;

    /**
     * Return true if this repository item was newly created.
     * @return true if this repository item was newly created
     */
    public boolean isNewlyCreated ()
    {
      return mNewlyCreated;
    }
    //-------------------------------------------------------------------------

    /**
     * RepositoryItem delegate object
     */
    RepositoryItem mItem;  
 
   /**
     * Mutable RepositoryItem delegate object. This will be set only if 
     * it is newly created item within this session or if a write API is called.
     */
    MutableRepositoryItem mMutableItem;
    //-------------------------------------------------------------------------

    /**
     * Constructor for an item that may be newly created 
     * @param pItem - RepositoryItem delegate object 
     * @param pNewlyCreated - true if the item is newly created
     */
    _QueryRuleGroup_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated)
    {
        super();
        mItem          = pItem;
        mNewlyCreated  = pNewlyCreated;
        if (mNewlyCreated && mItem instanceof MutableRepositoryItem)
            mMutableItem = (MutableRepositoryItem) mItem;
    }
    //-------------------------------------------------------------------------

    /**
     * Constructor for an existing item 
     * @param pItem - RepositoryItem delegate object 
     */
    _QueryRuleGroup_ReposImpl (RepositoryItem pItem)
    {
        super();
        mItem          = pItem;
    }
    //-------------------------------------------------------------------------
    @Override
    public String toString() {
        return super.toString() + "[item=" + mItem + "]";
    }
    
    //-------------------------------------------------------------------------
    // method: _getRepositoryItem
    //-------------------------------------------------------------------------
  /**
   * Get the delegating RepositoryItem 
   */
    public RepositoryItem _getRepositoryItem()
    {
        return mItem;
    }
    //-------------------------------------------------------------------------

  /**
   * Get generic property value of delegating RepositoryItem 
   * @param propertyName - the name of the property
   */
    public Object getPropertyValue(String propertyName)
    {
        return RJSupport.getPropertyValue (mItem, propertyName);
    }
    //-------------------------------------------------------------------------

  /**
   * Set generic property value of delegating RepositoryItem
   * @param propertyName - the name of the property
   * @param value - new value for property
   * @throws EJBException - if any error
   */
    public void setPropertyValue(String propertyName, Object value)
      throws javax.ejb.EJBException 
    {
        prepareInstanceForWrite ();
        RJSupport.setPropertyValue (mMutableItem, value, propertyName, (String)null);
    }
    //-------------------------------------------------------------------------

  /**
   * Gets the <code>childQueryRuleGroups</code> property from the database.
   * @see QueryRuleGroup#getChildQueryRuleGroups
   */
    public List getChildQueryRuleGroups()
      throws javax.ejb.EJBException
    {
        return RJSupport.getRepositoryItemListPropertyValue(mItem, "childQueryRuleGroups", _QueryRuleGroupHome_ReposImpl.sFactory, QueryRuleGroup.class);
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>childQueryRuleGroups</code> property in the database.
   * @see QueryRuleGroup#setChildQueryRuleGroups
   */
    public void setChildQueryRuleGroups(List value)
      throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setRepositoryItemListPropertyValue (mMutableItem, value, "childQueryRuleGroups", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup", QueryRuleGroup.class);
    }
    //-------------------------------------------------------------------------

  /**
   * Gets the <code>childQueryRules</code> property from the database.
   * @see QueryRuleGroup#getChildQueryRules
   */
    public List getChildQueryRules()
      throws javax.ejb.EJBException
    {
        return RJSupport.getRepositoryItemListPropertyValue(mItem, "childQueryRules", _QueryRuleHome_ReposImpl.sFactory, QueryRule.class);
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>childQueryRules</code> property in the database.
   * @see QueryRuleGroup#setChildQueryRules
   */
    public void setChildQueryRules(List value)
      throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setRepositoryItemListPropertyValue (mMutableItem, value, "childQueryRules", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup", QueryRule.class);
    }
    //-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// id property

  /**
   * Gets the <code>id</code> property from the database.
   * @see QueryRuleGroup#getId
   */
    public String getId()
        throws javax.ejb.EJBException
    {
        return (String)
    RJSupport.getPropertyValue (mItem,"id");
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>id</code> property in the database.
   * @see QueryRuleGroup#setId
   */
    public void setId(String value)
        throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setPropertyValue (mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// name property

  /**
   * Gets the <code>name</code> property from the database.
   * @see QueryRuleGroup#getName
   */
    public String getName()
        throws javax.ejb.EJBException
    {
        return (String)
    RJSupport.getPropertyValue (mItem,"name");
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>name</code> property in the database.
   * @see QueryRuleGroup#setName
   */
    public void setName(String value)
        throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setPropertyValue (mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

  /**
   * Gets the <code>nodeType</code> property from the database.
   * @see QueryRuleGroup#getNodeType
   */
    public QueryParentNodeNodeType getNodeType()
      throws javax.ejb.EJBException
    {
        return (QueryParentNodeNodeType)
      RJSupport.getEnumerationByValue (RJSupport.getPropertyValue (mItem,"nodeType"), QueryParentNodeNodeType.sInstanceByValue, "atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType", "nodeType", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>nodeType</code> property in the database.
   * @see QueryRuleGroup#setNodeType
   */
    public void setNodeType(QueryParentNodeNodeType value)
      throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setPropertyValue (mMutableItem,
                                          RJSupport.toObject(value == null ? null : 
              value.mValue), 
                                          "nodeType",
                                          "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// parentNode property

  /**
   * Gets the <code>parentNode</code> property from the database.
   * @see QueryRuleGroup#getParentNode
   */
    public QueryParentNode getParentNode()
        throws javax.ejb.EJBException
    {
        return (QueryParentNode)
    RJSupport.getRepositoryItemPropertyValue (mItem, "parentNode", _QueryParentNodeHome_ReposImpl.sFactory);
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>parentNode</code> property in the database.
   * @see QueryRuleGroup#setParentNode
   */
    public void setParentNode(QueryParentNode value)
        throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setRepositoryItemPropertyValue (mMutableItem, value, "parentNode", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// seq property

  /**
   * Gets the <code>seq</code> property from the database.
   * @see QueryRuleGroup#getSeq
   */
    public int getSeq()
        throws javax.ejb.EJBException
    {
        return RJSupport.toInteger("atg.searchadmin.repository.beans.queryrule.QueryRuleGroup", "seq",
      RJSupport.getPropertyValue (mItem,"seq"));
    }
    //-------------------------------------------------------------------------

  /**
   * Determines if there is a value for the <code>seq</code> property in the database.
   * @see QueryRuleGroup#getHasSeq
   */
    public boolean getHasSeq()
        throws javax.ejb.EJBException
    {
        return RJSupport.getPropertyValue (mItem,"seq") != null;
    }
    //-------------------------------------------------------------------------

  /**
   * Sets the <code>seq</code> property in the database.
   * @see QueryRuleGroup#setSeq
   */
    public void setSeq(int value)
        throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.setPropertyValue (mMutableItem, RJSupport.toObject(value), "seq", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
    }
    //-------------------------------------------------------------------------

  /**
   * Clears the <code>seq</code> property in the database.
   * @see QueryRuleGroup#setHasSeq
   */
    public void setHasSeq(boolean value)
        throws javax.ejb.EJBException
    {
        if (!value) {
            prepareInstanceForWrite ();
            RJSupport.setPropertyValue (mMutableItem, (Object) null, "seq", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
        }
    }

    @Override
    public boolean isRemoved() throws EJBException {
        return  RJSupport.isRemoved(mItem);
    }

    //-------------------------------------------------------------------------
    // method: writeInstance
    //-------------------------------------------------------------------------
  /**
   * Write delegate RepositoryItem object to database
   * @throws EJBException - if any error
   */
    public void writeInstance ()
      throws javax.ejb.EJBException
    {
        prepareInstanceForWrite ();
        RJSupport.writeInstance (_QueryRuleGroupHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
        mNewlyCreated = false;
    }
    //-------------------------------------------------------------------------

  /**
   * Prepare delegate RepositoryItem instance for write
   * This method converts original RepositoryItem to MutableRepositoryItem for write
   * @throws EJBException - if any error
   */
    public void prepareInstanceForWrite () throws javax.ejb.EJBException
    {
        if (mMutableItem == null) {
            mMutableItem = RJSupport.prepareInstanceForWrite (_QueryRuleGroupHome_ReposImpl.sRepository, mItem, 
          mMutableItem, "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");
        }
    }
    //-------------------------------------------------------------------------
    /**
     * See RJRepositoryObject._isMutable()
     */
    public boolean _isMutable ()
    {
      return mMutableItem != null;
    }
    //-------------------------------------------------------------------------

    public EJBLocalHome getEJBLocalHome() {
        return QueryRuleRepositoryHomes.reposImpl.mQueryRuleGroupHome;
    }

	public EJBLocalHome _getBeanHome() {
		return QueryRuleRepositoryHomes.beanImpl.mQueryRuleGroupHome;
	}

    public Object getPrimaryKey() {
        return mItem.getRepositoryId();
    }

    public boolean isIdentical(EJBLocalObject obj) {
        if (obj instanceof _QueryRuleGroup_ReposImpl)
            return RJSupport.isSameInstance(mItem, 
                                            ((_QueryRuleGroup_ReposImpl)obj).mItem);
        else
            return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof _QueryRuleGroup_ReposImpl) {
            return mItem.equals (((_QueryRuleGroup_ReposImpl)obj).mItem);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return mItem.hashCode ();
    }
    
    public void remove() throws EJBException {
        prepareInstanceForWrite ();
        RJSupport.removeInstance(_QueryRuleGroupHome_ReposImpl.sRepository, mMutableItem, "queryRuleGroup", "atg.searchadmin.repository.beans.queryrule.QueryRuleGroup");

    }

}
