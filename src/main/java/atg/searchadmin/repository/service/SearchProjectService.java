package atg.searchadmin.repository.service;

import atg.searchadmin.repository.beans.SearchProject;

import java.util.Collection;

/**
 * Service over the search projects.
 */
public interface SearchProjectService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Returns every search project.
   * @return the projects
   */
  Collection<SearchProject> getSearchProjects();
}
