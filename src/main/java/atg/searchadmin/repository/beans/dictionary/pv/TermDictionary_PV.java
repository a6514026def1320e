/*
 * Declares the bean view of a term dictionary. Because it extends TermParentNode_PV, a dictionary
 * is also a term parent node, with that interface's children list and node type alongside its own
 * naming, language, loading and modification-date properties.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.searchadmin.repository.beans.dictionary.TermDictionary;

import java.util.Date;

import javax.ejb.EJBException;

public interface TermDictionary_PV extends TermDictionary, TermParentNode_PV  {
  public String getAdapterName() throws EJBException;

  public void setAdapterName(String pValue) throws EJBException;

  public String getDescription() throws EJBException;

  public void setDescription(String pValue) throws EJBException;

  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public String getLanguage() throws EJBException;

  public void setLanguage(String pValue) throws EJBException;

  public Date getLastModified() throws EJBException;

  public void setLastModified(Date pValue) throws EJBException;

  public String getLoadMode() throws EJBException;

  public void setLoadMode(String pValue) throws EJBException;

  /**
   * A primitive int cannot be null, so a has-flag pair is declared beside this getter and its
   * setter.
   */
  public int getMaxTermExpansion() throws EJBException;

  public boolean getHasMaxTermExpansion() throws EJBException;

  public void setMaxTermExpansion(int pValue) throws EJBException;

  public void setHasMaxTermExpansion(boolean pValue) throws EJBException;

  public String getName() throws EJBException;

  public void setName(String pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  /**
   * This overload takes TermDictionary, while TermParentNode_PV declares copyTo(TermParentNode).
   * An implementation must provide both, and the argument's declared type picks which one a call
   * runs.
   */
  public void copyTo(TermDictionary pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();

}
