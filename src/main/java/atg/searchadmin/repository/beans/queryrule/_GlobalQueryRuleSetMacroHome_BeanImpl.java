/*
 * Home for GlobalQueryRuleSetMacro that hands out detached bean instances not tied to stored
 * items. create checks that the repository can be resolved and then returns an empty
 * _GlobalQueryRuleSetMacro_BeanImpl. The finders report nothing found, and remove has no effect.
 * The wrap helpers come unchanged from _GlobalQueryRuleSetMacroHome_Impl.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _GlobalQueryRuleSetMacroHome_BeanImpl extends _GlobalQueryRuleSetMacroHome_Impl
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Package-private and stateless, so only code in this package can build this home.
   */
  _GlobalQueryRuleSetMacroHome_BeanImpl () throws EJBException
  { }
  
    public GlobalQueryRuleSetMacro create() throws CreateException, EJBException
    {
    Repository repository = null;
    
    RepositoryItemDescriptor itemDesc = null;
    
    try
	  {
	    // Resolves the repository and, if it is a GenericSecuredRepository, unwraps it to the
	    // inner repository. It then looks up the globalQueryRuleSetMacro descriptor. A
	    // DataModelException from either lookup is rethrown as EJBException, so create fails
	    // whenever the repository cannot be resolved.
	    repository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
	    if (repository instanceof GenericSecuredRepository)
	      repository = ((GenericSecuredRepository) repository).getRepository();
	    itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository", repository, "globalQueryRuleSetMacro");
	  }
    	  catch (DataModelException dme)
  	  {
  	    throw new EJBException(dme);
  	  }
    
    // The returned bean starts with every field null until the caller sets it.
    return new _GlobalQueryRuleSetMacro_BeanImpl();
    }
  
  
    public GlobalQueryRuleSetMacro create(String pId) throws CreateException, EJBException
    {
      // pId is not applied, so the bean's id stays null unless the caller later sets it with
      // setId.
      return create();
    }
  
  
    public GlobalQueryRuleSetMacro findByPrimaryKey(String pId) throws FinderException, EJBException
    {
      // Bean instances are never stored, so every lookup by key reports ObjectNotFoundException.
      throw new ObjectNotFoundException();
    }
  
  
    public Collection findAll() throws FinderException, EJBException
    {
    // For the same reason, listing always yields RJSupport's empty collection.
    return RJSupport.getEmptyCollection();
    }
  

  
    public void remove(Object pPrimaryKey) throws RemoveException, EJBException
    {
    
    }
  
  
}
