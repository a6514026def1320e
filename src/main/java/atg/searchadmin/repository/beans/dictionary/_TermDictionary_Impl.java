/*
 * Shared base for term dictionary implementations: it fixes the item descriptor name and interface
 * class, always reports the object as not removed, and copies properties onto another dictionary
 * or term parent node.
 */
package atg.searchadmin.repository.beans.dictionary;

import java.io.Serializable;

public abstract class _TermDictionary_Impl implements atg.searchadmin.repository.beans.dictionary.pv.TermDictionary_PV, Serializable {

  public boolean isRemoved()
             throws javax.ejb.EJBException  {
    return false;         
         }
         
  public String _getItemDescriptorName () {
    return "termDictionary";
  }

  public Class _getObjectInterfaceClass () {
    return TermDictionary.class;
  }

  /**
   * Id and node type are not copied, and the children list is handed over as is. When the source
   * has no maximum term expansion, the destination's maximum is cleared instead of receiving 0.
   */
  public void copyTo(TermDictionary destination) throws javax.ejb.EJBException {
    destination.setAdapterName(getAdapterName());
    destination.setChildren(getChildren());
    destination.setDescription(getDescription());
    destination.setLanguage(getLanguage());
    destination.setLastModified(getLastModified());
    destination.setLoadMode(getLoadMode());
    if (!getHasMaxTermExpansion()) {
      destination.setHasMaxTermExpansion(false);
    } else {
      destination.setMaxTermExpansion(getMaxTermExpansion());
    }
    destination.setName(getName());
  }
  
  public void copyTo(TermParentNode destination) throws javax.ejb.EJBException {
    // Dictionaries get the full copy, while any other parent node gets only the children.
    if (destination instanceof TermDictionary)
      copyTo((TermDictionary) destination );      
    else
      destination.setChildren(getChildren());
  }
       
}
