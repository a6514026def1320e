package atg.searchadmin.repository.beans.queryrule;

import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A  QueryRule defines the rule and action for property values matches.
    * <p>
    * You recieve an object of  type  QueryRule  from the following repository 
    * methods.
    * 
    * <ul>
    *   <li>QueryRuleHome.findByPrimaryKey</li>
    *   <li>QueryRuleHome.create</li>
    * </ul>
 */
public interface QueryRule
  extends EJBLocalObject
{

  //-------------------------------------
  // method(s)
  //-------------------------------------

  /**
  *  Gets the id property. 
  *  This property identifies a particular rule.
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
  *  Gets the name property. 
  *  This property gives a rule a name. Its value can be an arbitrary string.
  * 
  *  @return String The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public String getName ()
    throws EJBException;


  /**
  *  Sets the name property. 
  *  @param pName The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setName (String pName)
    throws EJBException;



  /**
  *  Gets the queryRuleGroup property. 
  * 
  *  @return QueryRuleGroup The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public QueryRuleGroup getQueryRuleGroup ()
    throws EJBException;


  /**
  *  Sets the queryRuleGroup property. 
  *  @param pQueryRuleGroup The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setQueryRuleGroup (QueryRuleGroup pQueryRuleGroup)
    throws EJBException;



  /**
  *  Gets the ruleActions property. 
  * 
  *  @return Set The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public Set getRuleActions ()
    throws EJBException;


  /**
  *  Sets the ruleActions property. 
  *  @param pRuleActions The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setRuleActions (Set pRuleActions)
    throws EJBException;



  /**
  *  Gets the rulePatterns property. 
  * 
  *  @return Set The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public Set getRulePatterns ()
    throws EJBException;


  /**
  *  Sets the rulePatterns property. 
  *  @param pRulePatterns The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setRulePatterns (Set pRulePatterns)
    throws EJBException;



  /**
  *  Gets the seq property. 
  * 
  *  @return int The property value
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public int getSeq ()
    throws EJBException;

  /**
  *  Tells whether the seq property has a value.
  */
  public boolean getHasSeq ()
    throws EJBException;

  /**
  *  Sets the seq property. 
  *  @param pSeq The property value to set
  *
  *  @throws EJBException if an unexpected condition is encountered.
  */
  public void setSeq (int pSeq)
    throws EJBException;

  /**
  *  Sets whether the seq property has a value.
  */
  public void setHasSeq (boolean pHasSeq)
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
  public void copyTo(QueryRule pToInstance) 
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


} // end of atg.searchadmin.repository.beans.queryrule.QueryRule interface definition
