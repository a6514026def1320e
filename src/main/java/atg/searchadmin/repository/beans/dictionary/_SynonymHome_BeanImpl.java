package atg.searchadmin.repository.beans.dictionary;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _SynonymHome_BeanImpl extends atg.searchadmin.repository.beans.dictionary._SynonymHome_Impl
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     */
    _SynonymHome_BeanImpl ()
        throws EJBException
    {
    }

    /**
     * Returns a new <code>atg.searchadmin.repository.beans.dictionary.Synonym</code>
     * object.     
     *
     * @exception javax.ejb.CreateException 
     * 	thrown if the bean can not be created.
     * @exception javax.ejb.EJBException
     * 	 thrown if access to the backend repository failed.
     */
    public Synonym create ()
         throws CreateException, EJBException
    {
      Repository repository = null;
      RepositoryItemDescriptor itemDesc = null;

      try {
        repository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
        if (repository instanceof GenericSecuredRepository) {
          repository = ((GenericSecuredRepository) repository).getRepository();
        }
        itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository", repository, "synonym");
      } catch (DataModelException e) {
        throw new EJBException (e);
      }

      return new atg.searchadmin.repository.beans.dictionary._Synonym_BeanImpl ();
    }

    /**
     * <noinhibit/>
     * Creates a new instance of Synonym, given the repository item's id.
     *
     * In our current implementation, we delegate to the synonym create()
     * method.
     *
     * @param pId
     *		Property id; see definition in item-descriptor named
     *		"synonym".
     */
    public Synonym create (String pId)
        throws CreateException, EJBException {
              return create();
    }

    /**
     * Bean instances are not stored, so no instance can be found by
     * primary key; this method always throws
     * <code>javax.ejb.ObjectNotFoundException</code>.
     *
     * @param primaryKey
     *		primary key of this instance
     *
     * @exception javax.ejb.FinderException always
     */
    public Synonym findByPrimaryKey (String primaryKey)
         throws javax.ejb.FinderException,
                javax.ejb.EJBException
    {
      throw new ObjectNotFoundException ();
    }

    /**
     * <noinhibit/>
     * Finds the Synonym object by name, parentTerm. Bean instances are
     * not stored, so this method always throws
     * <code>javax.ejb.ObjectNotFoundException</code>.
     *
     * @param name
     *		Property name; see definition in item-descriptor named
     *		"synonym".
     * @param parentId
     *		Property parentTerm; see definition in item-descriptor named
     *		"synonym".
     * @exception javax.ejb.FinderException always
     */
    public Synonym findByNameAndParentId (String name, String parentId)
        throws FinderException, EJBException
    {
      throw new ObjectNotFoundException ();
    }

    /**
     * <noinhibit/>
     * Finds a collection of Synonym objects by normalizedName, relationship.
     * Bean instances are not stored, so the result is always empty.
     *
     * @param normalizedName
     *		Property normalizedName; see definition in item-descriptor named
     *		"synonym".
     * @param relationship
     *		Property relationship; see definition in item-descriptor named
     *		"synonym".
     * @exception javax.ejb.FinderException if the search failed.
     */
    public Collection findByNormalizedNameAndRelationship (String normalizedName, String relationship)
        throws FinderException, EJBException
    {
        return RJSupport.getEmptyCollection();
    }

    /**
     * <noinhibit/>
     * Finds a collection of Synonym objects by normalizedName, speechPart, language.
     * Bean instances are not stored, so the result is always empty.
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
    public Collection findNormalByNormalizedNameAndPOSAndLanguage (String normalizedName, String pos, String language)
        throws FinderException, EJBException
    {
        return RJSupport.getEmptyCollection();
    }

    /**
     * <noinhibit/>
     * Bean instances are not stored, so there is nothing to remove;
     * this method does nothing.
     * 
     * @param primaryKey the primary key of the instance to remove.
     */
    public void remove (Object primaryKey)
        throws RemoveException, EJBException
    {
    }
}
