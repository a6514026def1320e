/*
 * Home for queryRulePattern items stored in the QueryRuleRepository. Construction resolves the
 * repository and item descriptor into static fields, and the static sFactory turns every raw item
 * returned by create, find or wrap into a _QueryRulePattern_ReposImpl. All instances share these
 * statics, so create, find and remove work against null until some instance has been constructed.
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

public class _QueryRulePatternHome_ReposImpl extends    _QueryRulePatternHome_Impl {
    private static final long serialVersionUID = 1L;

    public static Repository sRepository;
    public static RepositoryItemDescriptor sItemDescriptor;
    public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory ()
        {
            public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
            {
        // A null item yields null; otherwise the new-item flag is read from pItem.isTransient(),
        // and the pNewlyCreated parameter is not used.
        if (pItem == null)
          return null;
                return new _QueryRulePattern_ReposImpl(pItem, pItem.isTransient());
            }
        };
    //-------------------------------------------------------------------------

    _QueryRulePatternHome_ReposImpl ()
      throws DataModelException
    {
        super();
        // Every new home overwrites the shared static fields, so the most recently constructed one
        // decides what all instances see.
        sRepository = 
              RJSupport.findRepository("/atg/searchadmin/QueryRuleRepository");
        sItemDescriptor =
              RJSupport.findItemDescriptor ("/atg/searchadmin/QueryRuleRepository", 
                                               sRepository, "queryRulePattern");
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern create() throws javax.ejb.CreateException, javax.ejb.EJBException {
        return (QueryRulePattern) RJSupport.createNewRepository (sRepository, "/atg/searchadmin/QueryRuleRepository", "queryRulePattern", sFactory);
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern create(String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
        // Like create(), except that the new item takes the id the caller gives.
        return (QueryRulePattern) RJSupport.createNewRepository (sRepository, "/atg/searchadmin/QueryRuleRepository", "queryRulePattern", pId, sFactory);
    }
    //-------------------------------------------------------------------------

    public QueryRulePattern findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, javax.ejb.EJBException 
    {
        return (QueryRulePattern) RJSupport.findByRepositoryId (primaryKey, sRepository, "queryRulePattern", sFactory);
    }
    //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItems
     */
        @Override
        public Collection wrapRepositoryItems (Collection pRepositoryItems)
        {
            Collection coll = new ArrayList();
      // Produces one entry per input item in iteration order; null inputs stay as null entries, so
      // two items plus a null give a list of three.
      for (Iterator it = pRepositoryItems.iterator(); it.hasNext(); ) 
                coll.add (wrapRepositoryItem ((RepositoryItem)it.next()));
      return coll;
        }
        //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItem
     */
        @Override
        public QueryRulePattern wrapRepositoryItem (RepositoryItem pRepositoryItem)
        {
      // The false passed here makes no difference, because the factory uses the item's transient
      // state instead.
      return (QueryRulePattern) sFactory.wrap(pRepositoryItem, false);
        }
        //-------------------------------------------------------------------------

    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        // Deletes straight through the repository by key, with no wrapper created first.
        RJSupport.removeInstance (sRepository, primaryKey, "queryRulePattern", "atg.searchadmin.repository.beans.queryrule.QueryRulePattern");
    }
    //-------------------------------------------------------------------------
}
