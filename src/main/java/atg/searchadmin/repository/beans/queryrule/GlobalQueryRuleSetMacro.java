/*
 * Declares a query rule macro bean with a definition string, an id, a macro type and a name, each
 * readable and writable and able to throw EJBException. It adds calls for removal status, copying
 * into another macro, preparing and writing the instance, and a mutability flag.
 */
package atg.searchadmin.repository.beans.queryrule;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface GlobalQueryRuleSetMacro
  extends EJBLocalObject
{
  public String getDefinition()
    throws EJBException;
    
  public void setDefinition(String pValue)
    throws EJBException;
    
  public String getId()
    throws EJBException;
    
  public void setId(String pValue)
    throws EJBException;
    
  /**
   * The macro type is a GlobalQueryRuleSetMacroMacroType, whose two instances exist only after
   * that class's initialize has run.
   */
  public GlobalQueryRuleSetMacroMacroType getMacroType()
    throws EJBException;
    
  public void setMacroType(GlobalQueryRuleSetMacroMacroType pValue)
    throws EJBException;
    
  public String getName()
    throws EJBException;
    
  public void setName(String pValue)
    throws EJBException;
  
  public boolean isRemoved()
    throws EJBException;
  
  public void copyTo(GlobalQueryRuleSetMacro pObject)
    throws EJBException;
  
  public void writeInstance()
    throws EJBException;
  
  public void prepareInstanceForWrite()
    throws EJBException;
  
  public boolean _isMutable();
}
