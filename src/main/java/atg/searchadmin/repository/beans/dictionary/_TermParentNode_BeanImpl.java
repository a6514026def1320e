/*
 * Holds TermParentNode properties in plain fields with no repository behind it. Setters assign,
 * getters return, and the write, prepare and remove hooks do nothing. It always reports itself as
 * mutable, is identical only to itself and cannot supply a primary key. Its two home accessors
 * point at the in-memory and repository-backed TermParentNode homes in
 * TermDictionaryRepositoryHomes.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _TermParentNode_BeanImpl
        extends _TermParentNode_Impl implements RJBeanObject {
	private static final long serialVersionUID = 1L;

    //-----------------------------------------
    //  Property values held in memory by the bean

	
	  /** Values for the children property. */
	  List mChildren =    new ArrayList();
	  
	  String mId;
	  
	  TermParentNodeNodeType mNodeType;
	  
	  //-----------------------------------------
	  //  property getters/setters



	  public List getChildren() {
	    // Starts as an empty list, so it is non-null until setChildren stores null. The list
	    // itself is returned, so changes the caller makes to it change this bean.
	    return mChildren;
	  }

	  public void setChildren(List value)  {
	    
	    // Keeps the caller's list object rather than a copy, so later changes on either side are
	    // shared.
	    this.mChildren = value;
	  }


	  public String getId() {
	    return mId;
	  }

	  public void setId(String value)  {
	    
	    this.mId = value;
	  }


	  public TermParentNodeNodeType getNodeType() {
	    return mNodeType;
	  }

	  public void setNodeType(TermParentNodeNodeType value)  {
	    
	    this.mNodeType = value;
	  }


  //-----------------------------------------
  //  Entity instance delegate methods...



  public void writeInstance() throws EJBException
  {
    // Nothing to do here
  }

  public void prepareInstanceForWrite() throws EJBException
  {
    // Nothing to do here
  }
  
  public boolean _isMutable()
  {
    return true;
  }
  
  
    
  public EJBLocalHome getEJBLocalHome()
  {
    // Get & return our current local home
    return TermDictionaryRepositoryHomes.beanImpl.mTermParentNodeHome;
  }
    
  public EJBLocalHome _getRepositoryHome()
  {
    // Get & return the repository local home
    return TermDictionaryRepositoryHomes.reposImpl.mTermParentNodeHome;
  }

  /**
   * The outcome, whether a returned value or an exception, is whatever
   * RJSupport.cantCallGetPrimaryKeyOnBean produces.
   */
  public Object getPrimaryKey () throws EJBException
    {
      // A bean has no primary key
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }


  public boolean isIdentical (EJBLocalObject obj)
  {
    // same object only
    return (obj == this);
  }


  
  
  public void remove() throws RemoveException
  {
  }


}
