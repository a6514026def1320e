/*
 * Local EJB view of a dictionary term. It exposes accessors for the term's name, normalized name,
 * phrase type, part of speech, propagate flag, sequence, weight and set of synonyms. A Term is
 * itself a TermParentNode and has a TermParentNode parent, so terms can form a tree. It also
 * declares copyTo, removal status and write-preparation operations that act on the whole instance.
 */
package atg.searchadmin.repository.beans.dictionary;

import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Extends TermParentNode so that a Term can serve as another Term's parent through setParentNode.
 */
public interface Term extends EJBLocalObject, TermParentNode {
  public String getId()
                 throws EJBException;

  public void setId(String id)
                  throws EJBException;

  public String getName()
                 throws EJBException;

  public void setName(String name)
                  throws EJBException;

  public String getNormalizedName()
                 throws EJBException;

  public void setNormalizedName(String normalizedName)
                  throws EJBException;

  public TermParentNode getParentNode()
                 throws EJBException;

  public void setParentNode(TermParentNode parentNode)
                  throws EJBException;

  public String getPhraseType()
                 throws EJBException;

  public void setPhraseType(String phraseType)
                  throws EJBException;

  public boolean isPropagate()
                 throws EJBException;

  public void setPropagate(boolean isPropagate)
                  throws EJBException;

  /**
   * seq is a primitive int and so cannot be null. getHasSeq and setHasSeq carry a separate flag
   * that marks whether a sequence value is present.
   */
  public int getSeq()
                 throws EJBException;

  public boolean getHasSeq()
                 throws EJBException;

  public void setSeq(int seq)
                  throws EJBException;

  public void setHasSeq(boolean hasSeq)
                  throws EJBException;

  public String getSpeechPart()
                 throws EJBException;

  public void setSpeechPart(String speechPart)
                  throws EJBException;

  public Set getSynonyms()
                 throws EJBException;

  public void setSynonyms(Set synonyms)
                  throws EJBException;

  /**
   * Same pattern as seq. weight is a primitive short, paired with the getHasWeight and
   * setHasWeight flag.
   */
  public short getWeight()
                 throws EJBException;

  public boolean getHasWeight()
                 throws EJBException;

  public void setWeight(short weight)
                  throws EJBException;

  public void setHasWeight(boolean hasWeight)
                  throws EJBException;

  public boolean isRemoved()
                 throws EJBException;

  /**
   * Copies this term's state into another Term given as the destination.
   */
  public void copyTo(Term destination)
                  throws EJBException;

  public void writeInstance()
                  throws EJBException;

  public void prepareInstanceForWrite()
                  throws EJBException;

  public boolean _isMutable();
}
