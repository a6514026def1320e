/*
 * Home that hands out in-memory queryRulePattern beans instead of repository items. create only
 * confirms that the QueryRuleRepository and its queryRulePattern descriptor resolve before
 * returning a new bean. Finding and removing by key have no stored beans to work on.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

public class _QueryRulePatternHome_BeanImpl extends    _QueryRulePatternHome_Impl {
    private static final long serialVersionUID = 1L;

    _QueryRulePatternHome_BeanImpl () throws javax.ejb.EJBException
    {
        super();
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern create() throws javax.ejb.CreateException, javax.ejb.EJBException {
    
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
        try
        {
            // A DataModelException from either lookup becomes an EJBException, so no bean is
            // returned when a lookup fails.
            repository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    
            // A secured repository is unwrapped so that the descriptor lookup runs against the
            // repository underneath.
            if (repository instanceof GenericSecuredRepository)
            {
                  repository = ((GenericSecuredRepository)repository).getRepository();
      }
        
            itemDesc = RJSupport.findItemDescriptor ("/atg/searchadmin/QueryRuleRepository", repository, "queryRulePattern");
        }
      catch (DataModelException e) 
      {
              throw new javax.ejb.EJBException (e);
      }

        return new _QueryRulePattern_BeanImpl();
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
        // pId is not passed to the bean; this behaves exactly like create().
        return create();
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException 
    {
        // No bean can be found by key, so this throws ObjectNotFoundException for every argument.
        throw new javax.ejb.ObjectNotFoundException ();
    }
    //-------------------------------------------------------------------------
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
    }
    //-------------------------------------------------------------------------
}
