/*
 * Repository-backed home for term dictionary items. The constructor stores the repository, the
 * termDictionary item descriptor and three parsed RQL queries in static fields, so it must run
 * before any creator or finder is used, and each new instance overwrites those fields. Creators
 * and finders hand the items they get back to sFactory, which wraps each one as a
 * _TermDictionary_ReposImpl. wrapRepositoryItems applies the same wrapping to items the caller
 * already holds.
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

public class _TermDictionaryHome_ReposImpl extends _TermDictionaryHome_Impl {

  private static final long serialVersionUID = 1L;
  
  /**
   * Static and shared by all instances; null until the constructor runs.
   */
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  
  /**
   * A null item maps to null, and the item's isTransient value is passed as the wrapper's
   * newly-created flag.
   */
  public static RepositoryItemObjectFactory sFactory
       = new RepositoryItemObjectFactory()
              {public Object wrap(RepositoryItem pItem,boolean pNewlyCreated) {
                   if (pItem==null) return null;
                   return new atg.searchadmin.repository.beans.dictionary._TermDictionary_ReposImpl(
                     pItem, 
                     pItem.isTransient());
              }};
  
  /**
   * Parsed once in the constructor; ?0 in the two parameterised queries is bound from the first
   * element of the argument array.
   */
  static RqlStatement sFindAll;  
  static RqlStatement sFindByLanguage;  
  static RqlStatement sFindByName;  
  
  _TermDictionaryHome_ReposImpl() throws DataModelException {
    sRepository = RJSupport.findRepository(
      "/atg/searchadmin/TermDictionaryRepository");
    sItemDescriptor = RJSupport.findItemDescriptor(
     "/atg/searchadmin/TermDictionaryRepository", 
     sRepository,"termDictionary");
    sFindAll =
      RJSupport.parseRqlStatement("ALL","all","termDictionary","/atg/searchadmin/TermDictionaryRepository");
    sFindByLanguage =
      RJSupport.parseRqlStatement("language = ?0","byLanguage","termDictionary","/atg/searchadmin/TermDictionaryRepository");
    sFindByName =
      RJSupport.parseRqlStatement("name = ?0","byName","termDictionary","/atg/searchadmin/TermDictionaryRepository");
  }

  public TermDictionary create() throws javax.ejb.CreateException, javax.ejb.EJBException
  {
    return (TermDictionary)
        RJSupport.createNewRepository(
        sRepository,
        "/atg/searchadmin/TermDictionaryRepository",
        "termDictionary",
        sFactory);
  }

  /**
   * Same as create, but the new item gets the repository id supplied by the caller.
   */
  public TermDictionary create (String pId) throws javax.ejb.CreateException, javax.ejb.EJBException  {
    return (TermDictionary)
        RJSupport.createNewRepository(
        sRepository,
        "/atg/searchadmin/TermDictionaryRepository",
        "termDictionary",pId,
        sFactory);
  }

  public TermDictionary findByPrimaryKey(java.lang.String primaryKey) throws javax.ejb.FinderException,
                                                                             javax.ejb.EJBException
  {
    return (TermDictionary)
        RJSupport.findByRepositoryId(
        primaryKey,
        sRepository,
        "termDictionary",
        sFactory);
  }

  public Collection findAll() throws javax.ejb.FinderException,
                                              javax.ejb.EJBException
  {
    // The ALL query takes no parameters, so no argument array is passed.
    Object[] _args = null;
    return RJSupport.executeRqlStatement(
        sFindAll,
        _args, 
        sItemDescriptor, 
        sFactory);
  }

  public Collection findByLanguage(java.lang.String pLanguage) throws javax.ejb.FinderException,
                                              javax.ejb.EJBException
  {
    Object[] _args = { pLanguage };
    return RJSupport.executeRqlStatement(
        sFindByLanguage,
        _args, 
        sItemDescriptor, 
        sFactory);
  }

  /**
   * RJSupport.executeRqlStatementForOne returns a single match, which is then cast to
   * TermDictionary.
   */
  public TermDictionary findByName(java.lang.String pName) throws javax.ejb.FinderException,
                                                                     javax.ejb.EJBException
  {
    Object[] _args = { pName };
    return (TermDictionary) 
        RJSupport.executeRqlStatementForOne(
        sFindByName,
        _args, 
        sItemDescriptor, 
        sFactory);
  }

  /**
   * Items are wrapped in iteration order, a null element comes back as null through the factory,
   * and a null collection throws NullPointerException.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    Collection coll = new ArrayList();
    for (Iterator it=pRepositoryItems.iterator(); it.hasNext(); ) {
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }

  public TermDictionary wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    return (TermDictionary) sFactory.wrap(pRepositoryItem, false);
  }


  public void remove(final java.lang.Object primaryKey) throws javax.ejb.RemoveException,
                                                               javax.ejb.EJBException {
    // Deletes directly by primary key, so no wrapper object is needed.
    RJSupport.removeInstance(
      sRepository, 
      primaryKey, 
      "termDictionary", 
      "atg.searchadmin.repository.beans.dictionary.TermDictionary");
  }
}
