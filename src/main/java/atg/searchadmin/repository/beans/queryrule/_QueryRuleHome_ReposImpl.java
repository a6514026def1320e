/*
 * Home for queryRule items backed by the QueryRuleRepository. The constructor looks up the
 * repository and item descriptor into static fields, and create, find and wrap all pass raw items
 * through the static sFactory, which turns each one into a _QueryRule_ReposImpl. Because these
 * fields are static, every instance shares them, and the create, find and remove methods see null
 * until one home has been constructed.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class _QueryRuleHome_ReposImpl extends    _QueryRuleHome_Impl {
    private static final long serialVersionUID = 1L;

    public static Repository sRepository;
    public static RepositoryItemDescriptor sItemDescriptor;
    /**
     * Wraps null as null; otherwise the wrapper's newly-created flag comes from
     * pItem.isTransient(), and the pNewlyCreated argument is not consulted.
     */
    public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory ()
        {
            public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
            {
        if (pItem == null)
          return null;
                return new _QueryRule_ReposImpl(pItem, pItem.isTransient());
            }
        };
    //-------------------------------------------------------------------------

    _QueryRuleHome_ReposImpl ()
      throws DataModelException
    {
        super();
        // Each construction reassigns the static fields, so the latest home built sets what all
        // instances use.
        sRepository = 
              RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
        sItemDescriptor =
              RJSupport.findItemDescriptor ("/atg/searchadmin/QueryRuleRepository", 
                                               sRepository, "queryRule");
    }
    //-------------------------------------------------------------------------

    public QueryRule create() throws javax.ejb.CreateException, javax.ejb.EJBException {
        return (QueryRule) RJSupport.createNewRepository (sRepository, "/atg/searchadmin/QueryRuleRepository", "queryRule", sFactory);
    }
    //-------------------------------------------------------------------------

    public QueryRule create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
        // Same as create(), but the new item gets the caller's id.
        return (QueryRule) RJSupport.createNewRepository (sRepository, "/atg/searchadmin/QueryRuleRepository", "queryRule", pId, sFactory);
    }
    //-------------------------------------------------------------------------

    public QueryRule findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException 
    {
        return (QueryRule) RJSupport.findByRepositoryId (primaryKey, sRepository, "queryRule", sFactory);
    }
    //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItems
     */
        @Override
        public Collection wrapRepositoryItems (Collection pRepositoryItems)
        {
            Collection coll = new ArrayList();
      // Keeps iteration order and one entry per input item; a null element becomes a null entry,
      // so three items with one null give a list of three.
      for (Iterator it = pRepositoryItems.iterator(); it.hasNext(); ) 
                coll.add (wrapRepositoryItem ((RepositoryItem)it.next()));
      return coll;
        }
        //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItem
     */
        @Override
        public QueryRule wrapRepositoryItem (RepositoryItem pRepositoryItem)
        {
      // Passing false does not change the result, since the factory takes the flag from the item's
      // transient state.
      return (QueryRule) sFactory.wrap(pRepositoryItem, false);
        }
        //-------------------------------------------------------------------------

    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        // Removes by key directly on the repository, without building a wrapper.
        RJSupport.removeInstance (sRepository, primaryKey, "queryRule", "atg.searchadmin.repository.beans.queryrule.QueryRule");
    }
    //-------------------------------------------------------------------------
}
