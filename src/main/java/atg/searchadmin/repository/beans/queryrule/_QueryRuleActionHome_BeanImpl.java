/*
 * Creates in-memory QueryRuleAction beans with no backing repository item. Each create call
 * resolves the query rule repository, unwrapping a secured repository, and its queryRuleAction
 * descriptor, then returns a new _QueryRuleAction_BeanImpl. Lookup by key always fails, and
 * removal by key has no effect.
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
* The generated Query Rule Action Home default implementation
*/
public class _QueryRuleActionHome_BeanImpl extends _QueryRuleActionHome_Impl 
{
  private static final long serialVersionUID = 1L;

  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------
  /**
  * @exception javax.ejb.EJBException from ATG unchecked exception.
  **/
  _QueryRuleActionHome_BeanImpl() throws EJBException
  {
  }
  
  
  //---------------------------------------------------------------------------
  // implement create
  //---------------------------------------------------------------------------
  public QueryRuleAction create() throws javax.ejb.CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try {
      // The lookups run on every call. A DataModelException from either one is rethrown as an
      // unchecked EJBException, so a failed lookup means no bean is returned.
      repository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
      // A secured repository is replaced by the repository it guards before the descriptor is
      // looked up.
      if(repository instanceof GenericSecuredRepository)
	repository = ((GenericSecuredRepository) repository).getRepository();
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository", repository, "queryRuleAction");
    } catch(DataModelException e) {
      throw new EJBException(e);
    }

    // A new bean is built on each call, so two creates never return the same object.
    return new _QueryRuleAction_BeanImpl();
  }

  public QueryRuleAction create(String pId) throws javax.ejb.CreateException, EJBException
  {
    // pId is not forwarded, so this overload behaves exactly like create() and the bean's id is
    // not set.
    return create();
  }
  
  //---------------------------------------------------------------------------
  // implement finders
  //---------------------------------------------------------------------------
  
  /**
  * <p>Bean objects cannot be found by key.
  *
  * @param  primaryKey  Value to use in find.
  *
  * @exception  FinderException   Always thrown as an ObjectNotFoundException.
  */  
  public QueryRuleAction findByPrimaryKey(String primaryKey) throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }

  //---------------------------------------------------------------------------
  // implement remove
  //---------------------------------------------------------------------------
  public void remove(Object primaryKey) throws RemoveException, EJBException
  {
  }
}
