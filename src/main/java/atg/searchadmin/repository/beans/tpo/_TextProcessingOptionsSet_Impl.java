/*
 * Shared base for both options-set forms: it supplies the item descriptor name and the object
 * interface, reports the set as never removed unless a subclass overrides that, and copies
 * properties to another set.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.searchadmin.repository.beans.tpo.pv.TextProcessingOptionsSet_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _TextProcessingOptionsSet_Impl
  implements TextProcessingOptionsSet_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }
  
  public String _getItemDescriptorName()
  {
    return "textProcessingOptionsSet";
  }
  
  public Class _getObjectInterfaceClass()
  {
    return TextProcessingOptionsSet.class;
  }
  
  /**
   * Copies seven properties but not id, so the destination keeps its own id. The options map and
   * the dates are passed by reference.
   */
  public void copyTo(TextProcessingOptionsSet destination)
    throws EJBException
  {
    destination.setCreated(getCreated());
    destination.setDescription(getDescription());
    destination.setLastModified(getLastModified());
    destination.setLevel(getLevel());
    destination.setName(getName());
    destination.setOptions(getOptions());
    destination.setProjectId(getProjectId());
  }
}
