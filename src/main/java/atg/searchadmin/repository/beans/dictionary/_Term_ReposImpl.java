/*
 * Wraps a repository item as a Term, reading each property from the wrapped item and converting
 * raw values to Java types through RJSupport. Each setter calls prepareInstanceForWrite first,
 * which creates mMutableItem through RJSupport only once, then writes through it. The optional seq
 * and weight properties have no separate flag: a null stored value means absent, and clearing the
 * flag writes null. writeInstance passes the newly-created flag to RJSupport and then clears it.
 * Equality, hash code and primary key all come from the wrapped item.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _Term_ReposImpl
  extends atg.searchadmin.repository.beans.dictionary._Term_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  /**
   * The item that getters, equals, hashCode and getPrimaryKey read; no shown code reassigns it
   * after construction.
   */
  RepositoryItem mItem;
  /**
   * Null until the first write, unless a newly created item arrives that is already mutable.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Cleared after the first writeInstance, so later writes pass false.
   */
  boolean mNewlyCreated;
  
  
  /**
   * Returns true if the item was newly created; false if it already existed.
   */
  public boolean isNewlyCreated()
  {
    return mNewlyCreated;
  }
  
  /**
   * A new item that is already a MutableRepositoryItem becomes the write target directly;
   * otherwise the first write obtains one through RJSupport.
   */
  _Term_ReposImpl( RepositoryItem pItem, boolean pNewlyCreated )
  {
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
    if( this.mNewlyCreated && this.mItem instanceof MutableRepositoryItem )
      this.mMutableItem = (MutableRepositoryItem) this.mItem;
  }
  
  /**
   * For existing items: no mutable item yet and the newly-created flag false.
   */
  _Term_ReposImpl( RepositoryItem pItem )
  {
    this.mItem = pItem;
  }
  
  public String toString()
  {
    return super.toString() + "[item=" + this.mItem + "]";
  }
  
  public RepositoryItem _getRepositoryItem()
  {
    return this.mItem;
  }
  
  public Object getPropertyValue( String propertyName )
  {
    return RJSupport.getPropertyValue( this.mItem, propertyName );
  }
  
  public void setPropertyValue( String propertyName, Object value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    // The generic setter passes null where the typed setters pass the Term class name.
    RJSupport.setPropertyValue( this.mMutableItem,value,propertyName,null );
  }
  
  public List getChildren()
    throws EJBException
  {
    // Child items are turned into Term objects through the Term home factory.
    return RJSupport.getRepositoryItemListPropertyValue( 
      this.mItem, "children", 
      _TermHome_ReposImpl.sFactory, 
      Term.class );
  }
  
  public void setChildren( List value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setRepositoryItemListPropertyValue( 
      this.mMutableItem,
      value,
      "children",
      "atg.searchadmin.repository.beans.dictionary.Term",
      Term.class );
  }
  
  public String getId()
    throws EJBException
  {
    return (String) RJSupport.getPropertyValue(this.mItem, "id");
  }
  
  public void setId( String value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "id",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public String getName()
    throws EJBException
  {
    return (String) RJSupport.getPropertyValue(this.mItem, "name");
  }
  
  public void setName( String value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "name",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public TermParentNodeNodeType getNodeType()
    throws EJBException
  {
    // The raw nodeType value is looked up in TermParentNodeNodeType.sInstanceByValue to get the
    // matching constant.
    return (TermParentNodeNodeType) 
      RJSupport.getEnumerationByValue( RJSupport.getPropertyValue(this.mItem,"nodeType"),
      TermParentNodeNodeType.sInstanceByValue,
      "atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType",
      "nodeType",
      "atg.searchadmin.repository.beans.dictionary.Term");
  }
  
  public void setNodeType( TermParentNodeNodeType value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    // A null enum stores null; otherwise its mValue is stored, the key that getNodeType looks up.
    RJSupport.setPropertyValue(this.mMutableItem, 
      RJSupport.toObject( value == null ? null : value.mValue ),
      "nodeType", 
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public String getNormalizedName()
    throws EJBException
  {
    return (String) RJSupport.getPropertyValue(this.mItem, "normalizedName");
  }
  
  public void setNormalizedName( String value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "normalizedName",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public TermParentNode getParentNode()
    throws EJBException
  {
    // The single parentNode item is wrapped through the TermParentNode home factory.
    return (TermParentNode) RJSupport.getRepositoryItemPropertyValue( 
      this.mItem, "parentNode", 
      _TermParentNodeHome_ReposImpl.sFactory );
  }
  
  public void setParentNode( TermParentNode value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    // The value's item is stored under parentNode, and a null value goes to RJSupport as is.
    RJSupport.setRepositoryItemPropertyValue( 
      this.mMutableItem, value, 
      "parentNode", 
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public String getPhraseType()
    throws EJBException
  {
    return (String) RJSupport.getPropertyValue(this.mItem, "phraseType");
  }
  
  public void setPhraseType( String value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "phraseType",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public boolean isPropagate()
    throws EJBException
  {
    // The raw stored value goes through RJSupport.toBoolean, which receives the class and property
    // names along with it.
    return RJSupport.toBoolean( "atg.searchadmin.repository.beans.dictionary.Term", 
      "propagate", RJSupport.getPropertyValue(this.mItem,"propagate"));
  }
  
  public void setPropagate( boolean value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "propagate",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public int getSeq()
    throws EJBException
  {
    // RJSupport.toInteger receives the raw value, which may be null; callers can check getHasSeq
    // first to tell an absent seq apart.
    return RJSupport.toInteger( "atg.searchadmin.repository.beans.dictionary.Term", 
      "seq", RJSupport.getPropertyValue(this.mItem,"seq"));
  }
  
  public boolean getHasSeq()
    throws EJBException
  {
    // seq counts as present only when the stored value is not null.
    return ( RJSupport.getPropertyValue(this.mItem, "seq") != null);
  }
  
  public void setSeq( int value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "seq",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public void setHasSeq( boolean value )
    throws EJBException
  {
    // Only clearing has an effect: setHasSeq(true) writes nothing, so seq becomes present only
    // through setSeq. Example: setHasSeq(false) stores null, and getHasSeq then reads null and
    // returns false.
    if( ! value )
    {
      this.prepareInstanceForWrite();
      RJSupport.setPropertyValue( this.mMutableItem, 
        null, "seq", 
        "atg.searchadmin.repository.beans.dictionary.Term" );
    }
  }
  
  public String getSpeechPart()
    throws EJBException
  {
    return (String) RJSupport.getPropertyValue(this.mItem, "speechPart");
  }
  
  public void setSpeechPart( String value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "speechPart",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public Set getSynonyms()
    throws EJBException
  {
    // Synonym items are read as a Set and wrapped through the Synonym home factory.
    return RJSupport.getRepositoryItemSetPropertyValue( 
      this.mItem, "synonyms", 
      _SynonymHome_ReposImpl.sFactory, 
      Synonym.class );
  }
  
  public void setSynonyms( Set value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setRepositoryItemSetPropertyValue( 
      this.mMutableItem,
      value,
      "synonyms",
      "atg.searchadmin.repository.beans.dictionary.Term",
      Synonym.class );
  }
  
  public short getWeight()
    throws EJBException
  {
    // The raw weight is converted by RJSupport.toShort; pair it with getHasWeight to detect a null
    // weight.
    return RJSupport.toShort( "atg.searchadmin.repository.beans.dictionary.Term", 
      "weight", RJSupport.getPropertyValue(this.mItem,"weight"));
  }
  
  public boolean getHasWeight()
    throws EJBException
  {
    // weight is present only when its stored value is not null.
    return ( RJSupport.getPropertyValue(this.mItem, "weight") != null);
  }
  
  public void setWeight( short value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.setPropertyValue( this.mMutableItem, 
      RJSupport.toObject( value ),
      "weight",
      "atg.searchadmin.repository.beans.dictionary.Term" );
  }
  
  public void setHasWeight( boolean value )
    throws EJBException
  {
    // Like setHasSeq, passing true does nothing; only false writes null to weight.
    if( ! value )
    {
      this.prepareInstanceForWrite();
      RJSupport.setPropertyValue( this.mMutableItem, 
        null, "weight", 
        "atg.searchadmin.repository.beans.dictionary.Term" );
    }
  }
  
  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved( this.mItem );
  }
  
  public void writeInstance()
    throws EJBException
  {
    this.prepareInstanceForWrite();
    RJSupport.writeInstance( _TermHome_ReposImpl.sRepository,
      this.mMutableItem, this.mNewlyCreated,
      "atg.searchadmin.repository.beans.dictionary.Term" );
    this.mNewlyCreated = false;
  }
  
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Once mMutableItem is set, RJSupport is not asked again, so every later setter reuses the
    // same mutable item.
    if( this.mMutableItem == null )
    {
      this.mMutableItem = RJSupport.prepareInstanceForWrite( _TermHome_ReposImpl.sRepository,
        this.mItem, this.mMutableItem,
        "atg.searchadmin.repository.beans.dictionary.Term" );
    }
  }
  
  public boolean _isMutable()
  {
    // True once a write has been prepared, or from the start for a new item that is already
    // mutable.
    return this.mMutableItem != null;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TermDictionaryRepositoryHomes.reposImpl.mTermHome;
  }
  
  public EJBLocalHome _getBeanHome()
  {
    return TermDictionaryRepositoryHomes.beanImpl.mTermHome;
  }
  
  public Object getPrimaryKey()
  {
    return this.mItem.getRepositoryId();
  }
  
  public boolean isIdentical( EJBLocalObject obj )
  {
    // Identity is checked only between two wrappers of this class, using RJSupport.isSameInstance
    // on their items.
    if( obj instanceof _Term_ReposImpl )
      return RJSupport.isSameInstance( this.mItem,
              ((_Term_ReposImpl) obj).mItem );
    return false;
  }
  
  public boolean equals( Object obj )
  {
    if( obj instanceof _Term_ReposImpl )
      return this.mItem.equals(((_Term_ReposImpl) obj).mItem);
    return false;
  }
  
  public int hashCode()
  {
    return this.mItem.hashCode();
  }
  
  public void remove()
    throws EJBException
  {
    // Removal needs the mutable item as well, and it passes the descriptor name "term".
    this.prepareInstanceForWrite();
    RJSupport.removeInstance(_TermHome_ReposImpl.sRepository, this.mMutableItem, "term",
        "atg.searchadmin.repository.beans.dictionary.Term" );
  }
}
