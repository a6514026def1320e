/*
 * Holds Term property values in plain fields with no repository behind them, so each getter
 * returns what the last setter stored, and writeInstance, prepareInstanceForWrite and remove do
 * nothing. The seq and weight properties each have a has-flag: setting the value turns the flag
 * on, and clearing the flag resets the value to 0. getEJBLocalHome returns the bean-side home and
 * _getRepositoryHome the repository-side home. Identity is reference equality, and getPrimaryKey
 * returns whatever RJSupport.cantCallGetPrimaryKeyOnBean gives.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class _Term_BeanImpl
  extends _Term_Impl
  implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  /**
   * Starts as an empty ArrayList; setChildren stores the caller's reference as given, null
   * included, without copying it.
   */
  List mChildren = new ArrayList();
  
  public List getChildren()
  {
    return this.mChildren;
  }
  
  public void setChildren( List value )
  {
    this.mChildren = value;
  }
  String mId;
  
  public String getId()
  {
    return this.mId;
  }
  
  public void setId( String value )
  {
    this.mId = value;
  }
  String mName;
  
  public String getName()
  {
    return this.mName;
  }
  
  public void setName( String value )
  {
    this.mName = value;
  }
  TermParentNodeNodeType mNodeType;
  
  public TermParentNodeNodeType getNodeType()
  {
    return this.mNodeType;
  }
  
  public void setNodeType( TermParentNodeNodeType value )
  {
    this.mNodeType = value;
  }
  String mNormalizedName;
  
  public String getNormalizedName()
  {
    return this.mNormalizedName;
  }
  
  public void setNormalizedName( String value )
  {
    this.mNormalizedName = value;
  }
  TermParentNode mParentNode;
  
  public TermParentNode getParentNode()
  {
    return this.mParentNode;
  }
  
  public void setParentNode( TermParentNode value )
  {
    this.mParentNode = value;
  }
  String mPhraseType;
  
  public String getPhraseType()
  {
    return this.mPhraseType;
  }
  
  public void setPhraseType( String value )
  {
    this.mPhraseType = value;
  }
  boolean mPropagate;
  
  public boolean isPropagate()
  {
    return this.mPropagate;
  }
  
  public void setPropagate( boolean value )
  {
    this.mPropagate = value;
  }
  int mSeq;
  
  public int getSeq()
  {
    return this.mSeq;
  }
  /**
   * Starts true, so a new bean reports that it has a seq with value 0.
   */
  boolean mHasSeq = true;
  public boolean getHasSeq()
    throws EJBException
  {
    return this.mHasSeq;
  }
  
  public void setSeq( int value )
  {
    this.mSeq = value;
    this.mHasSeq = true;
  }
  public void setHasSeq( boolean value )
    throws EJBException
  {
    this.mHasSeq = value;
    // Example: setSeq(5) then setHasSeq(false) leaves seq 0 and the flag false; a later
    // setHasSeq(true) sets the flag but leaves seq at 0.
    if( ! value )
      this.mSeq = 0;
  }
  String mSpeechPart;
  
  public String getSpeechPart()
  {
    return this.mSpeechPart;
  }
  
  public void setSpeechPart( String value )
  {
    this.mSpeechPart = value;
  }
  /**
   * Starts as an empty HashSet; setSynonyms replaces the reference without copying it.
   */
  Set mSynonyms = new HashSet();
  
  public Set getSynonyms()
  {
    return this.mSynonyms;
  }
  
  public void setSynonyms( Set value )
  {
    this.mSynonyms = value;
  }
  short mWeight;
  
  public short getWeight()
  {
    return this.mWeight;
  }
  /**
   * Starts true, so a new bean reports a weight of 0 as present.
   */
  boolean mHasWeight = true;
  public boolean getHasWeight()
    throws EJBException
  {
    return this.mHasWeight;
  }
  
  public void setWeight( short value )
  {
    this.mWeight = value;
    this.mHasWeight = true;
  }
  public void setHasWeight( boolean value )
    throws EJBException
  {
    this.mHasWeight = value;
    // Clearing the flag also zeroes the weight, which matches what setHasSeq does for seq.
    if( ! value )
      this.mWeight = 0;
  }
  
  public void writeInstance()
    throws EJBException
  {
  }
  
  public void prepareInstanceForWrite()
    throws EJBException
  {
  }
  
  public boolean _isMutable()
  {
    // A bean is always writable, since its fields are changed in place.
    return true;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TermDictionaryRepositoryHomes.beanImpl.mTermHome;
  }
  
  public EJBLocalHome _getRepositoryHome()
  {
    return TermDictionaryRepositoryHomes.reposImpl.mTermHome;
  }
  
  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }
  
  public boolean isIdentical( EJBLocalObject obj )
  {
    // Two beans are identical only when they are the same object.
    return obj == this;
  }
  
  public void remove()
    throws RemoveException
  {
  }
}
