/*
 * Shared base for both forms of a text processing option: it supplies the item descriptor name and
 * the object interface, and reports the option as never removed unless a subclass overrides that.
 * copyTo moves TPOSet, name and values through the getters and setters, but not id.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.searchadmin.repository.beans.tpo.pv.TextProcessingOptionBase_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _TextProcessingOptionBase_Impl
  implements TextProcessingOptionBase_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }
  
  public String _getItemDescriptorName()
  {
    return "textProcessingOptionBase";
  }
  
  public Class _getObjectInterfaceClass()
  {
    return TextProcessingOptionBase.class;
  }
  
  public void copyTo(TextProcessingOptionBase destination)
    throws EJBException
  {
    destination.setTPOSet(getTPOSet());
    destination.setName(getName());
    destination.setValues(getValues());
  }
}
