/*
 * Shared base for both TermWeight implementations. It supplies the item descriptor name and
 * interface class, an isRemoved that returns false, and copyTo, which works only through interface
 * getters and setters, so it can copy between any two implementations.
 */
package atg.searchadmin.repository.beans.termweights;

import atg.searchadmin.repository.beans.termweights.pv.TermWeight_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

//-----------------------------------------------------------------------------
////////////////////////////////////////////////////////////////////////////////
//-----------------------------------------------------------------------------

/**
 * Class supporting TermWeight
 */
public abstract class _TermWeight_Impl
  implements TermWeight_PV
    , Serializable
{
  //---------------------------------------------------------------------------

  @Override
  public boolean isRemoved()
    throws EJBException
  {
    return (false);
  }

  //---------------------------------------------------------------------------

  public String _getItemDescriptorName()
  {
    // This is the same descriptor name that _TermWeight_ReposImpl.remove passes when deleting.
    return ("termWeight");
  }

  public Class _getObjectInterfaceClass()
  {
    return (TermWeight.class);
  }

  //....................

  @Override
  public void copyTo(TermWeight pDestination)
    throws EJBException
  {
    // Copies only name, set and weight; the destination keeps its own id.
    pDestination.setName(getName());
    pDestination.setSet(getSet());
    pDestination.setWeight(getWeight());
  }
}
