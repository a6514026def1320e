/*
 * Home for query rule sets that exist only in memory: create builds a fresh bean, and the finder
 * and removal methods never touch stored data.
 */
package atg.searchadmin.repository.beans.queryrule;

public class _QueryRuleSetHome_BeanImpl
  extends _QueryRuleSetHome_Impl
{
  private static final long serialVersionUID = 1L;

  _QueryRuleSetHome_BeanImpl() throws javax.ejb.EJBException {
  };

  
  
  /**
   * Looks up the query rule repository, unwrapping a secured repository to the one it wraps, and
   * then looks up its queryRuleSet item descriptor. A DataModelException from either lookup is
   * rethrown as an EJBException, so create fails before any bean is built.
   */
  public QueryRuleSet create() throws javax.ejb.CreateException, javax.ejb.EJBException {
    
    atg.repository.Repository repository = null; 

    atg.repository.RepositoryItemDescriptor itemDesc = null;
    
    try
    {
      repository = 
      atg.repository.tojava.runtime.RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
      if (repository instanceof atg.adapter.secure.GenericSecuredRepository)
        repository = ((atg.adapter.secure.GenericSecuredRepository)repository).getRepository();
      itemDesc = atg.repository.tojava.runtime.RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository",
                                                                            repository, "queryRuleSet");
    }
    catch( atg.datamodel.DataModelException e ) {
      throw new javax.ejb.EJBException( e );
    }
    
    return new _QueryRuleSet_BeanImpl();
  };

  /**
   * The id argument is not used; this behaves like create(), so the bean's id stays unset until
   * setId is called.
   */
  public QueryRuleSet create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
    return create();
  }; 
  
  /**
   * This home has no stored sets to search, so this finder and findByName always throw
   * ObjectNotFoundException.
   */
  public QueryRuleSet findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException {
    throw new javax.ejb.ObjectNotFoundException();
  };

  /**
   * Returns RJSupport's empty collection without searching anything.
   */
  public java.util.Collection findAll() throws javax.ejb.FinderException, javax.ejb.EJBException {
    return atg.repository.tojava.runtime.RJSupport.getEmptyCollection();
  };

  public QueryRuleSet findByName(String name) throws javax.ejb.FinderException, javax.ejb.EJBException {
    throw new javax.ejb.ObjectNotFoundException();
  };

  /**
   * Does nothing, since this home keeps no stored sets.
   */
  public void          remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException {
  };
};
