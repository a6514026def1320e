package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A &quot;rule action type&quot; defines the action for property values matches.
    * <p>
    * You recieve an object of  type  QueryRuleAction  from the following repository 
    * methods.
    * 
    * <ul>
    *   <li>QueryRuleActionHome.findByPrimaryKey</li>
    *   <li>QueryRuleActionHome.create</li>
    * </ul>
 */
public interface QueryRuleAction
  extends EJBLocalObject
{

  //-------------------------------------
  // method(s)
  //-------------------------------------

  /**
  *  Gets the action property. 
  * <p>
  *  If property matches, then the action is applied.
  * 
  *  @return String The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public String getAction ()
    throws EJBException;


  /**
  *  Sets the action property. 
  *  @param pAction The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setAction (String pAction)
    throws EJBException;



  /**
  *  Gets the enabled property. 
  *  If true, the rule action is enabled, otherwise, not enabled.
  * 
  *  @return boolean The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public boolean isEnabled ()
    throws EJBException;


  /**
  *  Sets the enabled property. 
  *  @param pEnabled The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setEnabled (boolean pEnabled)
    throws EJBException;



  /**
  *  Gets the id property. 
  *  This is the identifier property.
  * 
  *  @return String The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public String getId ()
    throws EJBException;


  /**
  *  Sets the id property. 
  *  @param pId The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setId (String pId)
    throws EJBException;



  /**
  *  Gets the language property. 
  * 
  *  @return String The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public String getLanguage ()
    throws EJBException;


  /**
  *  Sets the language property. 
  *  @param pLanguage The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setLanguage (String pLanguage)
    throws EJBException;



  /**
  *  Gets the parentRule property. 
  * 
  *  @return QueryRule The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public QueryRule getParentRule ()
    throws EJBException;


  /**
  *  Sets the parentRule property. 
  *  @param pParentRule The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setParentRule (QueryRule pParentRule)
    throws EJBException;



  /**
  *  Tells whether this object has been removed from persistent storage.
  *  @return boolean True if this object has been removed.
  *  @exception EJBException if an unexpected condition is encountered.
  */

  public boolean isRemoved()
    throws EJBException;


  /**
  *  Copies the bean property values to the object passed as an argument. This
  *  does not copy the identifier.
  *
  *  @param pToInstance The object into which to copy the contents of this object.
  *  @throws EJBException if an unexpected condition is encountered.
  *  @throws IllegalArgumentException if the object passed in is not the correct type.
  *  
  */
  public void copyTo(QueryRuleAction pToInstance) 
    throws EJBException;

  public void writeInstance()
    throws EJBException;
  public void prepareInstanceForWrite()
    throws EJBException;

  /**
  *  Tells if this object is mutable.
  *  @return Mutability of this object.
  */

  public boolean _isMutable();


} // end of atg.searchadmin.repository.beans.queryrule.QueryRuleAction interface definition
