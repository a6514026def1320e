/*
 * Wraps a repository item so it can be used as a TermParentNode, with each read taken from the
 * wrapped item and each write routed through a mutable item. Writers first call
 * prepareInstanceForWrite, which fills mMutableItem through RJSupport only while it is still null,
 * then hand mMutableItem to an RJSupport setter. writeInstance passes the mutable item and the
 * newly-created flag to RJSupport and then clears the flag. Equality, hash code and primary key
 * all come from the wrapped item.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _TermParentNode_ReposImpl
  extends atg.searchadmin.repository.beans.dictionary._TermParentNode_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  /**
   * The item that every getter, equals, hashCode and getPrimaryKey read; no shown code reassigns
   * it after construction.
   */
  RepositoryItem mItem;
  /**
   * Stays null until the first write unless the creating constructor receives an item that is
   * already mutable; _isMutable reports whether it has been set.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance on each write and cleared after the first write.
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
   * A newly created item that is already a MutableRepositoryItem is reused as the write target, so
   * prepareInstanceForWrite will not replace it. An existing item, or a new one that is not
   * mutable, leaves mMutableItem null until the first write.
   */
  _TermParentNode_ReposImpl( RepositoryItem pItem, boolean pNewlyCreated )
  {
    this.mItem = pItem;
    this.mNewlyCreated = pNewlyCreated;
    if( this.mNewlyCreated && this.mItem instanceof MutableRepositoryItem )
      this.mMutableItem = (MutableRepositoryItem) this.mItem;
  }
  
  /**
   * Used for items that already exist: mMutableItem starts null and mNewlyCreated keeps its
   * default of false.
   */
  _TermParentNode_ReposImpl( RepositoryItem pItem )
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
    // Reads any property by name, with no type conversion in this class.
    return RJSupport.getPropertyValue( this.mItem, propertyName );
  }
  
  public void setPropertyValue( String propertyName, Object value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    // Unlike the typed setters, this passes null where they pass the bean class name.
    RJSupport.setPropertyValue( this.mMutableItem,value,propertyName,null );
  }
  
  public List getChildren()
    throws EJBException
  {
    // The children property is read as a list whose entries are turned into Term objects through
    // the Term home factory.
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
      "atg.searchadmin.repository.beans.dictionary.TermParentNode",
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
      "atg.searchadmin.repository.beans.dictionary.TermParentNode" );
  }
  
  public TermParentNodeNodeType getNodeType()
    throws EJBException
  {
    // The stored raw value is mapped back to a TermParentNodeNodeType constant through the
    // sInstanceByValue table.
    return (TermParentNodeNodeType) 
      RJSupport.getEnumerationByValue( RJSupport.getPropertyValue(this.mItem,"nodeType"),
      TermParentNodeNodeType.sInstanceByValue,
      "atg.searchadmin.repository.beans.dictionary.TermParentNodeNodeType",
      "nodeType",
      "atg.searchadmin.repository.beans.dictionary.TermParentNode");
  }
  
  public void setNodeType( TermParentNodeNodeType value )
    throws EJBException
  {
    this.prepareInstanceForWrite();
    // A null enum stores null; any other value stores its mValue, the same key that getNodeType
    // looks up.
    RJSupport.setPropertyValue(this.mMutableItem, 
      RJSupport.toObject( value == null ? null : value.mValue ),
      "nodeType", 
      "atg.searchadmin.repository.beans.dictionary.TermParentNode" );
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
    RJSupport.writeInstance( _TermParentNodeHome_ReposImpl.sRepository,
      this.mMutableItem, this.mNewlyCreated,
      "atg.searchadmin.repository.beans.dictionary.TermParentNode" );
    // After the first write, later writeInstance calls pass false for the newly-created flag.
    this.mNewlyCreated = false;
  }
  
  public void prepareInstanceForWrite()
    throws EJBException
  {
    // Because of this guard, once RJSupport returns a non-null item it is not called again for
    // this wrapper.
    if( this.mMutableItem == null )
    {
      this.mMutableItem = RJSupport.prepareInstanceForWrite( _TermParentNodeHome_ReposImpl.sRepository,
        this.mItem, this.mMutableItem,
        "atg.searchadmin.repository.beans.dictionary.TermParentNode" );
    }
  }
  
  public boolean _isMutable()
  {
    return this.mMutableItem != null;
  }
  
  public EJBLocalHome getEJBLocalHome()
  {
    return TermDictionaryRepositoryHomes.reposImpl.mTermParentNodeHome;
  }
  
  public EJBLocalHome _getBeanHome()
  {
    return TermDictionaryRepositoryHomes.beanImpl.mTermParentNodeHome;
  }
  
  public Object getPrimaryKey()
  {
    return this.mItem.getRepositoryId();
  }
  
  public boolean isIdentical( EJBLocalObject obj )
  {
    // Identity is decided only between two wrappers of this class, by RJSupport.isSameInstance on
    // their items; any other object gives false.
    if( obj instanceof _TermParentNode_ReposImpl )
      return RJSupport.isSameInstance( this.mItem,
              ((_TermParentNode_ReposImpl) obj).mItem );
    return false;
  }
  
  public boolean equals( Object obj )
  {
    if( obj instanceof _TermParentNode_ReposImpl )
      return this.mItem.equals(((_TermParentNode_ReposImpl) obj).mItem);
    return false;
  }
  
  public int hashCode()
  {
    return this.mItem.hashCode();
  }
  
  public void remove()
    throws EJBException
  {
    // Removal also needs the mutable item, and it passes the item descriptor name
    // "termParentNode".
    this.prepareInstanceForWrite();
    RJSupport.removeInstance(_TermParentNodeHome_ReposImpl.sRepository, this.mMutableItem, "termParentNode",
        "atg.searchadmin.repository.beans.dictionary.TermParentNode" );
  }
}
