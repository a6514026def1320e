/*
 * Declares the bean view of one synonym: paired getters and setters for its text, grammar and
 * weight properties and a link to its parent Term. It also declares the removal check, copy and
 * write calls that every bean interface in these files repeats. Each member except _isMutable
 * lists EJBException, which is unchecked, so callers are not forced to catch it.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.Term;

import javax.ejb.EJBException;

public interface Synonym_PV extends Synonym  {
  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public String getLanguage() throws EJBException;

  public void setLanguage(String pValue) throws EJBException;

  public String getName() throws EJBException;

  public void setName(String pValue) throws EJBException;

  public String getNormalizedName() throws EJBException;

  public void setNormalizedName(String pValue) throws EJBException;

  public Term getParentTerm() throws EJBException;

  public void setParentTerm(Term pValue) throws EJBException;

  public String getPhraseType() throws EJBException;

  public void setPhraseType(String pValue) throws EJBException;

  public String getRelationship() throws EJBException;

  public void setRelationship(String pValue) throws EJBException;

  public String getSpeechPart() throws EJBException;

  public void setSpeechPart(String pValue) throws EJBException;

  /**
   * The weight is a primitive short and cannot be null, so it comes with the separate getHasWeight
   * and setHasWeight pair.
   */
  public short getWeight() throws EJBException;

  public boolean getHasWeight() throws EJBException;

  public void setWeight(short pValue) throws EJBException;

  public void setHasWeight(boolean pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  /**
   * Takes the base Synonym type, so any Synonym implementation is an accepted destination.
   */
  public void copyTo(Synonym pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();

}
