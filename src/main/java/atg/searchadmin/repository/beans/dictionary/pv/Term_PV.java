/*
 * Declares the bean view of a term. Through TermParentNode_PV a term is itself a parent node with
 * children, and it also points up to its own parent node. Besides its text and grammar properties,
 * it holds a set of synonyms, a propagate flag, and sequence and weight values that each come with
 * a has-flag pair.
 */
package atg.searchadmin.repository.beans.dictionary.pv;

import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;

import java.util.Set;

import javax.ejb.EJBException;

public interface Term_PV extends Term, TermParentNode_PV  {
  public String getId() throws EJBException;

  public void setId(String pValue) throws EJBException;

  public String getName() throws EJBException;

  public void setName(String pValue) throws EJBException;

  public String getNormalizedName() throws EJBException;

  public void setNormalizedName(String pValue) throws EJBException;

  /**
   * Returns TermParentNode rather than Term, so any TermParentNode can be the parent, including a
   * TermDictionary_PV or another Term_PV.
   */
  public TermParentNode getParentNode() throws EJBException;

  public void setParentNode(TermParentNode pValue) throws EJBException;

  public String getPhraseType() throws EJBException;

  public void setPhraseType(String pValue) throws EJBException;

  public boolean isPropagate() throws EJBException;

  public void setPropagate(boolean pValue) throws EJBException;

  public int getSeq() throws EJBException;

  public boolean getHasSeq() throws EJBException;

  public void setSeq(int pValue) throws EJBException;

  public void setHasSeq(boolean pValue) throws EJBException;

  public String getSpeechPart() throws EJBException;

  public void setSpeechPart(String pValue) throws EJBException;

  /**
   * Synonyms are held in a raw Set, so an element appears at most once by equals and the interface
   * promises no order.
   */
  public Set getSynonyms() throws EJBException;

  public void setSynonyms(Set pValue) throws EJBException;

  public short getWeight() throws EJBException;

  public boolean getHasWeight() throws EJBException;

  public void setWeight(short pValue) throws EJBException;

  public void setHasWeight(boolean pValue) throws EJBException;

  public boolean isRemoved() throws EJBException;

  /**
   * Overloads the copyTo(TermParentNode) inherited through TermParentNode_PV; the argument's
   * declared type decides which one runs.
   */
  public void copyTo(Term pDestination) throws EJBException;

  public void writeInstance() throws EJBException;

  public void prepareInstanceForWrite() throws EJBException;

  public boolean _isMutable();

}
