/*
 * The search administration data kept as items of the search admin repository: adapters
 * (contentSourceAdapter), project selections (projectCustomizationDataSelection) with their extra
 * configuration (extraConfig), and content source set selections
 * (contentSourceSetCustomizationDataSelection). A selection refers to its adapter and project, holds
 * its customization type as text and its member item ids as a list.
 */
package atg.searchadmin.repository.service;

import atg.datamodel.DataModelException;
import atg.nucleus.GenericService;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;
import atg.search.adapter.customization.CustomizationType;
import atg.search.exception.ObjectNotFoundException;
import atg.searchadmin.repository.beans.ContentSourceAdapter;
import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelection;
import atg.searchadmin.repository.beans.ExtraConfig;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.RepositoryItemBean;
import atg.searchadmin.repository.service.exception.PersistenceException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Repository-backed implementation of {@link ContentService}.
 */
public class ContentServiceImpl extends GenericService implements ContentService {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Every query, item descriptor lookup, creation and bean made here works against this
   * repository, so it must be set before any finder or factory is used.
   */
  private Repository mRepository;
  /**
   * The handlingService value that marks the local customization adapter;
   * getLocalCustomizationAdapterId resolves it to an adapter id on every call.
   */
  private String mLocalCustomizationAdapterPath;

  public Repository getRepository() {
    return mRepository;
  }

  public void setRepository(Repository pRepository) {
    mRepository = pRepository;
  }

  /**
   * @return the Nucleus path of the local customization adapter
   */
  public String getLocalCustomizationAdapterPath() {
    return mLocalCustomizationAdapterPath;
  }

