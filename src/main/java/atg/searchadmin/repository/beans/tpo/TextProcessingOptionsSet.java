package atg.searchadmin.repository.beans.tpo;

import java.util.Date;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * 
 * A set of options used within text processing
 *
 */
public interface TextProcessingOptionsSet
  extends EJBLocalObject
{
  //-------------------------------------
  /**
   * Returns the created property.
   **/
  public Date getCreated()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the created property.
   **/
  public void setCreated(Date pCreated)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the description property.
   **/
  public String getDescription()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the description property.
   **/
  public void setDescription(String pDescription)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the id property.
   **/
  public String getId()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the id property.
   **/
  public void setId(String pId)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the lastModified property.
   **/
  public Date getLastModified()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the lastModified property.
   **/
  public void setLastModified(Date pLastModified)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the level property.
   **/
  public TextProcessingOptionsSetLevel getLevel()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the level property.
   **/
  public void setLevel(TextProcessingOptionsSetLevel pLevel)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the name property.
   **/
  public String getName()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the name property.
   **/
  public void setName(String pName)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the options property.
   **/
  public Map getOptions()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the options property.
   **/
  public void setOptions(Map pOptions)
    throws EJBException;


  //-------------------------------------
  /**
   * Returns the projectId property.
   **/
  public String getProjectId()
    throws EJBException;


  //-------------------------------------
  /**
   * Sets the projectId property.
   **/
  public void setProjectId(String pProjectId)
    throws EJBException;


  //-----------------------------------
  public boolean isRemoved()
    throws EJBException;


  //-----------------------------------
  public void copyTo(TextProcessingOptionsSet pDest)
    throws EJBException;


  //-----------------------------------
  public void writeInstance()
    throws EJBException;


  //-----------------------------------
  public void prepareInstanceForWrite()
    throws EJBException;


  //-----------------------------------
  public boolean _isMutable()
    ;

} // end of TextProcessingOptionsSet
