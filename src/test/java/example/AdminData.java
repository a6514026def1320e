package example;

import atg.nucleus.Nucleus;
import atg.repository.MemoryRepository;
import atg.search.adapter.customization.CustomizationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adds admin data to the search admin repository as the absent admin screens would: project
 * customization data selections of the local customization adapter.
 */
public class AdminData {

  static MemoryRepository repository() {
    return (MemoryRepository) Nucleus.getGlobalNucleus().resolveName("/atg/searchadmin/SearchAdminRepository");
  }

  /**
   * Adds a selection of the shipped project and the local adapter, of a type, holding the ids;
   * returns its id.
   */
  public static String addProjectSelection(CustomizationType pType, String... pMemberIds) {
    return addSelection("projectCustomizationDataSelection", pType, pMemberIds);
  }

  /**
   * Adds a content source set selection of the local adapter, of a type, holding the ids;
   * returns its id.
   */
  public static String addContentSourceSetSelection(CustomizationType pType, String... pMemberIds) {
    return addSelection("contentSourceSetCustomizationDataSelection", pType, pMemberIds);
  }

  static String addSelection(String pDescriptor, CustomizationType pType, String... pMemberIds) {
    MemoryRepository.Item selection = repository().createItem(pDescriptor, null);
    selection.setPropertyValue("project", repository().getItem("project1", "searchProject"));
    selection.setPropertyValue("adapter", repository().getItem("localAdapter", "contentSourceAdapter"));
    selection.setPropertyValue("customizationType", pType.toString());
    selection.setPropertyValue("members", new ArrayList<String>(Arrays.asList(pMemberIds)));
    repository().writeItem(selection);
    return selection.getRepositoryId();
  }

  /**
   * Returns the member ids of a selection, or null if it no longer exists.
   */
  @SuppressWarnings("unchecked")
  public static List<String> members(String pSelectionId, String pDescriptor) {
    MemoryRepository.Item selection = repository().getItem(pSelectionId, pDescriptor);
    return selection == null ? null : (List<String>) selection.getPropertyValue("members");
  }
}
