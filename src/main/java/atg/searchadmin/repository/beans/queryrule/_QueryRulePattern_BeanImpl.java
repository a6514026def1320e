/*
 * In-memory queryRulePattern that keeps every property in a plain field with no repository item
 * behind it, so setters take effect at once and write, prepare and remove do nothing. The weight
 * carries a separate presence flag that its two setters keep in step. The homes it reports come
 * from the shared QueryRuleRepositoryHomes, pairing this bean with its repository-backed
 * counterpart.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Bean implementation of QueryRulePattern for repository: QueryRuleRepository . 
 */
public class _QueryRulePattern_BeanImpl extends _QueryRulePattern_Impl
    implements RJBeanObject {
    private static final long serialVersionUID = 1L;
    

//-------------------------------------------------------------------------
// enabled property

    boolean mEnabled;

    public boolean isEnabled () {
        return mEnabled;
    }
    
    public void setEnabled (boolean value) {
        mEnabled = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// group property

    String mGroup;

    public String getGroup () {
        return mGroup;
    }
    
    public void setGroup (String value) {
        mGroup = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// id property

    String mId;

    public String getId () {
        // mId is plain data here; copyTo in the base class does not carry it over, so a copy
        // target keeps its own id.
        return mId;
    }
    
    public void setId (String value) {
        mId = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// language property

    String mLanguage;

    public String getLanguage () {
        return mLanguage;
    }
    
    public void setLanguage (String value) {
        mLanguage = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// parentRule property

    QueryRule mParentRule;

    public QueryRule getParentRule () {
        return mParentRule;
    }
    
    public void setParentRule (QueryRule value) {
        mParentRule = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// pattern property

    String mPattern;

    public String getPattern () {
        return mPattern;
    }
    
    public void setPattern (String value) {
        mPattern = value;    
    }
//-------------------------------------------------------------------------

//-------------------------------------------------------------------------
// weight property

    int mWeight;


    /**
     * Starts true, so a fresh bean reports a weight of 0 as present until setHasWeight(false) is
     * called.
     */
    boolean    mHasWeight = true;


    public int getWeight () {
        return mWeight;
    }
    

    public boolean getHasWeight()
        throws javax.ejb.EJBException
    {
        return mHasWeight;
    }
    
    public void setWeight (int value) {
        mWeight = value;    
        // Setting any weight, 0 included, marks the weight as present.
        mHasWeight = true;
    }
    
    public void setHasWeight(boolean value)
        throws javax.ejb.EJBException
    {
        // Passing true only raises the flag and keeps the current weight; passing false also
        // zeroes it, so after setWeight(5) and then setHasWeight(false), getWeight returns 0 and
        // getHasWeight returns false.
        mHasWeight = value;
        if (!value) mWeight = 0;
    }
//-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    // method: writeInstance
    //-------------------------------------------------------------------------
  /**
   * Does nothing; a bean object is not backed by a repository item
   * @throws EJBException - if any error
   */
    public void writeInstance ()
      throws javax.ejb.EJBException
    {
    }
    //-------------------------------------------------------------------------

  /**
   * Does nothing; a bean object is always writable
   * @throws EJBException - if any error
   */
    public void prepareInstanceForWrite () throws javax.ejb.EJBException
    {
    }
    //-------------------------------------------------------------------------
    /**
     * A bean object is always mutable
     */
    public boolean _isMutable ()
    {
      return true;
    }
    //-------------------------------------------------------------------------

    public EJBLocalHome getEJBLocalHome() {
        // Returns the bean-side home held in QueryRuleRepositoryHomes, while _getRepositoryHome
        // gives the repository-backed one for the same item type.
        return QueryRuleRepositoryHomes.beanImpl.mQueryRulePatternHome;
    }

	public EJBLocalHome _getRepositoryHome() {
		return QueryRuleRepositoryHomes.reposImpl.mQueryRulePatternHome;
	}

    public Object getPrimaryKey() throws EJBException
    {
        // A bean has no repository id, so the request is handed to RJSupport instead of returning
        // mId.
        return RJSupport.cantCallGetPrimaryKeyOnBean ();
    }

    public boolean isIdentical(EJBLocalObject obj) {
        // Identity is by reference only, so two beans with the same property values are not
        // identical.
        return obj == this;
    }
    
    /**
     * Does nothing, since there is no stored item to delete.
     */
    public void remove() throws RemoveException {
    }
}
