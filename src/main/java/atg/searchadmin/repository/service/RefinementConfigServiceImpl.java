/*
 * Manages refinement configurations stored as repository entities. These are facet sets, which
 * hold mapping strings and a tree of facets, and the facets themselves, which carry sorting,
 * range-selection and display settings. Public operations look items up through the repository
 * homes and check that names are unique within one facet set. They then change the entities, write
 * the changed parent node, and stamp and write the top facet set through
 * updateLastModifiedAndSavefacetSet. Copying and moving a facet both run through copyFacetValues.
 * Export walks a facet set into XML with XMLWriter, and import feeds an XML stream through
 * FacetSetParser into a new facet set.
 */
package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.BaseFacetBaseFacetType;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetPropertyType;
import atg.searchadmin.repository.beans.facets.FacetPropertyTypeEditor;
import atg.searchadmin.repository.beans.facets.FacetSelectionType;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.beans.facets.FacetSortType;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.utils.CopyUtil;
import atg.vfs.VirtualFile;
import atg.xml.XMLFileEntityResolver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * 
 * RefinementConfigServiceImpl is the implementation of the RefinementConfigService interface.
 * 
 */
public class RefinementConfigServiceImpl extends RefinementConfigRepositoryService implements
	RefinementConfigService
{

	public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/RefinementConfigServiceImpl.java#2 $$Change: 651448 $";

	/**
	 * The numeric defaults are kept as strings and turned into ints with Integer.parseInt at each
	 * use, so each must stay a valid decimal integer. setFacetValues and fillEmptyFacetFields fall
	 * back to them when a field is blank or zero.
	 */
	public static final String DEFAULT_MAX_NUMBER_SELECTIONS = "0";

	public static final String DEFAULT_MIN_FACET_PROPERTY = "0";

	public static final String DEFAULT_MIN_NUMERICAL_SPAN = "1";

	public static final String DEFAULT_ROUND_SELECTION = "0";

	public static final String DEFAULT_NUMBER_SELECTIONS = "0";

	public static final String DEFAULT_NUMERICAL_SPAN = "1";

	public static final String DEFAULT_EVALUATION_LEVEL = "1";

	public static final String DEFAULT_DECIMAL_PRECISION = "2";

	/**
	 * setFacetValues compares the caller's sorting string against these exact, case-sensitive
	 * values. A string matching none of them leaves the facet's current sort type unchanged.
	 */
	public static final String SORTING_PROPERTY_TYPE_NUMERIC = "numeric";

	public static final String SORTING_PROPERTY_TYPE_VALUE_COUNT = "valueCount";

	public static final String SORTING_PROPERTY_TYPE_RANGE_ORDER = "rangeOrder";

	public static final String SORTING_PROPERTY_TYPE_EXPLICIT_ORDER = "explicitOrder";

	/**
	 * Matched against the selection option when the display method is not the one-selection mode.
	 * Free maps to dynamic ranges, fixed to fixed ranges, and explicit to specified ranges.
	 */
	public static final String FACET_VALUE_SELECTION_FREE = "free";

	public static final String FACET_VALUE_SELECTION_FIXED = "fixed";

	public static final String FACET_VALUE_SELECTION_EXPLICIT = "explicit";

	/**
	 * Display method value that puts a facet into single-selection mode and resets all its range
	 * settings to the defaults.
	 */
	private static final String DISPLAY_METHOD_ONE_SELECTION = "oneSelection";

	// --- Property: ContentService ------------------------------------------

	private ContentService mContentService;

	public ContentService getContentService() {
		return mContentService;
	}

	public void setContentService(ContentService pContentService) {
		mContentService = pContentService;
	}

	// --- Property: FacetSetList - Helper method ----------------------------

	public Collection<FacetSet> getAllFacetSets() {
		// A FinderException is turned into an empty list rather than raised. checkFacetSetName
		// then sees no existing sets and reports no duplicate.
		try {
			return getRepositoryHomes().getFacetSetHome().findAll();
		} catch (FinderException e) {
			return Collections.emptyList();
		}
	}

	private BaseFacet findBaseFacetById(String pBaseFacetId)
		throws ItemNotFoundException {

		// Looks the id up through the base facet home, so the result may be either a FacetSet or a
		// Facet; callers tell them apart by instanceof or base facet type.
		try {
			return getRepositoryHomes().getBaseFacetHome().findByPrimaryKey(
				pBaseFacetId);
		} catch (FinderException e) {
			throw new ItemNotFoundException(pBaseFacetId,
				RepositoryItemType.Facet, e);
		}
	}

	/**
	 * 
	 * This method is used to create a new FacetSet.
	 * 
	 */
	private FacetSet createFacetSet() throws CreateException {
		return getRepositoryHomes().getFacetSetHome().create();
	}

	/**
	 * 
	 * This method creates a FacetSetMapping object.
	 * 
	 */
	public FacetSetMapping createFacetSetMapping() throws CreateException {
		return getRepositoryHomes().getFacetSetMappingHome().create();
	}

	/**
	 * 
	 * This method creates a new FacetSet.
	 * 
	 */
	public FacetSet createFacetSet(String pFacetSetName,
		String pFacetSetDescription, String[] pFacetSetMappings)
		throws CreateException, DuplicateItemNameException {
		// Passing null as the id means any existing set with this name is a conflict, because the
		// new set has no id to exclude yet.
		checkFacetSetName(null, pFacetSetName);
		FacetSet facetSet = createFacetSet();
		facetSet.setName(pFacetSetName);
		facetSet.setDescription(pFacetSetDescription);
		facetSet.setLastModified(new Date());
		// A null mappings array leaves the new set with whatever mappings the home created. An
		// empty array gives an empty list through setMappings.
		if (pFacetSetMappings != null) {
			setMappings(facetSet, pFacetSetMappings);
		}
		// Stamps the last-modified date again and writes the set, so the setLastModified call
		// above is overwritten by this later time.
		updateLastModifiedAndSavefacetSet(facetSet);
		return facetSet;
	}

	/**
	 * This method updates an existing FacetSet with new properties.
	 * 
	 */
	public FacetSet updateFacetSet(String pFacetSetId, String pFacetSetName,
		String pFacetSetDescription, String[] pFacetSetMappings,
		boolean pRenameOnly) throws CreateException, DuplicateItemNameException, ItemNotFoundException {
		FacetSet facetSet = findFacetSetById(pFacetSetId);
		// The id is passed so the set may keep its own name. Renaming to a name held by a
		// different set throws DuplicateItemNameException before anything is changed.
		checkFacetSetName(pFacetSetId, pFacetSetName);
		facetSet.setName(pFacetSetName);

		// With pRenameOnly true, only the name changes. Description and mappings are left as they
		// are even if non-null values were passed, though the last-modified stamp is still
		// refreshed below.
		if (!pRenameOnly) {
			facetSet.setDescription(pFacetSetDescription);
			facetSet.setLastModified(new Date());
			if (pFacetSetMappings != null) {
				setMappings(facetSet, pFacetSetMappings);
			}
		}
		updateLastModifiedAndSavefacetSet(facetSet);
		return facetSet;
	}

	/**
	 * 
	 * Verifies if the name already exists.
	 * 
	 */
	private void checkFacetSetName(String pFacetSetId, String pFacetSetName)
		throws DuplicateItemNameException {
		Collection<FacetSet> allFacetSets = getAllFacetSets();
		// Linear scan over every facet set, comparing names exactly and case-sensitively. For
		// example, with sets A(id 1) and B(id 2), renaming id 1 to "B" throws, while renaming id 2
		// to "B" passes because the match is itself.
		for (FacetSet currentFacetSet : allFacetSets) {
			if (currentFacetSet.getName().equals(pFacetSetName)) {
				if (pFacetSetId != null) {
					if (!currentFacetSet.getId().equals(pFacetSetId)) {
						throw new DuplicateItemNameException(pFacetSetName,
							RepositoryItemType.FacetSet);
					}
				} else {
					throw new DuplicateItemNameException(pFacetSetName,
						RepositoryItemType.FacetSet);
				}
			}
		}
	}

	/**
	 * 
	 * Verifies if the name already exists.
	 * 
	 */
	private void checkFacetName(String pFacetId, String pParentId, String pFacetName, boolean pCopy)
		throws DuplicateItemNameException, ItemNotFoundException {
		// Throws ItemNotFoundException when the facet id is unknown. The duplicate search works on
		// the stored facet's name and children, not on pFacetName.
		Facet facet = findFacetById(pFacetId);
		String duplicatedName = findExistentFacetName(facet, pCopy, pParentId);
		if (duplicatedName != null ) {
			throw new DuplicateItemNameException(duplicatedName, RepositoryItemType.Facet);
		}
	}

	private void checkFacetName(String pFacetName, String pTopFacetSetId,
		String pFacetId) throws DuplicateItemNameException {
		// Names must be unique across the whole top facet set, not just among siblings. A null
		// pFacetId makes any hit a conflict, since getId().equals(null) is false.
		Facet facetExistentName = findFacetByNameAndTopFacetId(pFacetName,
			pTopFacetSetId);

		if (facetExistentName != null
			&& !facetExistentName.getId().equals(pFacetId)) {
			throw new DuplicateItemNameException(pFacetName,
				RepositoryItemType.Facet);
		}
	}

	private String findExistentFacetName(Facet pFacet, boolean pCopy, String pParentId)
		throws ItemNotFoundException {
		// The parent id is first tried as a facet. If it is one, the search scope becomes that
		// facet's top facet set; otherwise the id is assumed to already be a facet set id.
		String parentCopyId = pParentId;
		String result = null;
		
		try {
			Facet parentFacet = findFacetById(pParentId);
			parentCopyId =  parentFacet.getTopFacetSet().getId();
		} catch (ItemNotFoundException e) {
			// do nothing
			// it's facetset
		}
		
		// For a copy, any facet with the same name in the target set is a conflict, including the
		// source itself. For a transfer, only a different facet with that name counts.
		Facet facet = findFacetByNameAndTopFacetId(pFacet.getName(),
			parentCopyId);
		if (facet != null) {
			if (pCopy) {
				// copy
				return facet.getName();
			} else {
				if (!facet.getId().equals(pFacet.getId())) {
					// transfer
					return facet.getName();
				}
			}
		} else {
			// Children are searched only when the facet's own name is free. Each recursive call
			// repeats the parent lookup and returns the first conflicting name found depth-first.
			Set<Facet> childFacets = pFacet.getChildFacets();
			if (childFacets != null) {
				for (Facet facetCurrent : childFacets) {
					result =  findExistentFacetName(facetCurrent, pCopy, pParentId);
					if (result != null) {
						return result;
					}
				}
			}
		}
		return result;

	}

	/**
	 * This method sets the new mapping for an existing FacetSet.
	 * 
	 */
	private void setMappings(FacetSet pFacetSet, String[] pMappings)
		throws CreateException {
		List<FacetSetMapping> mappings = new ArrayList<FacetSetMapping>();
		// Builds a fresh list of new mapping entities, each tied to the set's id, and replaces the
		// set's whole mapping list. Empty strings are skipped, so an input of "a","","b" yields
		// two mappings.
		for (int i = 0; i < pMappings.length; i++) {
			if (pMappings[i].length() > 0) {
				String mappingStr = pMappings[i];
				if (mappingStr == null || mappingStr.length() == 0)
					continue;
				FacetSetMapping mapping = createFacetSetMapping();
				mapping.setFacetId(pFacetSet.getId());
				mapping.setMapping(mappingStr);
				mappings.add(mapping);
			}
		}
		pFacetSet.setMappings(mappings);
	}

	/**
	 * 
	 * Returns a FacetSet, searching by id.
	 * 
	 */
	public FacetSet findFacetSetById(String pFacetSetId)
		throws ItemNotFoundException {
		// Wraps the home's FinderException in ItemNotFoundException carrying the id, so callers
		// deal with one exception type for a missing set.
		try {
			return getRepositoryHomes().getFacetSetHome().findByPrimaryKey(
				pFacetSetId);
		} catch (FinderException e) {
			throw new ItemNotFoundException(pFacetSetId,
				RepositoryItemType.FacetSet, e);
		}
	}

	/**
	 * 
	 * Returns a FacetSet, searching by name.
	 * 
	 */
	private FacetSet findFacetSetByName(String pFacetSetName)
		throws ItemNotFoundException {
		// Several callers treat a thrown ItemNotFoundException as "name is free" and a normal
		// return as "name taken". This method therefore doubles as an existence test.
		try {
			return getRepositoryHomes().getFacetSetHome().findByName(
				pFacetSetName);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(null, pFacetSetName,
				RepositoryItemType.FacetSet, ex);
		}
	}

	/**
	 * 
	 * Deletes a FacetSet and removes it from the project customizations that use it.
	 * 
	 */
	public String deleteFacetSet(String pFacetSetId) throws RemoveException {
		String name = null;
		FacetSet facetSet = null;
		// When the set is not found, the method logs at trace level and returns "ID: " followed by
		// the id instead of a name, so deleting a missing set does not fail.
		try {
			facetSet = findFacetSetById(pFacetSetId);
			name = facetSet.getName();

			// Delete the FacetSet from any project customizations that are
			// using this FacetSet.
			// If we are unable to locate the project customizations, log an
			// error message.
			Collection<ProjectCustomizationDataSelection> projectSelections = getContentService()
				.findProjectCustomizationDataSelectionForLocalCustomization(
					CustomizationType.REFINEMENT_CONFIGURATION, pFacetSetId);
			// Each selection drops this set id from its members and is written back before the set
			// itself is removed. When the lookup fails, the set is still removed in the catch below.
			for (ProjectCustomizationDataSelection selection : projectSelections) {
				selection.getMembers().remove(pFacetSetId);
				selection.writeInstance();
			}
			facetSet.remove();
		} catch (ItemNotFoundException ex) {
			if (isLoggingTrace()) {
				logTrace("Tem Facet Set doesn't exist: " + pFacetSetId, ex);
			}
			name = "ID: " + pFacetSetId;
		} catch (FinderException ex) {
			if (isLoggingError()) {
				logError("Error locating the project customization selections that define which projects"
					+ " use FacetSet '"
					+ pFacetSetId
					+ "'.  Projects will not be diassociated from this deleted facet set ");
			}
			facetSet.remove();
		}

		return name;
	}

	/**
	 * 
	 * Creates a copy of a FacetSet, including its mappings, description
	 * and child Facets.
	 * 
	 */
	private FacetSet copyFacetSet(String pFacetSetId, String pNewFacetSetName)
		throws CreateException, ItemNotFoundException {
		// Builds the copy under the given name without checking uniqueness. The public overload
		// supplies a name already proven free by createFacetSetTemplateName.
		FacetSet srcFacetSet = findFacetSetById(pFacetSetId);
		FacetSet dstFacetSet = createFacetSet();
		dstFacetSet.setName(pNewFacetSetName);
		List<FacetSetMapping> mappings = srcFacetSet.getMappings();
		// Mappings are recreated as new entities bound to the new set's id, so the copy does not
		// share mapping rows with the source.
		dstFacetSet.setMappings(cloneMappings(mappings, dstFacetSet.getId()));
		dstFacetSet.setDescription(srcFacetSet.getDescription());

		Set<Facet> childFacets = srcFacetSet.getChildFacets();

		if (childFacets != null) {
			// Top-level facets are copied with null templates, so they keep their source names;
			// they cannot clash because the new set starts empty. The new set acts as both parent
			// and top set.
			for (Facet facet : childFacets) {
				copyFacet(facet.getId(), dstFacetSet, dstFacetSet, null, null);
			}
		}
		return dstFacetSet;
	}

	/**
	 * 
	 * Creates a copy of a FacetSet under a generated copy name and saves it.
	 * 
	 */
	public FacetSet copyFacetSet(String pFacetSetId,
		String pFirstCopyTemplate, String pCopyTemplate)
		throws CreateException, ItemNotFoundException {
		// Works out a free copy name first, then builds the copy and stamps and writes it. The
		// copy is only persisted through this final write.
		String newName = createFacetSetTemplateName(pFacetSetId,
			pFirstCopyTemplate, pCopyTemplate);
		FacetSet facetSet = copyFacetSet(pFacetSetId, newName);
		updateLastModifiedAndSavefacetSet(facetSet);
		return facetSet;
	}

	private String createFacetSetTemplateName(String pFacetSetId,
		String pFirstCopyTemplate, String pCopyTemplate)
		throws ItemNotFoundException {
		FacetSet facetSet = findFacetSetById(pFacetSetId);
		// The first candidate is derived from the source name. The loop keeps deriving the next
		// candidate from the previous one while a set with that name exists.
		String newName = CopyUtil.getNextCopyItemName(facetSet.getName(),
			pFirstCopyTemplate, pCopyTemplate);
		try {
			do {
				// Termination relies on findFacetSetByName throwing once a name is free. The
				// exception leaves the loop with newName holding the first unused candidate, so
				// there is no explicit exit condition.
				findFacetSetByName(newName);
				newName = CopyUtil.getNextCopyItemName(newName,
					pFirstCopyTemplate, pCopyTemplate);
			} while (true);
		} catch (ItemNotFoundException e) {
			// it is what we were searching for
		}
		return newName;
	}

	/**
	 * 
	 * Creates the name that will have a copy of a Facet.
	 * 
	 */
	private String createFacetTemplateName(String pFacetId,
		String pFirstCopyTemplate, String pCopyTemplate)
		throws ItemNotFoundException {
		Facet facet = findFacetById(pFacetId);
		String newName = CopyUtil.getNextCopyItemName(facet.getName(),
			pFirstCopyTemplate, pCopyTemplate);
		// Same candidate loop as for facet sets, but a free name is signalled by a null lookup
		// result. Uniqueness is checked only within the source facet's top facet set.
		do {
			Facet newFacet = findFacetByNameAndTopFacetId(newName, facet
				.getTopFacetSet().getId());
			if (newFacet == null) {
				break;
			} else {
				newName = CopyUtil.getNextCopyItemName(newName,
					pFirstCopyTemplate, pCopyTemplate);
			}
		} while (true);
		return newName;
	}

	public Facet copyFacetTemplateName(String pFacetId,
		String pFirstCopyTemplate, String pCopyTemplate, boolean pGetFacetSetId)
		throws CreateException, ItemNotFoundException, DuplicateItemNameException {
		Facet facet = findFacetById(pFacetId);
		String parentId = null;
		// With pGetFacetSetId true the copy is placed at the root of the source's facet set.
		// Otherwise it is placed beside the source under the same parent node. A
		// template-generated name is used either way.
		if (pGetFacetSetId) {
			parentId = facet.getTopFacetSet().getId();
		} else {
			parentId = facet.getParentBaseFacet().getId();
		}
		Facet copiedFacet = copyFacetChecked(pFacetId, parentId, null,
			pFirstCopyTemplate, pCopyTemplate);
		// The copy's top set is stamped and written after copyFacetChecked has already written the
		// parent node.
		updateLastModifiedAndSavefacetSet(copiedFacet.getTopFacetSet());

		return copiedFacet;
	}

	public Facet copyFacetNotTemplateName(String pFacetId, String pParentId,
		String pFacetName, boolean pCopy) throws CreateException, DuplicateItemNameException,
		ItemNotFoundException {

		// The name check runs in copy mode, so any facet in the target set carrying the source's
		// name, or a descendant's name, aborts the copy before anything is created.
		checkFacetName(pFacetId, pParentId, pFacetName, pCopy);

		// copyFacetChecked is always called here with copy semantics, even when pCopy is false;
		// pCopy only affects the name check above.
		Facet facet = copyFacetChecked(pFacetId, pParentId, pFacetName, null,
			null);
		updateLastModifiedAndSavefacetSet(facet.getTopFacetSet());

		return facet;
	}

	public Facet transferFacet(String pFacetId, String pParentId,
		String pFacetName) throws CreateException, RemoveException, DuplicateItemNameException,
		ItemNotFoundException {

		// Checked in transfer mode: the moved facet may keep its own name, but any other facet in
		// the target set with the same name, or one of its descendants' names, is a conflict.
		checkFacetName(pFacetId, pParentId, pFacetName, false);

		// The top facet set is not written here. When the parent is unchanged nothing is written
		// at all, and when it changes moveFacet writes the target set.
		return transferFacetChecked(pFacetId, pParentId, pFacetName);
	}

	/**
	 * A clone is create for every FacetSetMapping object.
	 * 
	 */
	private List<FacetSetMapping> cloneMappings(List<FacetSetMapping> pMapping,
		String pDstFacetId) throws CreateException {
		// Each mapping becomes a new entity pointing at pDstFacetId, copying only the mapping
		// string. An empty input list gives an empty result.
		List<FacetSetMapping> clonedMapping = new ArrayList<FacetSetMapping>(
			pMapping.size());
		for (FacetSetMapping facetSetMapping : pMapping) {
			FacetSetMapping dstFacetSetMapping = createFacetSetMapping();
			dstFacetSetMapping.setFacetId(pDstFacetId);
			dstFacetSetMapping.setMapping(facetSetMapping.getMapping());
			clonedMapping.add(dstFacetSetMapping);
		}
		return clonedMapping;
	}

	/**
	 * 
	 * Creates a Facet object setting its FacetSet.
	 * 
	 */
	public Facet createFacet(FacetSet pTopFacetSet) throws CreateException {
		// Only creates the entity and sets its top facet set. It is not attached to any parent's
		// children until saveFacet is called.
		Facet facet = getRepositoryHomes().getFacetHome().create();
		facet.setTopFacetSet(pTopFacetSet);
		return facet;
	}

	/**
	 * 
	 * Creates a Facet node and adds it to the given parent node.
	 * 
	 */
	public Facet createFacet(String pBaseFacetId, String pFacetName,
		String pFacetProperty, String pFacetSorting,
		String pFacetDisplayMethod, String pSelectionOption,
		String pSpecifiedFacetValue[], String pExcludedFacetValue[],
		boolean pCaseSensitive, String pFacetPropertyType,
		String pMaxNumberSelections, String pMinFacetProperty,
		String pMinNumericalSpan, String pRoundSelection,
		String pNumberSelections, String pNumericalSpan,
		String pFacetDecimalPrecision, String pEvaluationLevels,
		String pMappedData, String pParentSelection, boolean pFilterActive,
		List<String> pSpecifiedFacetRangesAsList)
		throws CreateException, DuplicateItemNameException, ItemNotFoundException {
		BaseFacet baseFacet = findBaseFacetById(pBaseFacetId);
		// The parent may be the facet set itself or a facet inside it. Either way the top facet
		// set is resolved so the name check and the new facet use the same scope.
		FacetSet facetSet = baseFacet instanceof FacetSet ? (FacetSet) baseFacet
			: ((Facet) baseFacet).getTopFacetSet();

		// Runs before the entity is created, so a duplicate name never leaves a stray facet
		// behind.
		checkFacetName(pFacetName, facetSet.getId(), null);
		Facet facet = createFacet(facetSet);
		facet = setFacetValues(facet, pFacetName, pFacetProperty,
			pFacetSorting, pFacetDisplayMethod, pSelectionOption,
			pSpecifiedFacetValue, pExcludedFacetValue, pCaseSensitive,
			pFacetPropertyType, pMaxNumberSelections, pMinFacetProperty,
			pMinNumericalSpan, pRoundSelection, pNumberSelections,
			pNumericalSpan, pFacetDecimalPrecision, pEvaluationLevels,
			pMappedData, pParentSelection, pFilterActive,
			pSpecifiedFacetRangesAsList);
		// Attaches the facet to the chosen parent, fills zero fields with defaults, and writes the
		// parent. The top facet set is then stamped and written separately.
		saveFacet(facet, baseFacet, facetSet, true);
		updateLastModifiedAndSavefacetSet(facetSet);
		return facet;
	}

	/**
	 * 
	 * Updates an existing Facet node.
	 * 
	 */
	public Facet updateFacet(String pFacetId, String pFacetName,
		String pFacetProperty, String pFacetSorting,
		String pFacetDisplayMethod, String pSelectionOption,
		String pSpecifiedFacetValue[], String pExcludedFacetValue[],
		boolean pCaseSensitive, String pFacetPropertyType,
		String pMaxNumberSelections, String pMinFacetProperty,
		String pMinNumericalSpan, String pRoundSelection,
		String pNumberSelections, String pNumericalSpan,
		String pFacetDecimalPrecision, String pEvaluationLevels,
		String pMappedData, String pParentSelection, boolean pFilterActive,
		List<String> pSpecifiedFacetRangesAsList) throws DuplicateItemNameException, ItemNotFoundException {
		Facet facet = findFacetById(pFacetId);
		// Passing the facet's own id lets an update keep the current name unchanged without
		// reporting itself as a duplicate.
		checkFacetName(pFacetName, facet.getTopFacetSet().getId(), pFacetId);
		facet = setFacetValues(facet, pFacetName, pFacetProperty,
			pFacetSorting, pFacetDisplayMethod, pSelectionOption,
			pSpecifiedFacetValue, pExcludedFacetValue, pCaseSensitive,
			pFacetPropertyType, pMaxNumberSelections, pMinFacetProperty,
			pMinNumericalSpan, pRoundSelection, pNumberSelections,
			pNumericalSpan, pFacetDecimalPrecision, pEvaluationLevels,
			pMappedData, pParentSelection, pFilterActive,
			pSpecifiedFacetRangesAsList);
		// The facet is already among its parent's children, so the set add is a no-op; the parent
		// is written to persist the facet's changed fields.
		saveFacet(facet, facet.getParentBaseFacet(), null, true);
		updateLastModifiedAndSavefacetSet(facet.getTopFacetSet());
		return facet;
	}

	public Facet renameFacet(String pFacetId, String pFacetName)
		throws DuplicateItemNameException, ItemNotFoundException {
		Facet facet = findFacetById(pFacetId);
		checkFacetName(pFacetName, facet.getTopFacetSet().getId(), pFacetId);

		facet.setName(pFacetName);
		// The parent is not written here; only the top facet set is stamped and written
		// afterwards.
		saveFacet(facet, facet.getParentBaseFacet(), null, false);
		updateLastModifiedAndSavefacetSet(facet.getTopFacetSet());
		return facet;
	}

	/**
	 * 
	 * Sets the Facet information with all the information that the administrator
	 * set.
	 * 
	 */
	private Facet setFacetValues(Facet pFacet, String pFacetName,
		String pFacetProperty, String pFacetSorting,
		String pFacetDisplayMethod, String pSelectionOption,
		String pSpecifiedFacetValue[], String pExcludedFacetValue[],
		boolean pCaseSensitive, String pFacetPropertyType,
		String pMaxNumberSelections, String pMinFacetProperty,
		String pMinNumericalSpan, String pRoundSelection,
		String pNumberSelections, String pNumericalSpan,
		String pFacetDecimalPrecision, String pEvaluationLevels,
		String pMappedData, String pParentSelection, boolean pFilterActive,
		List<String> pSpecifiedFacetRangesAsList) {
		pFacet.setName(pFacetName);
		pFacet.setProperty(pFacetProperty);

		// Each recognised sorting string sets the matching sort type. The explicit-order value is
		// handled only under the one-selection display method below, so with other methods it
		// leaves the sort type untouched. pFacetSorting must be non-null.
		if (pFacetSorting.equals(SORTING_PROPERTY_TYPE_NUMERIC)) {
			pFacet.setSortType(FacetSortType.getNumeric());
		}
		if (pFacetSorting.equals(SORTING_PROPERTY_TYPE_VALUE_COUNT)) {
			pFacet.setSortType(FacetSortType.getValueCount());
		}
		if (pFacetSorting.equals(SORTING_PROPERTY_TYPE_RANGE_ORDER)) {
			pFacet.setSortType(FacetSortType.getRangeOrder());
		}

		// Single selection clears every range setting to its default (ranges 0, minimum values 0,
		// round 0, range size 1) and empties the specified ranges. Old range values therefore do
		// not survive a switch to this mode.
		if (pFacetDisplayMethod.equals(DISPLAY_METHOD_ONE_SELECTION)) {
			pFacet.setSelectionType(FacetSelectionType.getOneSelection());
			pFacet.setNumberOfRanges(Integer
				.parseInt(DEFAULT_MAX_NUMBER_SELECTIONS));
			pFacet.setMinFacetValuesPerRange(Integer
				.parseInt(DEFAULT_MIN_FACET_PROPERTY));
			pFacet.setNumberOfRanges(Integer.parseInt(DEFAULT_NUMBER_SELECTIONS));
			pFacet.setRoundSelectionValues(Integer
				.parseInt(DEFAULT_ROUND_SELECTION));
			pFacet.setNumberOfRanges(Integer.parseInt(DEFAULT_NUMBER_SELECTIONS));
			pFacet
				.setNumSizeOfRange(Integer.parseInt(DEFAULT_NUMERICAL_SPAN));
			pFacet.setFacetSpecifiedRanges(new ArrayList<String>());
			// Only explicit ordering in single-selection mode stores the specified and excluded
			// value arrays and the case flag. Otherwise those settings from earlier edits are kept
			// as they were.
			if (pFacetSorting.equals(SORTING_PROPERTY_TYPE_EXPLICIT_ORDER)) {
				pFacet.setSortType(FacetSortType.getExplicitOrder());
				pFacet.setSpecifiedFacetValues(Arrays
					.asList(pSpecifiedFacetValue));
				pFacet.setExcludedFacetValues(Arrays
					.asList(pExcludedFacetValue));
				pFacet.setCase(pCaseSensitive);
			}
		} else {
			// Range modes require a selection option; a null option aborts with an unchecked
			// exception before any range field is touched.
			if (pSelectionOption == null) {
				throw new RuntimeException();
			}
			// Reset the lists for specified facet values and exclusion facet
			// values.
			pFacet.setSpecifiedFacetValues(Arrays.asList(new String[] {}));
			pFacet.setExcludedFacetValues(Arrays.asList(new String[] {}));
			// Set the case sensitive value to the default value.
			pFacet.setCase(false);
			if (pSelectionOption.equals(FACET_VALUE_SELECTION_FREE)) {
				pFacet.setSelectionType(FacetSelectionType
					.getDynamicRangeSelection());
				// A blank or whitespace-only input falls back to the default. For example, "  "
				// gives 0 ranges, while "5" gives 5; a non-numeric value throws
				// NumberFormatException.
				if (!StringUtils.isBlank(pMaxNumberSelections)) {
					pFacet.setNumberOfRanges(Integer
						.parseInt(pMaxNumberSelections));
				} else {
					pFacet.setNumberOfRanges(Integer
						.parseInt(DEFAULT_MAX_NUMBER_SELECTIONS));
				}
				if (!StringUtils.isBlank(pMinFacetProperty)) {
					pFacet.setMinFacetValuesPerRange(Integer
						.parseInt(pMinFacetProperty));
				} else {
					pFacet.setMinFacetValuesPerRange(Integer
						.parseInt(DEFAULT_MIN_FACET_PROPERTY));
				}
				// In free mode the range size comes from the minimum numerical span input,
				// defaulting to 1, so an empty field gives a range size of 1.
				if (!StringUtils.isBlank(pMinNumericalSpan)) {
					pFacet.setNumSizeOfRange(Integer
						.parseInt(pMinNumericalSpan));
				} else {
					pFacet
						.setNumSizeOfRange(Integer
							.parseInt(DEFAULT_MIN_NUMERICAL_SPAN));
				}
				if (!StringUtils.isBlank(pRoundSelection)) {
					pFacet.setRoundSelectionValues(Integer
						.parseInt(pRoundSelection));
				} else {
					pFacet.setRoundSelectionValues(Integer
						.parseInt(DEFAULT_ROUND_SELECTION));
				}
			} else if (pSelectionOption.equals(FACET_VALUE_SELECTION_FIXED)) {
				pFacet.setSelectionType(FacetSelectionType
					.getFixedRangeSelection());
				if (!StringUtils.isBlank(pNumberSelections)) {
					pFacet.setNumberOfRanges(Integer
						.parseInt(pNumberSelections));
				} else {
					pFacet.setNumberOfRanges(Integer
						.parseInt(DEFAULT_NUMBER_SELECTIONS));
				}
				if (!StringUtils.isBlank(pNumericalSpan)) {
					pFacet.setNumSizeOfRange(Integer
						.parseInt(pNumericalSpan));
				} else {
					pFacet.setNumSizeOfRange(Integer
						.parseInt(DEFAULT_NUMERICAL_SPAN));
				}
			} else if (pSelectionOption.equals(FACET_VALUE_SELECTION_EXPLICIT)) {
				pFacet.setSelectionType(FacetSelectionType
					.getSpecifiedRangeSelection());
				pFacet
					.setFacetSpecifiedRanges(pSpecifiedFacetRangesAsList);
			}
		}

		// A null property type keeps the facet's existing type. Otherwise the text is converted
		// through the property editor, which defines the accepted spellings.
		if (pFacetPropertyType != null) {
			FacetPropertyTypeEditor fpte = new FacetPropertyTypeEditor();
			fpte.setAsText(pFacetPropertyType);
			pFacet.setPropertyType((FacetPropertyType) fpte.getValue());
		}

		pFacet.setFilter(pFilterActive);

		// A blank precision keeps the current value. Precision and levels must be non-null, and
		// any non-blank text must parse as an integer.
		if (!pFacetDecimalPrecision.trim().equals("")) {
			pFacet.setPrecision(Integer.parseInt(pFacetDecimalPrecision));
		}

		// Unlike precision, the levels text is not trimmed, so only an exactly empty string is
		// skipped.
		if (!pEvaluationLevels.equals("")) {
			pFacet.setLevels(Integer.parseInt(pEvaluationLevels));
		}
		pFacet.setValuedata(pMappedData);
		pFacet.setSelect(pParentSelection);
		return pFacet;
	}

	/**
	 * 
	 * Adds the Facet to the children of its parent node and, if requested,
	 * saves the parent node.
	 * 
	 */
	public void saveFacet(Facet pFacet, BaseFacet pBaseFacet,
		FacetSet pFacetSet, boolean pNeedSaveParent) {
		// Runs before attaching, so a facet is never written to its parent with zero precision or
		// levels. For example, precision 0 becomes 2 and levels 0 becomes 1.
		fillEmptyFacetFields(pFacet);
		try {
			if (pFacetSet != null) {
				pFacet.setTopFacetSet(pFacetSet);
			}
			// The parent's child set is changed and then set back only when add reports the facet
			// as new. An already attached facet, as in updates and renames, leaves the set as it
			// was.
			Set<Facet> children = pBaseFacet.getChildFacets();
			if (children.add(pFacet)) {
				pBaseFacet.setChildFacets(children);
			}

			// When a write to the parent fails with EJBException, the error is logged and
			// swallowed, so callers carry on as if the save succeeded.
			if (pNeedSaveParent) {
				pBaseFacet.writeInstance();
			}
		} catch (EJBException e) {
			logError(e);
		}
	}

	/**
	 * Shared final step of most public operations: the top facet set gets the current time as
	 * last-modified and is written back.
	 */
	private void updateLastModifiedAndSavefacetSet(FacetSet pFacetSet) {
		pFacetSet.setLastModified(new Date());
		pFacetSet.writeInstance();
	}

	/**
	 * This method sets default values to fields
	 * that hasn't been configured.
	 * 
	 */
	private void fillEmptyFacetFields (Facet pFacet) {
		// Zero is treated as "not configured" for each numeric field and replaced by the default
		// for the facet's selection type. For example, a fixed-range facet with range size 0 gets
		// range size 1.
		if(pFacet.getSelectionType().equals(FacetSelectionType.getDynamicRangeSelection())) {
			if(pFacet.getNumberOfRanges() == 0)
				pFacet.setNumberOfRanges(Integer.parseInt(DEFAULT_MAX_NUMBER_SELECTIONS));
			if(pFacet.getMinFacetValuesPerRange() == 0)
				pFacet.setMinFacetValuesPerRange(Integer.parseInt(DEFAULT_MIN_FACET_PROPERTY));
			if(pFacet.getNumSizeOfRange() == 0)
				pFacet.setNumSizeOfRange(Integer.parseInt(DEFAULT_MIN_NUMERICAL_SPAN));
			if(pFacet.getRoundSelectionValues() == 0)
				pFacet.setRoundSelectionValues(Integer.parseInt(DEFAULT_ROUND_SELECTION));
		} else if(pFacet.getSelectionType().equals(FacetSelectionType.getFixedRangeSelection())) {
			if(pFacet.getNumberOfRanges() == 0)
				pFacet.setNumberOfRanges(Integer.parseInt(DEFAULT_NUMBER_SELECTIONS));
			if(pFacet.getNumSizeOfRange() == 0)
				pFacet.setNumSizeOfRange(Integer.parseInt(DEFAULT_NUMERICAL_SPAN));
		}
		// Applies to every selection type, so a precision or level count of zero can never be
		// stored through saveFacet.
		if(pFacet.getPrecision() == 0)
			pFacet.setPrecision(Integer.parseInt(DEFAULT_DECIMAL_PRECISION));
		if(pFacet.getLevels() == 0)
			pFacet.setLevels(Integer.parseInt(DEFAULT_EVALUATION_LEVEL));
	}

	/**
	 * 
	 * This method returns a Facet, searching by id.
	 * 
	 */
	public Facet findFacetById(String pFacetId) throws ItemNotFoundException {
		// Converts the finder failure into ItemNotFoundException tagged as a Facet, so callers can
		// tell a missing facet apart from other failures.
		try {
			return getRepositoryHomes().getFacetHome()
				.findByPrimaryKey(pFacetId);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(pFacetId,
				RepositoryItemType.Facet, ex);
		}
	}

	/**
	 * 
	 * Returns a Facet given its name and parent id.
	 * 
	 */
	public Facet findFacetByNameAndParentId(String pFacetName, String pParentId) {
		// Returns null instead of throwing when no facet with that name exists under the given
		// parent.
		try {
			return getRepositoryHomes().getFacetHome()
				.findByNameAndParentId(pFacetName, pParentId);
		} catch (FinderException e) {
			return null;
		}
	}

	/**
	 * This method returns a Facet given its name and the Id of its top Facet set.
	 * 
	 */
	private Facet findFacetByNameAndTopFacetId(String pFacetName,
		String pTopFacetId) {
		// Returns null when no match exists. The name checks and copy-name loops rely on this null
		// as the "name is free" signal.
		try {
			return getRepositoryHomes().getFacetHome()
				.findByNameAndTopFacetSetId(pFacetName, pTopFacetId);
		} catch (FinderException e) {
			return null;
		}
	}

	/**
	 * 
	 * This method deletes a Facet from its parent node.
	 * 
	 * @param pFacetId Id of the Facet to be deleted
	 * @param pSaveFacetSet whether the top FacetSet is saved afterwards
	 * @return String Name of the deleted Facet
	 * @throws RemoveException
	 * 
	 */
	public String deleteFacet(String pFacetId, boolean pSaveFacetSet) throws RemoveException {
		String name = null;
		try {
			Facet facet = findFacetById(pFacetId);
			name = facet.getName();
			FacetSet facetSet = facet.getTopFacetSet();
			BaseFacet baseFacet = facet.getParentBaseFacet();

			// The facet is detached from its parent's child set and the parent is written. This is
			// what takes it out of the tree.
			Set<Facet> children = baseFacet.getChildFacets();
			if (children.remove(facet)) {
				baseFacet.setChildFacets(children);
			}
			
			baseFacet.writeInstance();
			// Callers that move a subtree pass false and write the top set themselves once the
			// whole move is done.
			if (pSaveFacetSet) {
				updateLastModifiedAndSavefacetSet(facetSet);
			}
			
		} catch (ItemNotFoundException e) { 
			// A missing facet is reported only at trace level, and the returned name is "ID: "
			// plus the id, so deleting a missing facet still returns a name.
			if (isLoggingTrace()) {
				logTrace("Tem Facet doesn't exist: " + pFacetId, e);
			}
			name = "ID: " + pFacetId;
		}

		return name;
	}

	/**
	 * 
	 * This method exports a FacetSet in one String object.
	 * 
	 */
	public String exportFacetSetToString(String pFacetSetId)
		throws IOException, XMLWriterException, ItemNotFoundException {
		FacetSet facetSet = findFacetSetById(pFacetSetId);
		// The output is pretty-printed into memory. The writer is closed in finally, and its text
		// is read after closing, which a StringWriter still allows.
		Writer writer = new StringWriter(400);

		try {
			XMLWriter xw = new XMLWriter();
			xw.setWriter(writer);
			xw.setPrettyPrint(true);
			xw.writeXMLDeclaration();
			writeFacetSet(xw, facetSet);
		} finally {
			writer.close();
		}
		return writer.toString();
	}

	/**
	 * This method exports the FacetSet to an specific file.
	 * 
	 */
	public void exportFacetSetToFile(String pFileName, String pFacetSetId)
		throws XMLWriterException, ItemNotFoundException, ExportFilePathException, IOException {
		FacetSet facetSet = findFacetSetById(pFacetSetId);

		Writer writer = null;
		try {
			// A missing file is created first. The content is written as UTF-8 without pretty
			// printing, unlike the string export.
			File file = new File(pFileName);
			if (!file.exists()) {
				file.createNewFile();
			}
			writer = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(file), "UTF-8"));
			XMLWriter xw = new XMLWriter();
			xw.setWriter(writer);
			xw.setPrettyPrint(false);
			xw.writeXMLDeclaration();
			writeFacetSet(xw, facetSet);
		} catch (IOException e) {
			throw new ExportFilePathException(null, facetSet.getName(),
				pFileName, RepositoryItemType.FacetSet, e);
		} finally {
			if (writer != null) {
				writer.close();
			}
		}
	}

	/**
	 * 
	 * Sets the content currently in the file into a new FacetSet.
	 * 
	 */
	public FacetSet importFacetSet(VirtualFile pFile, String pFacetSetName,
		String pFacetSetDescription) throws CreateException, DuplicateItemNameException,
		ImportFileFormatException, ImportFilePathException {
		try {
			// Delegates to the stream version, passing the virtual file's name so parse errors can
			// report it. Failing to open the stream becomes ImportFilePathException.
			InputStream in = pFile.getInputStream();
			try {
				return importFacetSet(in, pFile.getName(),
					pFacetSetName, pFacetSetDescription);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new ImportFilePathException(null,
				RepositoryItemType.FacetSet, e, pFile.getName());
		}
	}

	/**
	 * 
	 * Sets the content currently in the file into a new FacetSet.
	 * 
	 */
	public FacetSet importFacetSet(String pFileName, String pFacetSetName,
		String pFacetSetDescription) throws CreateException, DuplicateItemNameException,
		ImportFileFormatException, ImportFilePathException {
		try {
			// A missing or unreadable file raises an IOException such as FileNotFoundException,
			// which is reported as ImportFilePathException with the path.
			InputStream in = new FileInputStream(pFileName);
			try {
				return importFacetSet(in, pFileName,
					pFacetSetName, pFacetSetDescription);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new ImportFilePathException(null,
				RepositoryItemType.FacetSet, e, pFileName);
		}
	}

	/**
	 * 
	 * Sets the content currently in the file in <code>InputStream</code>
	 * into a new FacetSet. It also receives the virtual file name in order to
	 * set in the exception if an exception happens.
	 * 
	 */
	public FacetSet importFacetSet(InputStream pInputStream, String pFileName,
		String pFacetSetName, String pFacetSetDescription)
		throws CreateException, DuplicateItemNameException, ImportFileFormatException,
		ImportFilePathException {
		try {
			// The name check works by exception: finding a set means the name is taken and the
			// import is rejected, while ItemNotFoundException sends control into the catch block,
			// where the import actually happens.
			FacetSet facetSet = findFacetSetByName(pFacetSetName);
			throw new DuplicateItemNameException(facetSet.getId(),
				pFacetSetName, RepositoryItemType.FacetSet, null);
		} catch (ItemNotFoundException ex) {
			// Everything is fine
			try {
				// The set is created and named before parsing. FacetSetParser receives this
				// service and the set, and builds the facets and mappings while the SAX events are
				// processed.
				FacetSet facetSet = createFacetSet();
				facetSet.setName(pFacetSetName);
				facetSet.setDescription(pFacetSetDescription);
				FacetSetParser facetSetParser = new FacetSetParser(this,
					facetSet);
				XMLReader xr = XMLReaderFactory.createXMLReader();
				// do not resolve external entities from imported files
				xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				xr.setContentHandler(facetSetParser);
				xr.setErrorHandler(facetSetParser);
				xr
					.setEntityResolver(new XMLFileEntityResolver());
				// Parsing runs synchronously, so the set is stamped and written only after the
				// whole document has been read.
				xr.parse(new InputSource(pInputStream));
				updateLastModifiedAndSavefacetSet(facetSet);
				return facetSet;
			} catch (SAXException e) {
				// The parser reports failures as SAXExceptions wrapping the real cause. Duplicate
				// names and create failures are rethrown as themselves, format errors become
				// ImportFileFormatException, and anything else becomes an unchecked exception.
				if (e.getException() != null) {
					if (e.getException() instanceof DuplicateItemNameException) {
						throw (DuplicateItemNameException) e.getException();
					} else if (e.getException() instanceof WrongXMLFormatException) {
						throw new ImportFileFormatException(null,
							RepositoryItemType.FacetSet, e, pFileName);
					} else if (e.getException() instanceof CreateException) {
						throw (CreateException) e.getException();
					} else {
						throw new RuntimeException(e.getException());
					}
				} else {
					throw new RuntimeException(e);
				}
			} catch (IOException e) {
				throw new ImportFilePathException(null,
					RepositoryItemType.FacetSet, e, pFileName);
			}
		}
	}

	public BaseFacet findBaseFacetNodeById(String pId)
		throws ItemNotFoundException {
		try {
			// Same lookup as findBaseFacetById, but a miss is reported with the BaseFacetNode item
			// type, and the method is public.
			return getRepositoryHomes().getBaseFacetHome()
				.findByPrimaryKey(pId);
		} catch (FinderException ex) {
			throw new ItemNotFoundException(pId,
				RepositoryItemType.BaseFacetNode, ex);
		}
	}

	/**
	 * 
	 * Creates the copy of a Facet, setting all the information from
	 * the source Facet. When not copying, the source Facet is deleted.
	 * 
	 */
	private Facet copyFacetValues(Facet pSrcFacet,
		BaseFacet pParentBaseFacet, FacetSet pTopFacetSet, String pNewName,
		boolean pCopy, String pFirstCopyTemplate, String pCopyTemplate)
		throws CreateException, ItemNotFoundException {
		// The new facet belongs to the target top set from the start, so name lookups for children
		// and template names see it in that scope.
		Facet dstFacet = createFacet(pTopFacetSet);

		// A template overrides any given name. Without a template or a name, the source name is
		// kept, which is what moves and untemplated set copies depend on.
		if (pFirstCopyTemplate != null) {
			pNewName = createFacetTemplateName(pSrcFacet.getId(),
				pFirstCopyTemplate, pCopyTemplate);
		}
		if (pNewName == null) {
			pNewName = pSrcFacet.getName();
		}
		dstFacet.setName(pNewName);

		// Every setting and its matching has-flag are copied, so the export output of the new
		// facet matches the source. List values are passed as returned by the source.
		dstFacet.setExcludedFacetValues(pSrcFacet.getExcludedFacetValues());
		dstFacet.setMinFacetValuesPerRange(pSrcFacet
			.getMinFacetValuesPerRange());
		dstFacet.setHasMinFacetValuesPerRange(pSrcFacet
			.getHasMinFacetValuesPerRange());
		dstFacet.setNumberOfRanges(pSrcFacet.getNumberOfRanges());
		dstFacet.setHasNumberOfRanges(pSrcFacet.getHasNumberOfRanges());
		dstFacet.setNumSizeOfRange(pSrcFacet.getNumSizeOfRange());
		dstFacet.setHasNumSizeOfRange(pSrcFacet.getHasNumSizeOfRange());
		dstFacet.setPresentationName(pSrcFacet.getPresentationName());
		dstFacet.setProperty(pSrcFacet.getProperty());
		dstFacet.setPropertyType(pSrcFacet.getPropertyType());
		dstFacet.setRoundSelectionValues(pSrcFacet.getRoundSelectionValues());
		dstFacet.setHasRoundSelectionValues(pSrcFacet
			.getHasRoundSelectionValues());
		dstFacet.setSelectionType(pSrcFacet.getSelectionType());
		dstFacet.setSortType(pSrcFacet.getSortType());
		dstFacet.setSpecifiedFacetValues(pSrcFacet.getSpecifiedFacetValues());
		dstFacet.setFacetSpecifiedRanges(pSrcFacet.getFacetSpecifiedRanges());
		dstFacet.setFilter(pSrcFacet.isFilter());
		dstFacet.setHasFilter(pSrcFacet.getHasFilter());
		dstFacet.setPrecision(pSrcFacet.getPrecision());
		dstFacet.setHasPrecision(pSrcFacet.getHasPrecision());
		dstFacet.setLevels(pSrcFacet.getLevels());
		dstFacet.setHasLevels(pSrcFacet.getHasLevels());
		dstFacet.setValuedata(pSrcFacet.getValuedata());
		dstFacet.setSelect(pSrcFacet.getSelect());
		dstFacet.setCase(pSrcFacet.isCase());
		dstFacet.setHasCase(pSrcFacet.getHasCase());

		Set<Facet> childFacets = pSrcFacet.getChildFacets();

		// Children are rebuilt recursively under the new facet before it is saved. Each child's
		// saveFacet adds it to the new facet and writes it. With templates, every descendant also
		// gets its own generated copy name.
		if (childFacets != null ) {
			for (Facet facet : childFacets) {
				if (pCopy ) {
					copyFacet(facet.getId(), dstFacet, pTopFacetSet,
						pFirstCopyTemplate, pCopyTemplate);
				} else {
					copyFacetTransfer(facet.getId(), dstFacet, pTopFacetSet);
				}
			}
		}
		// In a move, the source is detached from its old parent only after its children have been
		// rebuilt. false is passed so the top set is not written mid-move.
		if(!pCopy) {
			try {
				deleteFacet(pSrcFacet.getId(), false);
			} catch (RemoveException e) {
				logError(e);
			}
		}
		// Finally the new facet is attached to the target parent and the parent is written. The
		// caller is left to stamp the top facet set.
		saveFacet(dstFacet, pParentBaseFacet, pTopFacetSet, true);
		return dstFacet;
	}

	/**
	 * 
	 * Copies a Facet, with its children, under the given parent node.
	 * 
	 */
	private Facet copyFacetChecked(String pFacetId, String pParentNodeId,
		String pNewName, String pFirstCopyTemplate, String pCopyTemplate)
		throws CreateException, ItemNotFoundException {
		Facet srcFacet = findFacetById(pFacetId);
		BaseFacet parentNode = findBaseFacetById(pParentNodeId);
		FacetSet topFacetSet;
		// A parent that is a facet takes its top set from that facet. Otherwise the parent id must
		// itself be a facet set id, or ItemNotFoundException is thrown.
		if (BaseFacetBaseFacetType.getFacet()
			.equals(parentNode.getBaseFacetType())) {
			Facet facet = (Facet) parentNode;
			topFacetSet = findFacetSetById(facet.getTopFacetSet().getId());
		} else {
			topFacetSet = findFacetSetById(pParentNodeId);
		}

		// Always copy mode: the source stays in place, and the new facet and its subtree are
		// attached to the resolved parent.
		return copyFacetValues(srcFacet, parentNode,
			topFacetSet, pNewName, true,
			pFirstCopyTemplate, pCopyTemplate);
	}

	/**
	 * 
	 * Moves a Facet to a new parent node, copying its values and
	 * deleting the source Facet.
	 * 
	 */
	private Facet moveFacet(Facet pSrcFacet, String pParentNodeId,
		String pNewName) throws CreateException, ItemNotFoundException {
		// Same parent resolution as copyFacetChecked. This variant takes the source facet object
		// and runs in move mode.
		BaseFacet parentNode = findBaseFacetById(pParentNodeId);
		FacetSet topFacetSet;
		if (BaseFacetBaseFacetType.getFacet()
			.equals(parentNode.getBaseFacetType())) {
			Facet facet = (Facet) parentNode;
			topFacetSet = findFacetSetById(facet.getTopFacetSet().getId());
		} else {
			topFacetSet = findFacetSetById(pParentNodeId);
		}

		// Move mode: the copy replaces the source, which is detached from its old parent. The
		// target top set is then stamped and written.
		Facet copiedFacet = copyFacetValues(pSrcFacet, parentNode,
			topFacetSet, pNewName, false, null, null);
		updateLastModifiedAndSavefacetSet(topFacetSet);
		return copiedFacet;
	}

	/**
	 * 
	 * Copies a Facet under the given parent base facet node (facetset or facet node).
	 * 
	 */
	private Facet copyFacet(String pFacetId, BaseFacet pParentBaseFacet, 
		FacetSet pTopFacetSet, String pFirstCopyTemplate, String pCopyTemplate) throws CreateException,
		ItemNotFoundException {
		// Recursive step for copying children. It passes the templates on, so nested copies name
		// themselves the same way as the top-level copy.
		Facet srcFacet = findFacetById(pFacetId);
		return copyFacetValues(srcFacet, pParentBaseFacet, pTopFacetSet, 
			null, true, pFirstCopyTemplate, pCopyTemplate);
	}

	/**
	 * 
	 * Moves a Facet under the given parent base facet node (facetset or facet node).
	 * 
	 */
	private Facet copyFacetTransfer(String pFacetId, BaseFacet pParentBaseFacet,
		FacetSet pTopFacetSet) throws CreateException,
		ItemNotFoundException {		
		// Recursive step for moving children. No name or templates are passed, so moved children
		// keep their names.
		Facet srcFacet = findFacetById(pFacetId);
		return copyFacetValues(srcFacet, pParentBaseFacet, pTopFacetSet, 
			null, false, null, null);
	}

	private Facet transferFacetChecked(String pFacetId, String pParentNodeId,
		String pNewName) throws CreateException, RemoveException, ItemNotFoundException {

		Facet facet = findFacetById(pFacetId);

		Facet result = null;

		// Moving a facet onto its current parent returns it unchanged, without applying pNewName
		// and without writing anything.
		if (facet.getParentBaseFacet().getId().equals(pParentNodeId)) {
			result = facet;
		} else {
			// Moving to a different parent creates a new facet entity, so the returned facet has a
			// new id rather than the source's.
			result = moveFacet(facet, pParentNodeId, pNewName);
		}


		return result;
	}

	private void writeFacetSet(XMLWriter pWriter, FacetSet pFacetSet)
		throws IOException, XMLWriterException {
		// The root element carries the set name, followed by one escaped mapping element per
		// mapping and then the facet tree in child-set iteration order.
		pWriter.writeOpenTagOpen("refineConfig");
		pWriter.writeTagAttribute("name", pFacetSet.getName());
		pWriter.writeOpenTagClose();

		List<FacetSetMapping> mappings = pFacetSet.getMappings();
		// Mapping text goes through writeEscapedXML, so markup characters in a mapping cannot
		// break the document. The mappings list must be non-null.
		for (FacetSetMapping mapping : mappings) {
			pWriter.writeOpenTagOpen("mapping");
			pWriter.writeOpenTagCloseWithoutIdentation();
			pWriter.writeEscapedXML(mapping.getMapping());
			pWriter.writeCloseTagWithoutIdentation();
		}

		Collection<Facet> children = pFacetSet.getChildFacets();

		if (children != null) {
			for (Facet facet : children) {
				writeFacet(pWriter, facet);
			}
		}

		pWriter.writeCloseTag();
	}

	/**
	 * 
	 * Write a Facet node with all its children.
	 * 
	 */
	private void writeFacet(XMLWriter pWriter, Facet pFacet)
		throws IOException, XMLWriterException {
		pWriter.writeOpenTagOpen("refineElement");
		pWriter.writeTagAttribute("id", pFacet.getId());
		pWriter.writeTagAttribute("label", pFacet.getName());
		// Each property type is written under its own name. An unrecognised type writes no type
		// attribute, and a null property type would fail at this first comparison.
		if (pFacet.getPropertyType().equals(FacetPropertyType.getBoolean())) {
			pWriter.writeTagAttribute("type", "boolean");
		} else if (pFacet.getPropertyType()
			.equals(FacetPropertyType.getDate())) {
			pWriter.writeTagAttribute("type", "date");
		} else if (pFacet.getPropertyType().equals(FacetPropertyType.getEnum())) {
			pWriter.writeTagAttribute("type", "enum");
		} else if (pFacet.getPropertyType()
			.equals(FacetPropertyType.getFloat())) {
			pWriter.writeTagAttribute("type", "float");
		} else if (pFacet.getPropertyType()
			.equals(FacetPropertyType.getInteger())) {
			pWriter.writeTagAttribute("type", "integer");
		} else if (pFacet.getPropertyType()
			.equals(FacetPropertyType.getString())) {
			pWriter.writeTagAttribute("type", "string");
		}

		pWriter.writeTagAttribute("property", pFacet.getProperty());
		if (pFacet.getHasLevels()) {
			pWriter.writeTagAttribute("levels", String.valueOf(pFacet
				.getLevels()));
		}
		if (!StringUtils.isEmpty(pFacet.getSelect()))
			pWriter.writeTagAttribute("select", pFacet.getSelect());

		// Range order and explicit order both export as "order". Any other sort type is written as
		// "none".
		if (pFacet.getSortType().equals(FacetSortType.getNumeric())) {
			pWriter.writeTagAttribute("sort", "value");
		} else if (pFacet.getSortType().equals(FacetSortType.getRangeOrder())) {
			pWriter.writeTagAttribute("sort", "order");
		} else if (pFacet.getSortType().equals(FacetSortType.getValueCount())) {
			pWriter.writeTagAttribute("sort", "count");
		} else if (pFacet.getSortType().equals(FacetSortType.getExplicitOrder())) {
			pWriter.writeTagAttribute("sort", "order");
		} else {
			pWriter.writeTagAttribute("sort", "none");
		}

		// The value order list is exported only for explicit ordering and only when non-empty. For
		// date properties the values are converted to epoch seconds.
		if (pFacet.getSpecifiedFacetValues() != null
			&& pFacet.getSpecifiedFacetValues().size() != 0
			&& pFacet.getSortType().equals(FacetSortType.getExplicitOrder())) {
			String attributes = concatAttributes(pFacet
				.getSpecifiedFacetValues(), FacetPropertyType.getDate()
				.equals(pFacet.getPropertyType()));
			pWriter.writeTagAttribute("order", attributes);
		}

		if (pFacet.getSelectionType().equals(
			FacetSelectionType.getDynamicRangeSelection())) {
			pWriter.writeTagAttribute("range", "free");
		} else if (pFacet.getSelectionType().equals(
			FacetSelectionType.getFixedRangeSelection())) {
			pWriter.writeTagAttribute("range", "fixed");
		} else if (pFacet.getSelectionType().equals(
			FacetSelectionType.getOneSelection())) {
			pWriter.writeTagAttribute("range", "false");
		} else if (pFacet.getSelectionType().equals(
			FacetSelectionType.getSpecifiedRangeSelection())) {
			pWriter.writeTagAttribute("range", "explicit");
		}

		// The desired count and range size are written only when their has-flags are set and the
		// facet uses fixed or free ranges. The minimum count and round value below apply to free
		// ranges only.
		if (pFacet.getHasNumberOfRanges()
			&& (pFacet.getSelectionType().equals(
				FacetSelectionType.getFixedRangeSelection()) || pFacet
				.getSelectionType().equals(
					FacetSelectionType.getDynamicRangeSelection()))) {
			pWriter.writeTagAttribute("desired", String.valueOf(pFacet
				.getNumberOfRanges()));
		}
		if (pFacet.getHasNumSizeOfRange()
			&& (pFacet.getSelectionType().equals(
				FacetSelectionType.getFixedRangeSelection()) || pFacet
				.getSelectionType().equals(
					FacetSelectionType.getDynamicRangeSelection()))) {
			pWriter.writeTagAttribute("inc", String.valueOf(pFacet
				.getNumSizeOfRange()));
		}

		if (pFacet.getHasMinFacetValuesPerRange()
			&& pFacet.getSelectionType().equals(
				FacetSelectionType.getDynamicRangeSelection())) {
			pWriter.writeTagAttribute("min", String.valueOf(pFacet
				.getMinFacetValuesPerRange()));
		}

		// Specified ranges are exported only for explicit range selection with a non-empty list,
		// using the same pipe joining and date conversion as the value lists.
		if (pFacet.getFacetSpecifiedRanges() != null
			&& pFacet.getFacetSpecifiedRanges().size() != 0
			&& pFacet.getSelectionType().equals(
				FacetSelectionType.getSpecifiedRangeSelection())) {
			String attributes = concatAttributes(pFacet
				.getFacetSpecifiedRanges(), FacetPropertyType.getDate()
				.equals(pFacet.getPropertyType()));
			pWriter.writeTagAttribute("ranges", attributes);
		}

		if (pFacet.getExcludedFacetValues() != null
			&& pFacet.getExcludedFacetValues().size() != 0
			&& pFacet.getSortType().equals(FacetSortType.getExplicitOrder())) {
			String attributes = concatAttributes(pFacet
				.getExcludedFacetValues(), FacetPropertyType.getDate()
				.equals(pFacet.getPropertyType()));
			pWriter.writeTagAttribute("exclude", attributes);
		}
		if (!StringUtils.isEmpty(pFacet.getValuedata())) {
			pWriter.writeTagAttribute("valuedata", pFacet.getValuedata());
		}
		// The case flag applies only to explicitly ordered string or enum facets. The filter flag
		// is always written, as 1 or 0.
		if (pFacet.getSortType().equals(FacetSortType.getExplicitOrder())
			&& (pFacet.getPropertyType().equals(FacetPropertyType.getString()) || pFacet
				.getPropertyType().equals(FacetPropertyType.getEnum()))) {
			pWriter.writeTagAttribute("case", pFacet.isCase() ? "1" : "0");
		}
		pWriter.writeTagAttribute("filter", pFacet.isFilter() ? "1" : "0");

		if (pFacet.getHasPrecision()) {
			pWriter.writeTagAttribute("precision", String.valueOf(pFacet
				.getPrecision()));
		}
		if (pFacet.getHasRoundSelectionValues() && pFacet.getSelectionType().equals(
			FacetSelectionType.getDynamicRangeSelection())) {
			pWriter.writeTagAttribute("round", String.valueOf(pFacet
				.getRoundSelectionValues()));
		}
		pWriter.writeOpenTagClose();

		// Child facets are written recursively inside this element, so the XML nesting mirrors the
		// facet tree.
		Collection<Facet> childs = pFacet.getChildFacets();

		if (childs != null) {
			for (Facet childFacet : childs) {
				writeFacet(pWriter, childFacet);
			}
		}
		pWriter.writeCloseTag();
	}

	/**
	 * 
	 * Given a list of attributes to be written, each entry in the list is concatenated
	 * using a | (pipe) between them.
	 * 
	 */
	private String concatAttributes(Collection<String> pAttributes, boolean pNeedParseDates) {
		// For date properties, each value is parsed as month/day/year in the default time zone and
		// replaced by whole seconds since the epoch, dividing the millisecond time by 1000.
		if (pNeedParseDates) {
			List<String> attributes = new ArrayList<String>(pAttributes.size());
			try {
				for (String range : pAttributes) {
					SimpleDateFormat dateFormat = new SimpleDateFormat(
						"MM/dd/yyyy");
					attributes.add(Long.toString(dateFormat.parse(range)
						.getTime() / 1000));
				}
				// The converted list replaces the input only after all values parse. One bad value
				// jumps to the catch, so the original strings are used for all of them.
				pAttributes = attributes;
			} catch (ParseException e) {
				// Just add the strings
			}
		}
		// Joins the values with a pipe. For example, the values a, b and c give "a|b|c".
		return StringUtils.makeList(Collections.enumeration(pAttributes), "|");
	}

}
