/*
 * Gives repository-backed access to query parent nodes. The constructor stores the query rule
 * repository and its queryParentNode descriptor in static fields. Every home instance and every
 * _QueryParentNode_ReposImpl wrapper reads those fields, so a home must be constructed before any
 * create, find, write or remove call. Create, find and both wrap methods pass items through
 * sFactory, which picks the wrapper class from each item's descriptor name.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
* The generated Query Parent Node Home default implementation
*/
public class _QueryParentNodeHome_ReposImpl extends _QueryParentNodeHome_Impl {
  private static final long serialVersionUID = 1L;
  //---------------------------------------------------------------------------
  // static fields
  //---------------------------------------------------------------------------

  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;

  /**
   * Descriptor name "queryRuleSet" yields a _QueryRuleSet_ReposImpl, and "queryRuleGroup" yields a
   * _QueryRuleGroup_ReposImpl. Any other name yields a plain _QueryParentNode_ReposImpl, and a
   * null item yields null.
   */
  public static RepositoryItemObjectFactory sFactory = new  RepositoryItemObjectFactory()
  {
    // pNewlyCreated is never read. The newly-created flag comes from pItem.isTransient(), so a
    // transient item counts as new even when wrapRepositoryItem passes false.
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if(pItem == null) return null;
      // If reading the descriptor name throws RepositoryException, the exception is dropped and
      // the plain parent node wrapper is returned.
      try {
	if(pItem.getItemDescriptor().getItemDescriptorName().equals("queryRuleSet"))
	return new _QueryRuleSet_ReposImpl(pItem, pItem.isTransient());
	if(pItem.getItemDescriptor().getItemDescriptorName().equals("queryRuleGroup"))
	return new _QueryRuleGroup_ReposImpl(pItem, pItem.isTransient());
      } catch(RepositoryException e) { }
      return new _QueryParentNode_ReposImpl(pItem, pItem.isTransient());
    }
  };
  
  //---------------------------------------------------------------------------
  // constructors
  //---------------------------------------------------------------------------
  /**
  * @exception atg.datamodel.DataModelException if the repository or item descriptor lookup fails
  **/
  _QueryParentNodeHome_ReposImpl() throws DataModelException
  {
    // These assignments replace the static values for all existing homes and wrappers. If the
    // descriptor lookup throws, sRepository has already changed while sItemDescriptor keeps its
    // previous value.
    sRepository = RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/QueryRuleRepository", sRepository, "queryParentNode");
  }
  
  
  //---------------------------------------------------------------------------
  // implement create
  //---------------------------------------------------------------------------
  public QueryParentNode create() throws javax.ejb.CreateException, EJBException
  {
    return (QueryParentNode) RJSupport.createNewRepository(sRepository,
    "/atg/searchadmin/QueryRuleRepository", "queryParentNode", sFactory);
  }

  public QueryParentNode create(String pId) throws javax.ejb.CreateException, EJBException
  {
    // Same as create(), except that pId is handed to RJSupport as the id for the new item.
    return (QueryParentNode) RJSupport.createNewRepository(sRepository,
    "/atg/searchadmin/QueryRuleRepository", "queryParentNode", pId, sFactory);
  }
  
  //---------------------------------------------------------------------------
  // implement finders
  //---------------------------------------------------------------------------
  
  /**
  * <p>Find by primary key
  *
  * @param  primaryKey  Value to use in find.
  *
  * @return  The wrapped item with the given repository id.
  *
  * @exception  FinderException   Thrown if an error happens during the find.
  */  
  public QueryParentNode findByPrimaryKey(String primaryKey) throws FinderException, EJBException
  {
    // A key that names a rule set or rule group item comes back as that subtype's wrapper.
    return (QueryParentNode) RJSupport.findByRepositoryId(primaryKey,
    sRepository, "queryParentNode", sFactory);
  }

  //---------------------------------------------------------------------------
  
  /**
  * @param pRepositoryItems A java.util.Collection value.
  *
  * @return A java.util.Collection value.
  **/
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // Keeps the source order, with one entry per item and null for each null item. An empty input
    // gives an empty list, and a null input throws NullPointerException.
    Collection coll = new ArrayList();
    for(Iterator it = pRepositoryItems.iterator(); it.hasNext(); ) {
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }
  
  /**
  * @param pRepositoryItem An atg.repository.RepositoryItem value.
  *
  * @return A QueryParentNode value.
  **/
  public QueryParentNode wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return (QueryParentNode) sFactory.wrap(pRepositoryItem, false);
  }

  //---------------------------------------------------------------------------
  // implement remove
  //---------------------------------------------------------------------------
  public void remove(Object primaryKey) throws RemoveException, EJBException
  {
    // Removes by key without building a wrapper, whereas a wrapper's own remove first prepares a
    // mutable copy.
    RJSupport.removeInstance(sRepository, primaryKey, "queryParentNode", "atg.searchadmin.repository.beans.queryrule.QueryParentNode");
  }
}
