/*
 * Declares a named, language-tagged set of term weights as a local EJB object, with a description,
 * a last-modified date, a readonly flag and the Set of member weights, plus hooks to copy and
 * write the instance.
 */
package atg.searchadmin.repository.beans.termweights;

import java.util.Date;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface TermWeightSet extends EJBLocalObject {
  
  public String getDescription() throws EJBException;
  
  public void setDescription(String pDescription) throws EJBException;
  
  public String getId() throws EJBException;
  
  public void setId(String pId) throws EJBException;
  
  public String getLanguage() throws EJBException;
  
  public void setLanguage(String pLanguage) throws EJBException;
  
  public Date getLastModified() throws EJBException;
  
  public void setLastModified(Date pLastModified) throws EJBException;
  
  public String getName() throws EJBException;
  
  public void setName(String pName) throws EJBException;
  
  /**
   * readonly has the same pattern as seq on QueryRule_PV: a primitive value read through
   * isReadonly, with a separate boolean pair, getHasReadonly and setHasReadonly.
   */
  public boolean isReadonly() throws EJBException;
  
  public boolean getHasReadonly() throws EJBException;
  
  public void setReadonly(boolean pReadonly) throws EJBException;
  
  public void setHasReadonly(boolean pHasReadonly) throws EJBException;
  
  /**
   * This is a raw Set. TermWeight declares getSet returning a TermWeightSet, so the two types
   * refer to each other.
   */
  public Set getTermWeights() throws EJBException;
  
  public void setTermWeights(Set pTermWeights) throws EJBException;
  
  public boolean isRemoved() throws EJBException;
  
  /**
   * Copies the contents of this instance into the specified instance.
   * 
   * @param pInstance the instance into which to copy this instance
   */
  public void copyTo(TermWeightSet pInstance) throws EJBException;
  
  /**
   * Writes the contents of this bean.
   */
  public void writeInstance() throws EJBException;
  
  public void prepareInstanceForWrite() throws EJBException;
  
  public boolean _isMutable();
  
}
