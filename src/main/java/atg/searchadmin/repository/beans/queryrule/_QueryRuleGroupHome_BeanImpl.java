/*
 * Serves QueryRuleGroup as plain beans, handing out new _QueryRuleGroup_BeanImpl objects and
 * storing nothing in a repository. create() still looks up the repository and its queryRuleGroup
 * descriptor, so creation fails when that lookup throws. create(String) ignores the id, each of
 * the three finders throws ObjectNotFoundException, and remove does nothing.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * Bean implementation of QueryRuleGroupHome_PV
 * 
 * @see QueryRuleGroup
 * @see atg.nucleus.GenericEJBLocalHome
 */
public class _QueryRuleGroupHome_BeanImpl extends _QueryRuleGroupHome_Impl {
  private static final long serialVersionUID = 1L;


  /** No-argument constructor. */
  _QueryRuleGroupHome_BeanImpl() throws EJBException {
   
  }
  
  /** Creates a new QueryRuleGroup. */
  public QueryRuleGroup create() throws CreateException, EJBException {
    // The repository and descriptor found here are not used after the try block. Their only effect
    // on the result is that a DataModelException aborts creation.
    Repository repository = null;
    RepositoryItemDescriptor itemDescriptor = null;
    try {
      repository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
      // A secured repository is unwrapped to the repository it holds before the descriptor lookup.
      if (repository instanceof GenericSecuredRepository) {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }
      itemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository",
                                                   repository,
                                                   "queryRuleGroup");
    } catch (DataModelException e) {
      // The failure surfaces as the unchecked EJBException rather than as CreateException.
      throw new EJBException(e);
    }
    return new _QueryRuleGroup_BeanImpl();
  }

  /**
   * Ignores the id and creates a new QueryRuleGroup.
   *
   * @see QueryRuleGroupHome#create(java.lang.String)
   */
  public QueryRuleGroup create(String pId) throws CreateException, EJBException {
    // The id is dropped, so two calls with the same pId return two separate beans.
    return create();
  }  

  /** Finds a QueryRuleGroup. */
  public QueryRuleGroup findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException {
    // No lookup is done; this finder, findByName and findByNameAndParentId each report not found
    // on every call.
    throw new ObjectNotFoundException();
  }  

  /** Finds a QueryRuleGroup. */
  public QueryRuleGroup findByName(String name)
    throws FinderException, EJBException {
    throw new ObjectNotFoundException();
  }  

  /** Finds a QueryRuleGroup. */
  public QueryRuleGroup findByNameAndParentId(String name, String parentId)
    throws FinderException, EJBException {
    throw new ObjectNotFoundException();
  }  


  /** Does nothing. */
  public void remove(Object primaryKey) throws RemoveException, EJBException {
    
  }

}
