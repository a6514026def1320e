/*
 * Serves Term objects backed by the TermDictionaryRepository. The constructor looks up the
 * repository, the term item descriptor and two parsed RQL queries and stores them in static
 * fields. It must therefore run before any create, find or remove call, and every new instance
 * overwrites that shared state. Create and find calls hand raw items to sFactory, which wraps each
 * one as a _Term_ReposImpl. _TermDictionary_ReposImpl uses the same factory to wrap dictionary
 * children.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TermHome_ReposImpl
  extends _TermHome_Impl
{
  
  private static final long serialVersionUID = 1L;  
    
    public static Repository sRepository;
    public static RepositoryItemDescriptor sItemDescriptor;
    
  /**
   * Used by every caller that needs raw term items turned into Term objects, and a null item maps
   * to null. The pNewlyCreated argument is not consulted: the wrapper is marked newly created
   * exactly when the item reports itself transient.
   */
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory()
  {
    
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if(pItem == null)
        return null;
      
        return new _Term_ReposImpl(pItem, pItem.isTransient()); 
    }
  };
    
    
    static RqlStatement sFindByNormalizedName;
    static RqlStatement sFindByNormalizedNameAndPOS;
    
    
    //-----------------------------------------
    //  Constructor(s)


    
    
  _TermHome_ReposImpl()
    throws DataModelException
  {
    /* Find the repository...*/
    sRepository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository",
                                               sRepository, "term");
    // The ?0 and ?1 placeholders are filled by position from the argument arrays built in the
    // finder methods.
    sFindByNormalizedName = RJSupport.parseRqlStatement("normalizedName = ?0", "byNormalizedName", "term", "/atg/searchadmin/TermDictionaryRepository");
    sFindByNormalizedNameAndPOS = RJSupport.parseRqlStatement("normalizedName = ?0 AND speechPart = ?1", "byNormalizedNameAndPOS", "term", "/atg/searchadmin/TermDictionaryRepository");
  }


    //-----------------------------------------
    //  Entity bean creator methods


    
  public Term create()
    throws CreateException, EJBException
  {
      return (Term) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "term", sFactory);
  }

    
  public Term create(String pId)
    throws CreateException, EJBException
  {
      // Same as create() except that the caller's id is passed to RJSupport for the new item.
      return (Term) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "term", pId, sFactory);
  }
    
    
    //-----------------------------------------
    //  Finder methods...


  public Term findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    return (Term) RJSupport.findByRepositoryId(primaryKey, sRepository, "term", sFactory);
  }
  

  public Collection findByNormalizedName(String normalizedName) 
    throws FinderException, EJBException
  {

    final Object[] _args = new Object[1];
    _args[0] = normalizedName;

    // Returns every term whose normalizedName equals the argument, each wrapped by sFactory;
    // _args[0] fills ?0.
    return RJSupport.executeRqlStatement(sFindByNormalizedName, _args, sItemDescriptor, sFactory);
  }


  public Collection findByNormalizedNameAndPOS(String normalizedName, String pos) 
    throws FinderException, EJBException
  {

    final Object[] _args = new Object[2];
    // Order matters here: normalizedName goes to ?0 and pos goes to ?1, which the query compares
    // with speechPart.
    _args[0] = normalizedName;
    _args[1] = pos;

    return RJSupport.executeRqlStatement(sFindByNormalizedNameAndPOS, _args, sItemDescriptor, sFactory);
  }

  
  
  @Override
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Builds a new list of the same size and order. A null element is wrapped to null, and a null
    // collection throws NullPointerException at iterator().
    Collection coll = new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext())
    {
      
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }
  
  @Override
  public Term wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
        // The false flag has no effect, because sFactory takes the newly created state from the
        // item itself.
        return (Term) sFactory.wrap(pRepositoryItem, false);
  }

	public void remove(Object primaryKey) throws RemoveException, EJBException {
        RJSupport.removeInstance(sRepository, primaryKey, "term", "atg.searchadmin.repository.beans.dictionary.Term");
    }
 
}
