/*
 * Base for both macro implementations. It fixes the item-descriptor name and interface class,
 * always reports isRemoved as false, and supplies copyTo for moving values between instances.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.pv.GlobalQueryRuleSetMacro_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _GlobalQueryRuleSetMacro_Impl implements GlobalQueryRuleSetMacro_PV, Serializable
{

  public boolean isRemoved() throws EJBException
  {
    return false;
  }
 

  public String _getItemDescriptorName()
  {
    return "globalQueryRuleSetMacro";
  }
 
  public Class _getObjectInterfaceClass()
  {
    return GlobalQueryRuleSetMacro.class;
  }

  /**
   * Copies definition, macro type and name but not the id, so the destination keeps its own
   * identity. The values are passed by reference through the destination's setters.
   */
  public void copyTo(GlobalQueryRuleSetMacro pDestination) throws EJBException
  {
    pDestination.setDefinition(getDefinition());
    pDestination.setMacroType(getMacroType());
    pDestination.setName(getName());
   
  }
}
