/*
 * Finds, creates, wraps and removes query rule sets stored in the query rule repository. The
 * constructor fills the static repository, item descriptor and parsed RQL statements. It therefore
 * has to run before any other method here, and before any _QueryRuleSet_ReposImpl write, since
 * those writes read sRepository. Every set returned here is wrapped by sFactory as a
 * _QueryRuleSet_ReposImpl.
 */
package atg.searchadmin.repository.beans.queryrule;

public class _QueryRuleSetHome_ReposImpl
  extends _QueryRuleSetHome_Impl
{
  private static final long serialVersionUID = 1L;

  /**
   * Static and shared across all instances; each construction of this home overwrites it.
   */
  public static atg.repository.Repository          sRepository;
  public static atg.repository.RepositoryItemDescriptor sItemDescriptor;

  /**
   * Ignores its pNewlyCreated argument and marks the wrapper as newly created only when the item
   * is transient; a null item yields null instead of a wrapper.
   */
  public static atg.repository.tojava.runtime.RepositoryItemObjectFactory sFactory
    = new atg.repository.tojava.runtime.RepositoryItemObjectFactory() { 
      public Object wrap(atg.repository.RepositoryItem pItem, boolean pNewlyCreated) {
        if (pItem == null)
          return null;
        return new _QueryRuleSet_ReposImpl(pItem, pItem.isTransient());
      };
  };
  
  /**
   * Parsed anew on each construction: ALL serves findAll, and a one-parameter name match keyed
   * byName serves findByName.
   */
  static atg.repository.rql.RqlStatement sFindAll; 
  static atg.repository.rql.RqlStatement sFindByName; 

  _QueryRuleSetHome_ReposImpl() throws atg.datamodel.DataModelException {
    sRepository = atg.repository.tojava.runtime.RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    sItemDescriptor =
    atg.repository.tojava.runtime.RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository",
                                                               sRepository, "queryRuleSet");
    sFindAll = atg.repository.tojava.runtime.RJSupport.parseRqlStatement("ALL", "all", "queryRuleSet", "/atg/searchadmin/QueryRuleRepository");
    sFindByName = atg.repository.tojava.runtime.RJSupport.parseRqlStatement("name = ?0", "byName", "queryRuleSet", "/atg/searchadmin/QueryRuleRepository");      
  };

  /**
   * Creates a new queryRuleSet item in sRepository and returns it wrapped by sFactory.
   */
  public QueryRuleSet create() throws javax.ejb.CreateException, javax.ejb.EJBException {
    return (QueryRuleSet)atg.repository.tojava.runtime.RJSupport.createNewRepository(sRepository, "/atg/searchadmin/QueryRuleRepository",
                                                                                          "queryRuleSet", sFactory);
  };

  /**
   * Same as create() but passes the requested id along for the new item.
   */
  public QueryRuleSet create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
    return (QueryRuleSet)atg.repository.tojava.runtime.RJSupport.createNewRepository(sRepository, "/atg/searchadmin/QueryRuleRepository",
                                                                                             "queryRuleSet", pId, sFactory);
  }; 

  public QueryRuleSet findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException {
    return (QueryRuleSet)atg.repository.tojava.runtime.RJSupport.findByRepositoryId(primaryKey, sRepository,
                                                               "queryRuleSet", sFactory);
  };

  /**
   * The ALL statement takes no parameters, so null is passed as the argument array.
   */
  public java.util.Collection findAll() throws javax.ejb.FinderException, javax.ejb.EJBException {
    return atg.repository.tojava.runtime.RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  };

  /**
   * The name fills parameter ?0 of the byName statement, and the single match is returned wrapped.
   */
  public QueryRuleSet findByName(String name) throws javax.ejb.FinderException, javax.ejb.EJBException {
    Object _args[] = { name };
    return (QueryRuleSet)atg.repository.tojava.runtime.RJSupport.executeRqlStatementForOne(sFindByName, _args, sItemDescriptor, sFactory);
  };

  /**
   * Wraps each item in iteration order into a new ArrayList of the same size; a null element
   * becomes a null entry because sFactory returns null for it.
   */
  public java.util.Collection wrapRepositoryItems(java.util.Collection pRepositoryItems) {
    java.util.Collection coll = new java.util.ArrayList();
    java.util.Iterator it = pRepositoryItems.iterator();
    while (it.hasNext())
      coll.add(wrapRepositoryItem((atg.repository.RepositoryItem)it.next()));
    return coll;
  };
  
  /**
   * The false flag does not change the result, because sFactory takes the newly-created state from
   * the item's transient flag.
   */
  public QueryRuleSet wrapRepositoryItem(atg.repository.RepositoryItem pRepositoryItem) {
    return (QueryRuleSet)sFactory.wrap(pRepositoryItem, false);
  };

  /**
   * Removes by key without building a wrapper, naming the QueryRuleSet interface as the bean
   * class.
   */
  public void          remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException {
    atg.repository.tojava.runtime.RJSupport.removeInstance(sRepository, primaryKey, "queryRuleSet",    
      "atg.searchadmin.repository.beans.queryrule.QueryRuleSet");
  };
};
