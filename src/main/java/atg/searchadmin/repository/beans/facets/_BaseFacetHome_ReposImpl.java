/*
 * Repository-backed home that creates, finds, wraps and removes baseFacet items in the
 * refinement-config repository. The constructor stores the repository and item descriptor in
 * static fields, so all instances share them and the latest construction wins. Every returned item
 * passes through the static sFactory, which picks the wrapper class from the item's descriptor
 * name, so facet sets and facets reached through this home come back as their own wrapper types
 * rather than as plain base facets.
 */
package atg.searchadmin.repository.beans.facets;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _BaseFacetHome_ReposImpl extends _BaseFacetHome_Impl {
	private static final long serialVersionUID = 1L;
	public static Repository sRepository;
	public static RepositoryItemDescriptor sItemDescriptor;
	/**
	 * Throws DataModelException if the repository or its baseFacet descriptor can't be resolved.
	 */
	_BaseFacetHome_ReposImpl() throws DataModelException{
		sRepository = RJSupport.findRepository("/atg/searchadmin/RefinementConfigRepository");
		sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/RefinementConfigRepository", sRepository, "baseFacet");
	}

	public BaseFacet create() throws CreateException, EJBException {
		return (BaseFacet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "baseFacet", sFactory);
	}

	public BaseFacet create( String pId) throws CreateException, EJBException {
		return (BaseFacet)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/RefinementConfigRepository", "baseFacet", pId, sFactory);
	}

	public BaseFacet findByPrimaryKey(java.lang.String primaryKey) throws FinderException, EJBException {
		return (BaseFacet)RJSupport.findByRepositoryId(primaryKey, sRepository, "baseFacet", sFactory);
	}

	/**
	 * Keeps iteration order with one output per input; a null element becomes a null entry because
	 * wrap returns null for it.
	 */
	public java.util.Collection wrapRepositoryItems(Collection pRepositoryItems) {
		Collection coll = new java.util.ArrayList();
        for(java.util.Iterator it = pRepositoryItems.iterator(); it.hasNext();) {
			coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
        }
        return coll;
    }

	public BaseFacet wrapRepositoryItem(RepositoryItem pRepositoryItem) {
		// Passes false for pNewlyCreated; wrap gives each wrapper pItem.isTransient() as its
		// second argument instead.
		return (BaseFacet)sFactory.wrap(pRepositoryItem, false);
	}

	
	/**
	 * For example, an item whose descriptor is "facet" becomes a _Facet_ReposImpl, and any other
	 * name besides "facetSet", including "baseFacet", gets a _BaseFacet_ReposImpl.
	 */
	public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory() {
		public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
			if (pItem == null) {
				return null;
			}
			try {
				if (pItem.getItemDescriptor().getItemDescriptorName().equals("facetSet")){
					return new _FacetSet_ReposImpl(pItem, pItem.isTransient());
				} 
				else if (pItem.getItemDescriptor().getItemDescriptorName().equals("facet")){
					return new _Facet_ReposImpl(pItem, pItem.isTransient());
				} 
				else{
					return new _BaseFacet_ReposImpl(pItem, pItem.isTransient());
				}
			}
			catch(RepositoryException e) {
			}
			// Reached when reading the descriptor name throws RepositoryException, so the item
			// falls back to the base wrapper.
			return new _BaseFacet_ReposImpl(pItem, pItem.isTransient());
		}
	};

	public void remove( Object primaryKey) throws RemoveException, EJBException {
		RJSupport.removeInstance(sRepository, primaryKey, "baseFacet", "atg.searchadmin.repository.beans.facets.BaseFacet");
	}

}
