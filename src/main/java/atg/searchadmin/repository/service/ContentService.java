package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.search.adapter.customization.CustomizationType;
import atg.search.exception.ObjectNotFoundException;
import atg.searchadmin.repository.beans.ContentSourceAdapter;
import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelection;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.service.exception.PersistenceException;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Service over the search administration data: the registered customization adapters and the
 * customization data selections of search projects and content source sets.
 */
public interface ContentService extends Service {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Finds the project selections of the local customization adapter of a type that hold an item.
   * @param pType the customization type
   * @param pItemId the id of the local customization item
   * @return the selections, possibly none
   * @throws FinderException if the query fails
   */
  Collection<ProjectCustomizationDataSelection> findProjectCustomizationDataSelectionForLocalCustomization(
      CustomizationType pType, String pItemId) throws FinderException;

  /**
   * Finds the content source set selections of the local customization adapter of a type that
   * hold an item.
   * @param pType the customization type
   * @param pItemId the id of the local customization item
   * @return the selections, possibly none
   * @throws FinderException if the query fails
   */
  Collection<ContentSourceSetCustomizationDataSelection> findContentSourceSetCustomizationDataSelectionForLocalCustomization(
      CustomizationType pType, String pItemId) throws FinderException;

  /**
   * Finds the selection of an adapter, a project and a type.
   * @param pAdapterId the adapter id
   * @param pProjectId the project id
   * @param pType the customization type
   * @return the selection
   * @throws FinderException if there is none
   */
  ProjectCustomizationDataSelection findProjectCustomizationDataSelection(String pAdapterId, String pProjectId,
      CustomizationType pType) throws FinderException;

  /**
   * Deletes a project selection.
   * @param pSelectionId the selection id
   * @throws ObjectNotFoundException if there is no such selection
   * @throws PersistenceException if the repository fails
   */
  void deleteProjectCustomizationDataSelection(String pSelectionId) throws ObjectNotFoundException,
      PersistenceException;

  /**
   * Returns the id of the adapter registered for the local customization adapter.
   * @return the id, or null if it is not registered
   */
  String getLocalCustomizationAdapterId();

  /**
   * Finds the adapter registered for the component at a Nucleus path.
   * @param pNucleusPath the absolute Nucleus path of the adapter component
   * @return the adapter
   * @throws FinderException if there is none
   */
  ContentSourceAdapter getAdaptersByHandlingService(String pNucleusPath) throws FinderException;

  /**
   * Creates a new, unsaved adapter.
   * @return the adapter
   * @throws CreateException if it cannot be created
   */
  ContentSourceAdapter createAdapter() throws CreateException;

  /**
   * Saves an adapter.
   * @param pAdapter the adapter
   * @throws PersistenceException if the repository fails
   */
  void updateAdapter(ContentSourceAdapter pAdapter) throws PersistenceException;
}
