/*
 * Serves TermParentNode objects backed by the TermDictionaryRepository, where a parent node item
 * may be a term dictionary, a term or a plain parent node. The constructor stores the repository
 * and the termParentNode descriptor in static fields shared by all instances, so it must run
 * before any create, find or remove call. Every raw item passes through sFactory, which chooses
 * the wrapper class from the item's actual descriptor name. A lookup can therefore return a
 * TermDictionary or Term wrapper.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TermParentNodeHome_ReposImpl
  extends _TermParentNodeHome_Impl
{
  
  private static final long serialVersionUID = 1L;  
    
    public static Repository sRepository;
    public static RepositoryItemDescriptor sItemDescriptor;
    
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory()
  {
    
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if(pItem == null)
        return null;
      
      try
      {
        // A termDictionary item becomes a _TermDictionary_ReposImpl and a term item becomes a
        // _Term_ReposImpl; for example, findByPrimaryKey on a term's id returns the Term wrapper.
        // The newly created flag comes from isTransient, not from pNewlyCreated.
        if (pItem.getItemDescriptor().getItemDescriptorName().equals("termDictionary"))
          return new _TermDictionary_ReposImpl(pItem, pItem.isTransient());
        
        if (pItem.getItemDescriptor().getItemDescriptorName().equals("term"))
          return new _Term_ReposImpl(pItem, pItem.isTransient());
      }
      catch (RepositoryException exc)
      {
        /* Fall back to the generic wrapper below... */
      }
      
      // Reached for any other descriptor name, or after a RepositoryException while reading the
      // descriptor, so every non-null item gets some wrapper.
      return new _TermParentNode_ReposImpl(pItem, pItem.isTransient());
    }
  };
    
    
    
    //-----------------------------------------
    //  Constructor(s)


    
    
  _TermParentNodeHome_ReposImpl()
    throws DataModelException
  {
    /* Find the repository...*/
    sRepository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository",
                                               sRepository, "termParentNode");

  }


    //-----------------------------------------
    //  Entity bean creator methods


    
  public TermParentNode create()
    throws CreateException, EJBException
  {
      return (TermParentNode) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "termParentNode", sFactory);
  }

    
  public TermParentNode create(String pId)
    throws CreateException, EJBException
  {
      return (TermParentNode) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "termParentNode", pId, sFactory);
  }
    
    
    //-----------------------------------------
    //  Finder methods...


  public TermParentNode findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    return (TermParentNode) RJSupport.findByRepositoryId(primaryKey, sRepository, "termParentNode", sFactory);
  }
  

  
  
  @Override
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Wraps each item into a new list in iteration order, and null elements stay null.
    Collection coll = new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext())
    {
      
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }
  
  @Override
  public TermParentNode wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
        // sFactory ignores the false argument and reads the item's transient state instead.
        return (TermParentNode) sFactory.wrap(pRepositoryItem, false);
  }

    public void remove(Object primaryKey) throws RemoveException, EJBException {
        // Remove the item with this primary key from the repository
        RJSupport.removeInstance(sRepository, primaryKey, "termParentNode", "atg.searchadmin.repository.beans.dictionary.TermParentNode");
    }
 
}
