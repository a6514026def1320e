/*
 * Home that hands out in-memory queryRule beans rather than repository items. create first checks
 * that the QueryRuleRepository and its queryRule descriptor can be found, then returns a fresh
 * bean. Lookup and removal by key have nothing to act on.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

public class _QueryRuleHome_BeanImpl extends    _QueryRuleHome_Impl {
    private static final long serialVersionUID = 1L;

    _QueryRuleHome_BeanImpl () throws javax.ejb.EJBException
    {
        super();
    }
    //-------------------------------------------------------------------------

    public QueryRule create() throws javax.ejb.CreateException, javax.ejb.EJBException {
    
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
        try
        {
            // Any DataModelException from either lookup is rethrown as EJBException, so create
            // fails before a bean is built.
            repository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    
            // A secured wrapper is unwrapped so that the descriptor is looked up on the repository
            // it wraps.
            if (repository instanceof GenericSecuredRepository)
            {
                  repository = ((GenericSecuredRepository)repository).getRepository();
      }
        
            itemDesc = RJSupport.findItemDescriptor ("/atg/searchadmin/QueryRuleRepository", repository, "queryRule");
        }
      catch (DataModelException e) 
      {
              throw new javax.ejb.EJBException (e);
      }

        return new _QueryRule_BeanImpl();
    }
    //-------------------------------------------------------------------------

    public QueryRule create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
        // The id argument is not passed on; the result is the same as calling create().
        return create();
    }
    //-------------------------------------------------------------------------

    public QueryRule findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException 
    {
        // Beans are not stored anywhere, so every key, null included, ends in
        // ObjectNotFoundException.
        throw new javax.ejb.ObjectNotFoundException ();
    }
    //-------------------------------------------------------------------------
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
    }
    //-------------------------------------------------------------------------
}
