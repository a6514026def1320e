/*
 * Home for the detached options-set bean: it creates plain in-memory
 * _TextProcessingOptionsSet_BeanImpl objects and has no stored sets to look up. The finders return
 * RJSupport's empty collection, findByPrimaryKey always fails with ObjectNotFoundException, and
 * remove does nothing.
 */
package atg.searchadmin.repository.beans.tpo;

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

public class _TextProcessingOptionsSetHome_BeanImpl
  extends _TextProcessingOptionsSetHome_Impl
{
  private static final long serialVersionUID = 1L;
  
  _TextProcessingOptionsSetHome_BeanImpl()
    throws EJBException
  {}
  
  public TextProcessingOptionsSet create()
    throws CreateException, EJBException
  {
    // The repository is looked up and, if it is a GenericSecuredRepository, unwrapped to its inner
    // repository before the item descriptor is found. A DataModelException from either lookup
    // surfaces as an EJBException; otherwise a new bean is returned with no tie to either result.
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
    try
    {
      repository = RJSupport.findRepository("/atg/searchadmin/TextProcessingOptionsRepository");
      if ((repository instanceof GenericSecuredRepository)) {
        repository = ((GenericSecuredRepository)repository).getRepository();
      }
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TextProcessingOptionsRepository", repository, "textProcessingOptionsSet");
    }
    catch (DataModelException e)
    {
      throw new EJBException(e);
    }
    return new _TextProcessingOptionsSet_BeanImpl();
  }
  
  /**
   * The id argument is not applied: the result is the same as create(), with the bean's id left
   * null.
   */
  public TextProcessingOptionsSet create(String pId)
    throws CreateException, EJBException
  {
    return create();
  }
  
  public TextProcessingOptionsSet findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }
  
  public Collection findSaoByProject(String projectId)
    throws FinderException, EJBException
  {
    return RJSupport.getEmptyCollection();
  }
  
  public Collection findByLevel(String level)
    throws FinderException, EJBException
  {
    return RJSupport.getEmptyCollection();
  }
  
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {}
}
