/*
 * Declares the complete property view of a TextProcessingOptionsSet. That covers the created and
 * lastModified dates, description, id, name, projectId, a level typed as
 * TextProcessingOptionsSetLevel and a Map of options, each with a getter and setter, together with
 * the removed check and the write cycle. Its accessors match, one for one, those implemented by
 * _TextProcessingOptionsSet_ReposImpl, which keeps each value under the property of the same name
 * in a repository item. copyTo is the one addition, copying these properties into another set
 * bean.
 */
package atg.searchadmin.repository.beans.tpo.pv;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;

import java.util.Date;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * On _TextProcessingOptionsSet_ReposImpl the expected call order is any setters and then
 * writeInstance. Every typed setter and writeInstance there call prepareInstanceForWrite
 * themselves, so a direct call is needed only to make _isMutable true before an untyped write.
 * getLevel and setLevel convert between the level type and its stored mValue, and getOptions
 * returns a plain Map that is filled through the option-bean factory.
 */
public interface TextProcessingOptionsSet_PV extends TextProcessingOptionsSet {

  /**
   *  Returns the created of this TextProcessingOptionsSet.
   *  @return  the created
   *  @ejb.interface-method
   **/
  public Date getCreated() throws EJBException;



  /**
   *  Sets the created for this TextProcessingOptionsSet.
   *  @param value the created
   *  @ejb.interface-method
   *  @see #getCreated
   **/
  public void setCreated(Date value) throws EJBException;


  /**
   *  Returns the description of this TextProcessingOptionsSet.
   *  @return  the description
   *  @ejb.interface-method
   **/
  public String getDescription() throws EJBException;



  /**
   *  Sets the description for this TextProcessingOptionsSet.
   *  @param value the description
   *  @ejb.interface-method
   *  @see #getDescription
   **/
  public void setDescription(String value) throws EJBException;


  /**
   *  Returns the id of this TextProcessingOptionsSet.
   *  @return  the id
   *  @ejb.interface-method
   **/
  public String getId() throws EJBException;



  /**
   *  Sets the id for this TextProcessingOptionsSet.
   *  @param value the id
   *  @ejb.interface-method
   *  @see #getId
   **/
  public void setId(String value) throws EJBException;


  /**
   *  Returns the lastModified of this TextProcessingOptionsSet.
   *  @return  the lastModified
   *  @ejb.interface-method
   **/
  public Date getLastModified() throws EJBException;



  /**
   *  Sets the lastModified for this TextProcessingOptionsSet.
   *  @param value the lastModified
   *  @ejb.interface-method
   *  @see #getLastModified
   **/
  public void setLastModified(Date value) throws EJBException;


  /**
   *  Returns the level of this TextProcessingOptionsSet.
   *  @return  the level
   *  @ejb.interface-method
   **/
  public TextProcessingOptionsSetLevel getLevel() throws EJBException;



  /**
   *  Sets the level for this TextProcessingOptionsSet.
   *  @param value the level
   *  @see TextProcessingOptionsSetLevel
   *  @ejb.interface-method
   *  @see #getLevel
   **/
  public void setLevel(TextProcessingOptionsSetLevel value) throws EJBException;


  /**
   *  Returns the name of this TextProcessingOptionsSet.
   *  @return  the name
   *  @ejb.interface-method
   **/
  public String getName() throws EJBException;



  /**
   *  Sets the name for this TextProcessingOptionsSet.
   *  @param value the name
   *  @ejb.interface-method
   *  @see #getName
   **/
  public void setName(String value) throws EJBException;


  /**
   *  Returns the options of this TextProcessingOptionsSet.
   *  @return  the options
   *  @ejb.interface-method
   **/
  public Map getOptions() throws EJBException;



  /**
   *  Sets the options for this TextProcessingOptionsSet.
   *  @param value the options
   *  @ejb.interface-method
   *  @see #getOptions
   **/
  public void setOptions(Map value) throws EJBException;


  /**
   *  Returns the projectId of this TextProcessingOptionsSet.
   *  @return  the projectId
   *  @ejb.interface-method
   **/
  public String getProjectId() throws EJBException;



  /**
   *  Sets the projectId for this TextProcessingOptionsSet.
   *  @param value the projectId
   *  @ejb.interface-method
   *  @see #getProjectId
   **/
  public void setProjectId(String value) throws EJBException;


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
  public void copyTo(TextProcessingOptionsSet pTarget)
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