  public void setLocalCustomizationAdapterPath(String pLocalCustomizationAdapterPath) {
    mLocalCustomizationAdapterPath = pLocalCustomizationAdapterPath;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  public Collection<ProjectCustomizationDataSelection> findProjectCustomizationDataSelectionForLocalCustomization(
      CustomizationType pType, String pItemId) throws FinderException {
    // The unchecked cast holds because findLocalSelections wraps each found item with
    // mSelectionFactory, and Selection implements both selection interfaces.
    return (Collection<ProjectCustomizationDataSelection>) findLocalSelections("projectCustomizationDataSelection",
        pType, pItemId);
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  public Collection<ContentSourceSetCustomizationDataSelection> findContentSourceSetCustomizationDataSelectionForLocalCustomization(
      CustomizationType pType, String pItemId) throws FinderException {
    // Same search as the project variant, run against the content source set descriptor.
    return (Collection<ContentSourceSetCustomizationDataSelection>) findLocalSelections(
        "contentSourceSetCustomizationDataSelection", pType, pItemId);
  }

  /**
   * {@inheritDoc}
   */
  public ProjectCustomizationDataSelection findProjectCustomizationDataSelection(String pAdapterId, String pProjectId,
      CustomizationType pType) throws FinderException {
    // The type is matched by its toString text because selections store customizationType as text;
    // the adapter and project are matched through their id subproperties.
    return (ProjectCustomizationDataSelection) RJSupport.executeRqlStatementForOne(
        parse("adapter.id = ?0 AND project.id = ?1 AND customizationType = ?2", "projectCustomizationDataSelection"),
        new Object[] { pAdapterId, pProjectId, pType.toString() }, descriptor("projectCustomizationDataSelection"),
        mSelectionFactory);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteProjectCustomizationDataSelection(String pSelectionId) throws ObjectNotFoundException,
      PersistenceException {
    // The found item is wrapped as a Selection so its bean remove can be called; a failed lookup
    // becomes ObjectNotFoundException and a repository failure during removal becomes
    // PersistenceException.
    try {
      ((Selection) RJSupport.findByRepositoryId(pSelectionId, mRepository, "projectCustomizationDataSelection",
          mSelectionFactory)).remove();
    } catch (FinderException e) {
      throw new ObjectNotFoundException(e.getMessage(), e);
    } catch (EJBException e) {
      throw new PersistenceException("Cannot delete selection " + pSelectionId, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public String getLocalCustomizationAdapterId() {
    try {
      // With no matching adapter this returns null instead of throwing, so findLocalSelections
      // then queries with a null adapter id.
      return getAdaptersByHandlingService(getLocalCustomizationAdapterPath()).getId();
    } catch (FinderException e) {
      return null;
    }
  }

  /**
   * {@inheritDoc}
   */
  public ContentSourceAdapter getAdaptersByHandlingService(String pNucleusPath) throws FinderException {
    // The handlingService property must equal the given path exactly; a match is wrapped as an
    // Adapter by mAdapterFactory.
    return (ContentSourceAdapter) RJSupport.executeRqlStatementForOne(
        parse("handlingService = ?0", "contentSourceAdapter"), new Object[] { pNucleusPath },
        descriptor("contentSourceAdapter"), mAdapterFactory);
  }

  /**
   * {@inheritDoc}
   */
  public ContentSourceAdapter createAdapter() throws CreateException {
    // The Adapter constructor records whether the created item is transient, so a later
    // writeInstance through updateAdapter adds it instead of updating it.
    return (ContentSourceAdapter) RJSupport.createNewRepository(mRepository, null, "contentSourceAdapter",
        mAdapterFactory);
  }

  /**
   * {@inheritDoc}
   */
  public void updateAdapter(ContentSourceAdapter pAdapter) throws PersistenceException {
    try {
      // writeInstance adds or updates depending on whether the bean is still new; the unchecked
      // EJBException becomes the checked PersistenceException naming the adapter.
      pAdapter.writeInstance();
    } catch (EJBException e) {
      throw new PersistenceException("Cannot save adapter " + pAdapter.getName(), e);
    }
  }

  /**
   * Returns the selections of the local adapter of a type whose members hold the item.
   */
  private Collection<?> findLocalSelections(String pDescriptor, CustomizationType pType, String pItemId)
      throws FinderException {
    Collection<Object> result = new ArrayList<Object>();
    // The query narrows by adapter and type only; membership is then checked in memory. Example:
    // selections A with members [x, y] and B with [z], item x: only A is kept.
    for (Object o : RJSupport.executeRqlStatement(parse("adapter.id = ?0 AND customizationType = ?1", pDescriptor),
        new Object[] { getLocalCustomizationAdapterId(), pType.toString() }, descriptor(pDescriptor),
        mSelectionFactory)) {
      // getMembers sets an empty list on a selection whose members property is unset, so such a
      // selection is written to and then skipped.
      if (((Selection) o).getMembers().contains(pItemId))
        result.add(o);
    }
    // Empty when nothing matches, never null.
    return result;
  }

  private RqlStatement parse(String pRql, String pDescriptor) throws FinderException {
    try {
      // A DataModelException becomes a FinderException with only its message, so the finders
      // declare only FinderException.
      return RJSupport.parseRqlStatement(pRql, pRql, pDescriptor, null);
    } catch (DataModelException e) {
      throw new FinderException(e.getMessage());
    }
  }

  private RepositoryItemDescriptor descriptor(String pDescriptor) throws FinderException {
    try {
      // Resolves the item descriptor by name in mRepository, converting failures the same way as
      // parse.
      return RJSupport.findItemDescriptor(null, mRepository, pDescriptor);
    } catch (DataModelException e) {
      throw new FinderException(e.getMessage());
    }
  }

  //-------------------------------------
  // Beans over the items
  //-------------------------------------

  private final RepositoryItemObjectFactory mAdapterFactory = new RepositoryItemObjectFactory() {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
      // A null item maps to null because the RepositoryItemBean constructor calls isTransient on
      // the item, which would fail on null.
      return pItem == null ? null : new Adapter(mRepository, pItem);
    }
  };

  private final RepositoryItemObjectFactory mSelectionFactory = new RepositoryItemObjectFactory() {
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated) {
      // Same null rule as mAdapterFactory; the one factory serves both selection descriptors.
      return pItem == null ? null : new Selection(mRepository, pItem);
    }
  };

  /** A registered customization adapter. */
  static class Adapter extends RepositoryItemBean implements ContentSourceAdapter {
    Adapter(Repository pRepository, RepositoryItem pItem) {
      super(pRepository, pItem);
    }

    public String getName() {
      // Raw value read through RJSupport, without conversion.
      return (String) getPropertyValue("name");
    }

    public void setName(String pName) {
      // The setter goes through the mutable form of the item; writeInstance, called from
      // updateAdapter, adds or updates it in the repository.
      setPropertyValue("name", pName);
    }

    public String getHandlingService() {
      return (String) getPropertyValue("handlingService");
    }

    public void setHandlingService(String pHandlingService) {
      setPropertyValue("handlingService", pHandlingService);
    }
  }

  /** A project or content source set selection. */
  static class Selection extends RepositoryItemBean
      implements ProjectCustomizationDataSelection, ContentSourceSetCustomizationDataSelection {
    /**
     * One bean class covers project and content source set selections, as both item descriptors
     * have a members property.
     */
    Selection(Repository pRepository, RepositoryItem pItem) {
      super(pRepository, pItem);
    }

    public Collection<String> getMembers() {
      // The list is live: changing it changes the item's property.
      return getListPropertyValue("members");
    }

    public ExtraConfig getExtraConfig() {
      // A new bean is built on each call; bean equality compares items, so results of two calls
      // are equal. Null when the selection has no extra configuration.
      final RepositoryItem item = (RepositoryItem) getPropertyValue("extraConfig");
      return item == null ? null : new ExtraConfigBean(mRepository, item);
    }
  }

  /** The extra configuration of a selection. */
  static class ExtraConfigBean extends RepositoryItemBean implements ExtraConfig {
    ExtraConfigBean(Repository pRepository, RepositoryItem pItem) {
      super(pRepository, pItem);
    }

    public String getConfiguration() {
      // Returned as stored, without parsing the properties text.
      return (String) getPropertyValue("configuration");
    }
  }
}
