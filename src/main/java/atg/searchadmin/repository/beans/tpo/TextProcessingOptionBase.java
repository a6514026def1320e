/*
 * Local EJB view of a text processing option, holding a link to its owning
 * TextProcessingOptionsSet, an id key, a name and a string-array values property. It also declares
 * isRemoved, copyTo and the write lifecycle. The accompanying BeanInfo marks all four properties
 * queryable and cacheable. Of these, values is the only multi-valued property and the only one not
 * required.
 */
package atg.searchadmin.repository.beans.tpo;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Extending EJBLocalObject adds the standard local-object methods getPrimaryKey, isIdentical and
 * remove to every implementation.
 */
public interface TextProcessingOptionBase extends EJBLocalObject {

	// -------------------------------------
	// property tpoSet
	// -------------------------------------
	/**
	 * tpoSet
	 * 
	 * @beanfield name=TPOSet
	 */
	public TextProcessingOptionsSet getTPOSet() throws EJBException;

	/**
	 * tpoSet
	 */
	public void setTPOSet(TextProcessingOptionsSet tPOSet) throws EJBException;

	// -------------------------------------
	// property id
	// -------------------------------------
	/**
	 * id
	 * 
	 * @beanfield name=id
	 * @beanfield key
	 */
	public String getId() throws EJBException;

	/**
	 * id
	 */
	public void setId(String id) throws EJBException;

	// -------------------------------------
	// property name
	// -------------------------------------
	/**
	 * name
	 * 
	 * @beanfield name=name
	 */
	public String getName() throws EJBException;

	/**
	 * name
	 */
	public void setName(String name) throws EJBException;

	// -------------------------------------
	// property values
	// -------------------------------------
	/**
	 * values
	 * 
	 * @beanfield name=values
	 */
	public String[] getValues() throws EJBException;

	/**
	 * values
	 */
	public void setValues(String[] values) throws EJBException;

	// -------------------------------------
	// Data Access methods
	// -------------------------------------

	public boolean isRemoved() throws EJBException;

	// ////////////////////////////////////////////////////////////////////////////
	/**
	 * (java.beans.bean implied)
	 */
	// -------------------------------------

	public void copyTo(final TextProcessingOptionBase pDestination)
			throws EJBException;

	// ////////////////////////////////////////////////////////////////////////////
	// RJBean methods
	// ////////////////////////////////////////////////////////////////////////////

	public void writeInstance() throws EJBException;

	/**
	 * Paired with writeInstance above; in the TermWeight pattern, this step obtains the mutable
	 * item that later writes go to.
	 */
	public void prepareInstanceForWrite() throws EJBException;

	/**
	 * Tells whether the instance is already prepared to accept writes.
	 */
	public boolean _isMutable();
}
