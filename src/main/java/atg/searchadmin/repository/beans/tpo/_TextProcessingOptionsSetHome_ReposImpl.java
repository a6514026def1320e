/*
 * Repository-backed home for options sets: its constructor looks up the repository and item
 * descriptor and parses the two RQL finder queries into shared static fields, which create, the
 * finders and removal then use. Every item it hands out passes through sFactory, which wraps a
 * RepositoryItem in _TextProcessingOptionsSet_ReposImpl. Because the repository, descriptor and
 * statements are set only in the constructor, they stay null until a home is constructed, and each
 * new home overwrites them.
 */
package atg.searchadmin.repository.beans.tpo;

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

public class _TextProcessingOptionsSetHome_ReposImpl
  extends _TextProcessingOptionsSetHome_Impl
{
  private static final long serialVersionUID = 1L;
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;
  /**
   * A null item wraps to null. The newly-created flag given to the wrapper is the item's
   * isTransient() result; the pNewlyCreated argument is not consulted.
   */
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory()
  {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null) {
        return null;
      }
      return new _TextProcessingOptionsSet_ReposImpl(pItem, pItem.isTransient());
    }
  };
  static RqlStatement sFindSaoByProject;
  static RqlStatement sFindByLevel;
  
  _TextProcessingOptionsSetHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/TextProcessingOptionsRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TextProcessingOptionsRepository", sRepository, "textProcessingOptionsSet");
    
    sFindSaoByProject = RJSupport.parseRqlStatement("projectId = ?0", "SaoByProject", "textProcessingOptionsSet", "/atg/searchadmin/TextProcessingOptionsRepository");
    
    // The ?0 placeholder is bound to the first element of the argument array: for example,
    // findByLevel("x") runs level = ?0 with ?0 set to "x".
    sFindByLevel = RJSupport.parseRqlStatement("level = ?0", "byLevel", "textProcessingOptionsSet", "/atg/searchadmin/TextProcessingOptionsRepository");
  }
  
  public TextProcessingOptionsSet create()
    throws CreateException, EJBException
  {
    return (TextProcessingOptionsSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TextProcessingOptionsRepository", "textProcessingOptionsSet", sFactory);
  }
  
  public TextProcessingOptionsSet create(String pId)
    throws CreateException, EJBException
  {
    return (TextProcessingOptionsSet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TextProcessingOptionsRepository", "textProcessingOptionsSet", pId, sFactory);
  }
  
  public TextProcessingOptionsSet findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    return (TextProcessingOptionsSet)RJSupport.findByRepositoryId(primaryKey, sRepository, "textProcessingOptionsSet", sFactory);
  }
  
  public Collection findSaoByProject(String projectId)
    throws FinderException, EJBException
  {
    Object[] _args = { projectId };
    return RJSupport.executeRqlStatement(sFindSaoByProject, _args, sItemDescriptor, sFactory);
  }
  
  public Collection findByLevel(String level)
    throws FinderException, EJBException
  {
    Object[] _args = { level };
    return RJSupport.executeRqlStatement(sFindByLevel, _args, sItemDescriptor, sFactory);
  }
  
  /**
   * Wraps items one at a time, in iteration order, into a new ArrayList. Three items give a list
   * of three wrappers, a null entry gives a null entry, an empty input gives an empty list, and a
   * null input throws NullPointerException.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();
    for (Iterator it = pRepositoryItems.iterator(); it.hasNext();) {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }
    return coll;
  }
  
  public TextProcessingOptionsSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return (TextProcessingOptionsSet)sFactory.wrap(pRepositoryItem, false);
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "textProcessingOptionsSet", "atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet");
  }
}
