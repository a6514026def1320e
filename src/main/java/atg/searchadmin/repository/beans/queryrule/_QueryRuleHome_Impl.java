/*
 * Shared base for the queryRule homes, giving both wrap methods a default that returns null. The
 * repository-backed home overrides them, while the bean home keeps these defaults.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.QueryRuleHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
 * Base home implementation for queryRule items of repository QueryRuleRepository.
 */
abstract class _QueryRuleHome_Impl implements QueryRuleHome_PV, Serializable {
    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItems
     */
        public Collection wrapRepositoryItems (Collection pRepositoryItems)
        {
            // Returns null rather than an empty collection, so callers on a home that does not
            // override this must handle null.
            return null;
        }
        //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItem
     */
        public QueryRule wrapRepositoryItem (RepositoryItem pRepositoryItem)
        {
            return null;
        }
        //-------------------------------------------------------------------------


}
