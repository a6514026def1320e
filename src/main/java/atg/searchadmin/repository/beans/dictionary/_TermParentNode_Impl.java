/*
 * Serves as the base for every TermParentNode implementation. It supplies the item descriptor
 * name, the business interface class, a default isRemoved of false that repository wrappers
 * override, and copyTo.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.pv.TermParentNode_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class
        _TermParentNode_Impl
        implements TermParentNode_PV, Serializable
{

    //-----------------------------------------
    //  State from EntityContext

  public boolean isRemoved() throws EJBException
  {
    return false;
  }

  //-----------------------------------------
  //  Property methods

  public String _getItemDescriptorName()  { return "termParentNode"; }
  
  public Class _getObjectInterfaceClass()  { return TermParentNode.class; }

//-----------------------------------------
//  Copy methods
//
// These copy the values from *this to the instance passed in (business interface is TermParentNode)

  public void copyTo(TermParentNode destination)
    throws EJBException
  {
    // Only children are copied, and the destination's id and node type are left as they were.
    destination.setChildren(getChildren());
  }

    
    

}
