package atg.searchadmin.repository.beans.dictionary;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.dictionary.pv.SynonymHome_PV;

import java.io.Serializable;
import java.util.Collection;

/**
 * This is the base class of _SynonymHome_BeanImpl and
 * _SynonymHome_ReposImpl, and provides implementations for some of the
 * methods in SynonymHome.  For the most part, however, its utility
 * is simply as a place where shared code between the two impl classes
 * can be placed.
 * This class is abstract because it does not provide implementations
 * for those methods that are actually implemented by the ...BeanImpl and
 * ...ReposImpl classes.
 */
abstract class _SynonymHome_Impl implements SynonymHome_PV, Serializable {
    /**
     * <noinhibit/>
     * This is a method for internal use.  <b>Do not call.</b>.
     * If a concrete subclass implements SynonymHome using RepositoryItems,
     * it must override this method.
     */
    public Collection wrapRepositoryItems (Collection pRepositoryItems) {
        return null;
    }

    /**
     * <noinhibit/>
     * This method is generally for internal use.<br>
     * It is extremely unlikely that you will ever have any
     * call to call this method.  The standard reason to do
     * so would be if you obtained a RepositoryItem from some
     * lower level part of the repository system, and you knew
     * that it corresponded to a particular kind of item.  You
     * could then pass that RepositoryItem to the appropriate
     * Home's wrapRepositoryItem method, and could then treat
     * the result as an actual Synonym instance.
     */
    public Synonym wrapRepositoryItem (RepositoryItem pRepositoryItem) {
        return null;
    }
}
