package atg.searchadmin.repository.beans.termweights;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface TermWeight extends EJBLocalObject {
  
  public String getId() throws EJBException;
  
  public void setId(String pId) throws EJBException;
  
  public String getName() throws EJBException;
  
  public void setName(String pName) throws EJBException;
  
  public TermWeightSet getSet() throws EJBException;
  
  public void setSet(TermWeightSet pSet) throws EJBException;
  
  public short getWeight() throws EJBException;
  
  public void setWeight(short pWeight) throws EJBException;
  
  public boolean isRemoved() throws EJBException;
  
  /**
   * Copies the contents of this instance into the specified instance.
   * 
   * @param pInstance the instance into which to copy this instance
   */
  public void copyTo(TermWeight pInstance) throws EJBException;
  
  /**
   * Writes the contents of this bean.
   */
  public void writeInstance() throws EJBException;
  
  public void prepareInstanceForWrite() throws EJBException;
  
  public boolean _isMutable();
  
}
