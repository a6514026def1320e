/*
 * In-memory base facet that keeps its type, child facets and id in plain fields, with no
 * repository item behind it. writeInstance, prepareInstanceForWrite and remove do nothing. Both
 * homes come from the static sets in RefinementConfigRepositoryHomes (the bean home from beanImpl,
 * the repository home from reposImpl), so that class must be initialized before either getter is
 * called.
 */
package atg.searchadmin.repository.beans.facets;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _BaseFacet_BeanImpl extends _BaseFacet_Impl implements RJBeanObject {
	private static final long serialVersionUID = 1L;
	public BaseFacetBaseFacetType getBaseFacetType()  {
		return mBaseFacetType;
	}
	public void setBaseFacetType(BaseFacetBaseFacetType value) {
		mBaseFacetType = value;
	}
	BaseFacetBaseFacetType mBaseFacetType;

	public Set getChildFacets()  {
		return mChildFacets;
	}
	public void setChildFacets(java.util.Set value) {
		mChildFacets = value;
	}
	 
	/**
	 * Starts as an empty HashSet, so getChildFacets returns non-null unless setChildFacets is
	 * given null; the setter keeps the caller's set object itself.
	 */
	java.util.Set mChildFacets = new java.util.HashSet();

	
	public java.lang.String getId() {
		return mId;
	}
	public void setId(java.lang.String value) {
		mId = value;
	}
	 
	java.lang.String mId;

	
	public void writeInstance() throws EJBException {
	}
	public void prepareInstanceForWrite() throws EJBException {
	}
	public boolean _isMutable() {
		return true;
	}
	
	public EJBLocalHome getEJBLocalHome() {
		// Throws NullPointerException if RefinementConfigRepositoryHomes.initialize() has not run,
		// because beanImpl is null until then.
		return RefinementConfigRepositoryHomes.beanImpl.mBaseFacetHome;
	}
	public EJBLocalHome _getRepositoryHome() {
		return RefinementConfigRepositoryHomes.reposImpl.mBaseFacetHome;
	}
	
	public Object getPrimaryKey() throws EJBException {
		return RJSupport.cantCallGetPrimaryKeyOnBean();
	}
	
	public boolean isIdentical( EJBLocalObject obj) {
		// Only the same object counts, so two beans with equal fields are not identical.
		return obj == this;
	}
	
	public void remove() throws RemoveException {
	}

}
