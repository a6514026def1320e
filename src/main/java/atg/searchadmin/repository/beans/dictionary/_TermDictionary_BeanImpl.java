/*
 * Holds term dictionary properties in plain fields with no repository behind them. Getters and
 * setters only read and write those fields, while writeInstance, prepareInstanceForWrite and
 * remove do nothing, and _isMutable always returns true. Identity is reference equality, and a
 * request for the primary key is passed to RJSupport.cantCallGetPrimaryKeyOnBean.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class _TermDictionary_BeanImpl extends _TermDictionary_Impl
                           implements RJBeanObject {

  private static final long serialVersionUID = 1L;
  
	String mAdapterName;
	public String getAdapterName () { return mAdapterName; }
	public void setAdapterName (String value) { mAdapterName = value; }

	/**
	 * Starts as an empty ArrayList, so getChildren returns a non-null list until setChildren
	 * replaces it. setChildren stores the given list itself, so later changes to that list show
	 * through.
	 */
	List mChildren = new ArrayList();
	String mDescription;
	String mId;
	String mLanguage;
	Date mLastModified;
	String mLoadMode;

	public List getChildren () { return mChildren; }
	public void setChildren (List value) { mChildren = value; }

	public String getDescription () { return mDescription; }
	public void setDescription (String value) { mDescription = value; }

	public String getId () { return mId; }
	public void setId (String value) { mId = value; }

	public String getLanguage () { return mLanguage; }
	public void setLanguage (String value) { mLanguage = value; }

	public Date getLastModified () { return mLastModified; }
	public void setLastModified (Date value) { mLastModified = value; }

	public String getLoadMode () { return mLoadMode; }
	public void setLoadMode (String value) { mLoadMode = value; }

	int mMaxTermExpansion;
	/**
	 * Starts true while the value is 0, so a new bean reports a maximum term expansion of 0 as
	 * present.
	 */
	boolean mHasMaxTermExpansion = true;
	String mName;
	TermParentNodeNodeType mNodeType;

	public int getMaxTermExpansion () { return mMaxTermExpansion; }
	public boolean getHasMaxTermExpansion () throws javax.ejb.EJBException { return mHasMaxTermExpansion; }
	/**
	 * Any value, including 0, marks the maximum as present.
	 */
	public void setMaxTermExpansion (int value) { 
	  mMaxTermExpansion = value; 
	  mHasMaxTermExpansion = true;
	}
	/**
	 * Clearing resets the value to 0, while passing true keeps the current value, for example 0 on
	 * a new bean.
	 */
	public void setHasMaxTermExpansion (boolean value) throws javax.ejb.EJBException { 
	  mHasMaxTermExpansion = value; 
	  if (!value) mMaxTermExpansion=0;
	}

	public String getName () { return mName; }
	public void setName (String value) { mName = value; }

	public TermParentNodeNodeType getNodeType () { return mNodeType; }
	public void setNodeType (TermParentNodeNodeType value) { mNodeType = value; }


	public void writeInstance() throws javax.ejb.EJBException {
	} 
	
	
	public void prepareInstanceForWrite() throws javax.ejb.EJBException {
	} 
	

  public boolean _isMutable () {
    return true;
  }


  
	
	public javax.ejb.EJBLocalHome getEJBLocalHome() {
	  return TermDictionaryRepositoryHomes.beanImpl.mTermDictionaryHome;
	}
			
	/**
	 * The repository-backed term dictionary home, whereas getEJBLocalHome returns this bean's own
	 * in-memory home.
	 */
	public javax.ejb.EJBLocalHome _getRepositoryHome() {
	  return TermDictionaryRepositoryHomes.reposImpl.mTermDictionaryHome;
	}
	
	public Object getPrimaryKey() throws javax.ejb.EJBException {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
	}
		

  
  public boolean isIdentical(final javax.ejb.EJBLocalObject obj) {
    // Only this same object counts as identical.
    return (obj == this);
  }
  

	public void remove()
              throws javax.ejb.RemoveException  {
  }
}
