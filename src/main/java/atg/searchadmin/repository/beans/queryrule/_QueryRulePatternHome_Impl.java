/*
 * Common base for the queryRulePattern homes, where both wrap methods return null by default. The
 * repository-backed home replaces them, while the bean home inherits these defaults.
 */
package atg.searchadmin.repository.beans.queryrule;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.queryrule.pv.QueryRulePatternHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
 * Base home implementation for queryRulePattern items of repository QueryRuleRepository.
 */
abstract class _QueryRulePatternHome_Impl implements QueryRulePatternHome_PV, Serializable {
    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItems
     */
        public Collection wrapRepositoryItems (Collection pRepositoryItems)
        {
            // Returns null, not an empty collection, so a caller using a home without an override
            // must check for null.
            return null;
        }
        //-------------------------------------------------------------------------

    /**
     * See RepositoryItemWrapperObjectFactory.wrapRepositoryItem
     */
        public QueryRulePattern wrapRepositoryItem (RepositoryItem pRepositoryItem)
        {
            return null;
        }
        //-------------------------------------------------------------------------


}
