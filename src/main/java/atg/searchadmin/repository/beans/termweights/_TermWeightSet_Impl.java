/*
 * Base for both forms of term-weight set, supplying the item descriptor name, the interface class,
 * an isRemoved of false and a property-by-property copyTo.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.searchadmin.repository.beans.termweights.pv.TermWeightSet_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _TermWeightSet_Impl
  implements TermWeightSet_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }
  
  public String _getItemDescriptorName()
  {
    return "termWeightSet";
  }
  
  public Class _getObjectInterfaceClass()
  {
    return TermWeightSet.class;
  }
  
  /**
   * Copies every property except id. Readonly is cleared on the destination when it is absent here
   * and copied otherwise. The same termWeights set object is handed to the destination's setter.
   */
  public void copyTo(TermWeightSet destination)
    throws EJBException
  {
    destination.setDescription(getDescription());
    destination.setLanguage(getLanguage());
    destination.setLastModified(getLastModified());
    destination.setName(getName());
    if (!getHasReadonly()) {
      destination.setHasReadonly(false);
    } else {
      destination.setReadonly(isReadonly());
    }
    destination.setTermWeights(getTermWeights());
  }
}
