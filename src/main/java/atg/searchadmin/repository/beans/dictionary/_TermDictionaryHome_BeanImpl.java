/*
 * Serves term dictionaries as plain in-memory beans instead of repository items. create resolves
 * the repository, then returns a fresh _TermDictionary_BeanImpl, and the id variant ignores its
 * argument. The lookups by key or name throw ObjectNotFoundException, the collection finders
 * return an empty collection, and remove does nothing.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class _TermDictionaryHome_BeanImpl extends _TermDictionaryHome_Impl {

  private static final long serialVersionUID = 1L;
  
  
  _TermDictionaryHome_BeanImpl() throws javax.ejb.EJBException {
  }

  /**
   * Resolving the repository first means a missing repository or item descriptor surfaces here as
   * an EJBException that wraps the DataModelException.
   */
  public TermDictionary create() throws javax.ejb.CreateException, javax.ejb.EJBException
  {
    // Look up the repository and its item descriptor.
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TermDictionaryRepository");
      // A secured repository is unwrapped to its underlying repository before the descriptor
      // lookup.
      if (repository instanceof GenericSecuredRepository)
        repository = ((GenericSecuredRepository) repository).getRepository();

      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TermDictionaryRepository", repository, "termDictionary");
    } catch (DataModelException e) {
      throw new EJBException(e);
    }


    
    // Create the bean.
    return new _TermDictionary_BeanImpl();
  }


  /**
   * pId is dropped, so the bean's id stays null until setId is called.
   */
  public TermDictionary create (String pId) throws javax.ejb.CreateException, javax.ejb.EJBException {
    return create();
  }  
  

  public TermDictionary findByPrimaryKey(java.lang.String primaryKey) throws javax.ejb.FinderException,
                                                                             javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }

  public Collection findAll() throws javax.ejb.FinderException,
                                              javax.ejb.EJBException
  {
    return RJSupport.getEmptyCollection();
  }

  public Collection findByLanguage(java.lang.String pLanguage) throws javax.ejb.FinderException,
                                              javax.ejb.EJBException
  {
    return RJSupport.getEmptyCollection();
  }

  public TermDictionary findByName(java.lang.String pName) throws javax.ejb.FinderException,
                                                                     javax.ejb.EJBException
  {
    throw new ObjectNotFoundException();
  }

  /**
   * This home keeps no stored items, so nothing is deleted.
   */
  public void remove(final java.lang.Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
  {
  }
  
}
