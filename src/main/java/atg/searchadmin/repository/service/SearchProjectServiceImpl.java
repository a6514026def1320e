/*
 * The search projects kept as searchProject items of the search admin repository.
 */
package atg.searchadmin.repository.service;

import atg.datamodel.DataModelException;
import atg.nucleus.GenericService;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;
import atg.searchadmin.repository.beans.RepositoryItemBean;
import atg.searchadmin.repository.beans.SearchProject;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Repository-backed implementation of {@link SearchProjectService}.
 */
public class SearchProjectServiceImpl extends GenericService implements SearchProjectService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * The repository that holds the searchProject items; getSearchProjects uses it to find the item
   * descriptor and hands it to each wrapped project.
   */
  private Repository mRepository;

  public Repository getRepository() {
    return mRepository;
  }

  public void setRepository(Repository pRepository) {
    mRepository = pRepository;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  public Collection<SearchProject> getSearchProjects() {
    try {
      // Parses the RQL statement ALL against the searchProject item descriptor and runs it with no
      // parameters; the factory turns each returned item into a Project bean.
      return RJSupport.executeRqlStatement(RJSupport.parseRqlStatement("ALL", "all", "searchProject", null), null,
          RJSupport.findItemDescriptor(null, mRepository, "searchProject"), new RepositoryItemObjectFactory() {
            // pNewlyCreated is not looked at, so every item, new or not, gets its own fresh
            // Project.
            public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
              return new Project(mRepository, pItem);
            }
          });
    } catch (DataModelException e) {
      // A parse, lookup or query failure is only logged, and only when error logging is on;
      // control then falls through to the empty list below.
      if (isLoggingError())
        logError(e);
    } catch (FinderException e) {
      if (isLoggingError())
        logError(e);
    }
    // Reached only after a caught failure, so the caller gets an empty, modifiable list instead of
    // an exception.
    return new ArrayList<SearchProject>();
  }

  /** A search project. */
  static class Project extends RepositoryItemBean implements SearchProject {
    Project(Repository pRepository, RepositoryItem pItem) {
      super(pRepository, pItem);
    }
  }
}
