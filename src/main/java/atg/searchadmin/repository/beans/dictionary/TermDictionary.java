/*
 * Declares the local EJB view of a term dictionary record: getter and setter pairs for its
 * adapter, description, id, language, modification time, load mode, term-expansion limit and name,
 * plus removal, copy and write operations. Because it also extends TermParentNode, a dictionary
 * can be used wherever that parent type is expected.
 */
package atg.searchadmin.repository.beans.dictionary;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface TermDictionary extends EJBLocalObject, TermParentNode
{
  public String getAdapterName() throws EJBException;

  public void setAdapterName(String adapterName) throws EJBException;

  public String getDescription() throws EJBException;

  public void setDescription(String description) throws EJBException;

  public String getId() throws EJBException;

  public void setId(String id) throws EJBException;

  public String getLanguage() throws EJBException;

  public void setLanguage(String language) throws EJBException;

  public java.util.Date getLastModified() throws EJBException;

  public void setLastModified(java.util.Date lastModified) throws EJBException;

  public String getLoadMode() throws EJBException;

  public void setLoadMode(String loadMode) throws EJBException;

  public int getMaxTermExpansion() throws EJBException;

  /**
   * The limit is a primitive int, which cannot be null, so this separate flag reports whether a
   * limit is present; the flag and the limit each have their own setter.
   */
  public boolean getHasMaxTermExpansion() throws EJBException;

  public void setMaxTermExpansion(int maxTermExpansion) throws EJBException;

  public void setHasMaxTermExpansion(boolean hasMaxTermExpansion) throws EJBException;

  public String getName() throws EJBException;

  public void setName(String name) throws EJBException;

  public boolean isRemoved() throws EJBException;

  /**
   * Copies into an existing dictionary passed in, rather than returning a new one.
   */
  public void copyTo(TermDictionary target) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();
}
