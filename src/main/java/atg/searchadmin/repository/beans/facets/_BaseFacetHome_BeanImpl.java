/*
 * Home for in-memory base-facet beans that have no repository item behind them. create() first
 * resolves the refinement-config repository and its baseFacet descriptor, unwrapping a secured
 * repository, and then returns a new empty bean. findByPrimaryKey always throws, and remove does
 * nothing.
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

@SuppressWarnings("all")
public class _BaseFacetHome_BeanImpl extends _BaseFacetHome_Impl {
	private static final long serialVersionUID = 1L;
	/**
	 * Package-private, so it is built here by RefinementConfigRepositoryHomes.initialize().
	 */
	_BaseFacetHome_BeanImpl() throws EJBException{
	}

	public BaseFacet create() throws CreateException, EJBException {
		Repository repository = null;
		RepositoryItemDescriptor itemDesc = null;
		try {
			repository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");
			if (repository instanceof atg.adapter.secure.GenericSecuredRepository) {
				repository = ((atg.adapter.secure.GenericSecuredRepository)repository).getRepository();
			}
			itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", repository, "baseFacet");
		}
		catch(DataModelException e) {
			throw new EJBException(e);
		}
		return new _BaseFacet_BeanImpl();
	}

	
	/**
	 * Delegates to create(), so the returned bean's id stays null until setId is called.
	 */
	public BaseFacet create(String pId) throws CreateException, EJBException {
		return create();
	}


	
	
	/**
	 * Throws ObjectNotFoundException whatever the key.
	 */
	public BaseFacet findByPrimaryKey( java.lang.String primaryKey) throws FinderException, EJBException {
		throw new ObjectNotFoundException();
	}

	
	
	public void remove( Object primaryKey) throws RemoveException, EJBException {
	}

}
