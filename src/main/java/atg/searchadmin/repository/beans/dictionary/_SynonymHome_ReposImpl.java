package atg.searchadmin.repository.beans.dictionary;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _SynonymHome_ReposImpl extends _SynonymHome_Impl {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    public static Repository sRepository;
    public static RepositoryItemDescriptor sItemDescriptor;

    /**
     * <noinhibit/>
     * Wraps repository items of this type in _Synonym_ReposImpl objects.
     */
    public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory () {
        public Object wrap (RepositoryItem pItem, boolean pNewlyCreated) {
            if (pItem == null) {
                return null;
            }
            return (Object)(new _Synonym_ReposImpl(pItem, pItem.isTransient()));
        }
    };

    /**
     * <noinhibit/>
     * Constructor.  This method should never be called, since it is
     * created automatically whenever one accesses the primary
     * route to this Repository, which is through the TermDictionaryRepositoryHomes.reposImpl.mSynonymHome
     * object.
     *
     * @exception atg.datamodel.DataModelException if the repository,
     *		item descriptor or queries can not be resolved.
     */
    _SynonymHome_ReposImpl ()
        throws DataModelException
    {
        sRepository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
        sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository", sRepository, "synonym");
        sFindByNameAndParentId = RJSupport.parseRqlStatement("name = ?0 AND parentTerm.id = ?1", "byNameAndParentId", "synonym", "/atg/searchadmin/TermDictionaryRepository");
        sFindByNormalizedNameAndRelationship = RJSupport.parseRqlStatement("normalizedName = ?0 AND relationship = ?1", "byNormalizedNameAndRelationship", "synonym", "/atg/searchadmin/TermDictionaryRepository");
        sFindNormalByNormalizedNameAndPOSAndLanguage = RJSupport.parseRqlStatement("normalizedName = ?0 AND relationship = \"normal\" AND speechPart = ?1 AND language = ?2", "normalByNormalizedNameAndPOSAndLanguage", "synonym", "/atg/searchadmin/TermDictionaryRepository");
    }

    /**
     * <noinhibit/>
     * Returns a new Synonym object.
     *
     * @exception javax.ejb.CreateException
     * @exception javax.ejb.EJBException
     */
    public Synonym create ()
         throws CreateException, EJBException
    {
        return (Synonym)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "synonym", sFactory);
    }

    /**
     * <noinhibit/>
     * Creates a new instance of Synonym, given the repository item's id.
     *
     * @param pId
     *		Property id; see definition in item-descriptor named
     *		"synonym".
     */
    public Synonym create (String pId)
        throws CreateException, EJBException {
        return (Synonym)RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TermDictionaryRepository", "synonym", pId, sFactory);
    }

    /**
     * The finder method to find a Synonym object by its repository id.
     *
     * @param primaryKey
     *		primary key of this instance
     *
     * @exception javax.ejb.FinderException thrown if
     *		an error occured while finding the instance
     * @exception javax.ejb.EJBException thrown if the primary
     *		key is not correct.
     */
    public Synonym findByPrimaryKey (String primaryKey)
        throws javax.ejb.FinderException, javax.ejb.EJBException {
        return (Synonym)RJSupport.findByRepositoryId(primaryKey, sRepository, "synonym", sFactory);
    }

    /**
     * <noinhibit/>
     * Finds the Synonym object by name, parentTerm.
     *
     * @param name
     *		Property name; see definition in item-descriptor named
     *		"synonym".
     * @param parentId
     *		Property parentTerm; see definition in item-descriptor named
     *		"synonym".
     * @exception javax.ejb.FinderException if the search failed.
     */
    public Synonym findByNameAndParentId (String name, String parentId)
        throws FinderException, EJBException
    {
        Object[] _args = new Object[] {name, parentId};
        return (Synonym)RJSupport.executeRqlStatementForOne(sFindByNameAndParentId, _args, sItemDescriptor, sFactory);
    }

    /**
     * <noinhibit/>
     * Finds a collection of Synonym objects by normalizedName, relationship.
     *
     * @param normalizedName
     *		Property normalizedName; see definition in item-descriptor named
     *		"synonym".
     * @param relationship
     *		Property relationship; see definition in item-descriptor named
     *		"synonym".
     * @exception javax.ejb.FinderException if the search failed.
     */
    public Collection findByNormalizedNameAndRelationship(String normalizedName, String relationship)
        throws FinderException, EJBException
    {
        Object[] _args = new Object[] {normalizedName, relationship};
        return RJSupport.executeRqlStatement(sFindByNormalizedNameAndRelationship, _args, sItemDescriptor, sFactory);
    }

    /**
     * <noinhibit/>
     * Finds a collection of Synonym objects by normalizedName, speechPart, language.
     *
     * @param normalizedName
     *		Property normalizedName; see definition in item-descriptor named
     *		"synonym".
     * @param pos
     *		Property speechPart; see definition in item-descriptor named
     *		"synonym".
     * @param language
     *		Property language; see definition in item-descriptor named
     *		"synonym".
     * @exception javax.ejb.FinderException if the search failed.
     */
    public Collection findNormalByNormalizedNameAndPOSAndLanguage(String normalizedName, String pos, String language)
        throws FinderException, EJBException
    {
        Object[] _args = new Object[] {normalizedName, pos, language};
        return RJSupport.executeRqlStatement(sFindNormalByNormalizedNameAndPOSAndLanguage, _args, sItemDescriptor, sFactory);
    }

    /**
     * <noinhibit/>
     * This is a platform-internal routine, similar
     * to "create".  It takes a collection of RepositoryItem, and
     * returns a collection whose elements are of the Bean class.
     */
    public Collection wrapRepositoryItems (Collection pRepositoryItems) {
        Collection coll = new ArrayList();
        Iterator it = pRepositoryItems.iterator();
        while (it.hasNext()) {
            coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
        }
        return coll;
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
        return (Synonym) sFactory.wrap(pRepositoryItem, false);
    }

    /**
     * <noinhibit/>
     * Removes the Synonym instance whose primary key was passed in.
     * 
     * @param primaryKey the primary key of the instance to remove.
     * @exception javax.ejb.RemoveException if the remove fails.
     * @exception javax.ejb.EJBException if a bad primary key is passed.
     */
    public void remove (Object primaryKey)
        throws RemoveException, EJBException
    {
        RJSupport.removeInstance(sRepository, primaryKey, "synonym", "atg.searchadmin.repository.beans.dictionary.Synonym");
    }

    static RqlStatement sFindByNameAndParentId;
    static RqlStatement sFindByNormalizedNameAndRelationship;
    static RqlStatement sFindNormalByNormalizedNameAndPOSAndLanguage;
}
