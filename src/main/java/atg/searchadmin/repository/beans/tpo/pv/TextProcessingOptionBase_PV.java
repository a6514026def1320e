/*
 * Declares the full property view of a text processing option: a TPOSet link to a
 * TextProcessingOptionsSet, an id, a name and a String array of values, each as a getter and
 * setter pair. Like the methods of the same names in _TextProcessingOptionsSet_ReposImpl,
 * prepareInstanceForWrite, _isMutable and writeInstance describe a cycle in which the bean is made
 * writable, changed and then written. copyTo adds a bulk copy of the bean's properties into
 * another option bean.
 */
package atg.searchadmin.repository.beans.tpo.pv;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionBase;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;

import javax.ejb.EJBException;

/**
 * getTPOSet leads from an option to a set, while a set's getOptions map holds options, so the two
 * bean types refer to each other and either one can be reached from the other.
 */
public interface TextProcessingOptionBase_PV extends TextProcessingOptionBase {

  /**
   *  Returns the TPOSet of this TextProcessingOptionBase.
   *  @return  the TPOSet
   *  @ejb.interface-method
   **/
  public TextProcessingOptionsSet getTPOSet() throws EJBException;



  /**
   *  Sets the TPOSet for this TextProcessingOptionBase.
   *  @param value the TPOSet
   *  @ejb.interface-method
   *  @see #getTPOSet
   **/
  public void setTPOSet(TextProcessingOptionsSet value) throws EJBException;


  /**
   *  Returns the id of this TextProcessingOptionBase.
   *  @return  the id
   *  @ejb.interface-method
   **/
  public String getId() throws EJBException;



  /**
   *  Sets the id for this TextProcessingOptionBase.
   *  @param value the id
   *  @ejb.interface-method
   *  @see #getId
   **/
  public void setId(String value) throws EJBException;


  /**
   *  Returns the name of this TextProcessingOptionBase.
   *  @return  the name
   *  @ejb.interface-method
   **/
  public String getName() throws EJBException;



  /**
   *  Sets the name for this TextProcessingOptionBase.
   *  @param value the name
   *  @ejb.interface-method
   *  @see #getName
   **/
  public void setName(String value) throws EJBException;


  /**
   *  Returns the values of this TextProcessingOptionBase.
   *  @return  the values
   *  @ejb.interface-method
   **/
  public String[] getValues() throws EJBException;



  /**
   *  Sets the values for this TextProcessingOptionBase.
   *  @param value the values
   *  @ejb.interface-method
   *  @see #getValues
   **/
  public void setValues(String[] value) throws EJBException;


  /**
   *  Returns whether this instance has been removed or not.
   *  @return true if this item instance has been removed, false if not.
   *  @throws EJBException if the instance has become invalid
   *  @ejb.interface-method
   **/
  public boolean isRemoved()
    throws EJBException;


  /**
   *  Copy bean properties to the target.
   *  @param pTarget the target bean to copy properties to
   *  @ejb.interface-method
   **/
  public void copyTo(TextProcessingOptionBase pTarget)
    throws EJBException;


  /**
   *  PortableRemote interface used to attempt to write instance
   *  @ejb.interface-method
   **/
  public void writeInstance()
    throws EJBException;


  /**
   *  Obtains a mutable item for this instance if there isn't one yet.
   *  @ejb.interface-method
   **/
  public void prepareInstanceForWrite()
    throws EJBException;


  /**
   *  Has a mutable item, ready for update/create/remove methods
   *  @ejb.interface-method
   *  @see #writeInstance
   **/
  public boolean _isMutable();



}
