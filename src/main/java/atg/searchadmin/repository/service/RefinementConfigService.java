package atg.searchadmin.repository.service;

import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.searchadmin.repository.beans.facets.BaseFacet;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.vfs.VirtualFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * Interface for the bean's that provides operations on refinement config
 * management.
 */
public interface RefinementConfigService extends Service {

  /** class version string */
  public static final String CLASS_VERSION =
    "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/RefinementConfigService.java#2 $$Change: 651448 $";

  /**
   * get a collection of all Facet Sets that exists.
   *
   * @return a collection of all Facet Sets.
   */
  Collection<FacetSet> getAllFacetSets();

  /**
   *
   * @param name the name of the Facet Set.
   */
  FacetSet createFacetSet(String name, String pProjectId,
      String[] pFacets)
        throws CreateException, DuplicateItemNameException;

  FacetSetMapping createFacetSetMapping()
      throws CreateException;

  /**
   *
   * @param pFacetSetId the facetSetId to update.
   * @param pProjectId
   * @param pNewName
   * @param pFacetsList top-level Facet's, by UID.
   * @param pIsMapped boolean representing whether the Facet set is currently mapped.
   * @return Facet set.
   * @throws CreateException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  FacetSet updateFacetSet(String pFacetSetId, String pProjectId,
      String pNewName, String[] pFacetsList,
      boolean pIsMapped)
        throws CreateException, DuplicateItemNameException, ItemNotFoundException;

  /**
   *
   * @param FacetSetId
   * @throws ItemNotFoundException
   */
  FacetSet findFacetSetById(String FacetSetId)
      throws ItemNotFoundException;

  /**
   *
   * @param pFacetSetId
   * @throws RemoveException
   */
  String deleteFacetSet(String pFacetSetId) throws RemoveException;

  /**
   *
   * @param pOldFacetSetId
   * @param pNewFacetSetName
   * @param pNewFacetSetPath
   * @throws CreateException
   * @throws ItemNotFoundException
   */
  FacetSet copyFacetSet(String pOldFacetSetId, String pNewFacetSetName,
      String pNewFacetSetPath)
          throws CreateException, ItemNotFoundException;

  /**
   * create a Facet.
   *
   * @param parentRefineConfig
   * The <code>CmoItemImpl</code> parent of the Facet that will be created.
   * @return Facet
   */
  Facet createFacet(FacetSet parentRefineConfig)
      throws CreateException;

  /**
   * create a Facet.
   *
   * @param parentRefineConfig The <code>CmoItemImpl</code> parent of the Facet that will be created.
   * @param facetName The name of the facet.
   * @param propertyName The value of <code>propertyName</code> specifies the property on which the facet is faceted
   *                     on.<code>propertyName</code> can also refer to the fts family from which we get results to
   *                     define a facet which is to apply to several properties, by  using a propertyName value of the form.
   * @param levels The value of this  attribute is a comma-separated string of level referring to the families
   *               in multi-family facets.
   * @param sortType   Defines the sort order for the facet values.
   *                   Can be one of the following:
   *                   - <code>count</code>: indicates that the values should be sorted by the result set count
   *                   (the largest count first).
   *                   - <code>numeric</code>: indicates that the list of values should be sorted by value
   *                   (not count) in a numeric ascending order.
   *                   - <code>none</code>: indicates that no sort is done and that the values are returned
   *                   in the order in which they are found in the repository.
   *                   - <code>order</code>: indicates the explicit order which may be hardcoded when the enumeration
   *                   values are known and belong to a restricted set.
   * @param refinementType  Defines the type of scheme that is used for values or ranges for a given facet.
   *                        Can be one of the following:
   *                        - <code>free</code>: indicates that the facet has a dynamic range as a function of the values
   *                        in the result set and respects the range  parameters....
   *                        - <code>fixed</code>: indicates that the ranges are fixed or adjusted within the limits of
   *                        the range intervals based on values in the result set.
   *                        - <code>false</code>: indicates that a facet is not value adjusted or sized as a function of
   *                        its range (in other words, the set of values are fixed while only the record count for this value
   *                        is dynamic). This value is currently only applied to multi-value facets.
   *                        - <code>explicit</code>: indicates that a facet is not value adjusted or sized as a function
   *                        of its range (in other words, the set of values are fixed as specified by the config but the
   *                        record count for this value is dynamic as a function of the result set). This value may be applied
   *                        to both single value and multi-value facets.
   * @param dynamicRangeNumber The value of this attribute specifies the desired number of values a dynamic range is broken up in.
   * @param dynamicRangeSize The value of this  attribute specifies the desired number of dynamic range will span.
   * @param dynamicRangeMinimumValues  The value of this  attribute defines the minimum number of values in each bucket or range.
   *                                   Can be used in combination with desired.
   *                                   For example, if min is 2, only the first 50 ranges or values in the result set
   *                                   can have more than 2 items in them.
   *                                   It is also even possible for the result set to have less than 100 ranges.
   * @param rangeValues        Determines the explicit ranges when the range parameter is set to explicit and is ignored otherwise.
   *                           The range should be specified in the form of: from1, to1[, from2, to2...].
   * @param sortOrder          The value is a comma-separated string of values specifying the sort order of specified values.
   *                           Values not specified in this list are given a lower priority and returned sorted by the specified
   *                           sort mechanism.
   * @param excludeValues      The values which are to be excluded (and forces a range when
   *                           range is set to explicit).
   * @param fieldType
   * @param casePreserved      The operation to apply for case in the facet. When set to <code>true</code>,
   *                           the case of the property values (as stored in the index) is preserved and returned in the response.
   * @param conversionDataProcessor Used for conversion such as reverse/unreverse .
   *                                Possible value: reverse
   * @param filterOper         An optional filter property used to filter down to a specific subset of recorded based
   *                           on stored values. If defined, you supply a json definition of the filter.
   * @param precision          The precision scheme (how many units, tens, hundredths, thousands, etc.) can be set.
   *                           If set to 100, for example, only the value and a hundredth are returned by the facet.
   *                           In effect, the result set is really de-normalized.
   * @param round              The rounding scheme can be set the value in the Ore database.
   *                           Possible value: none, floor, Round
   * @param refineConfigFacetSetId the Facet Set to add this child Facet to; all facet tree nodes (even top-level ones)
   *                               must belong to a Facet Set
   * @throws CreateException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  Facet createFacet(String parentRefineConfig,
      String facetName, String propertyName, String levels,
      String filterOper, String sortType, String[] rangeValues,
      String[] excludeValues,
      boolean casePreserved, String sortOrder, String conversionDataProcessor,
      String refinementType, String dynamicRangeNumber, String dynamicRangeSize,
      String dynamicRangeMinimumValues, String precision, String round,
      String fieldType, String select, String refineConfigFacetSetId, boolean isSaved,
      List<String> requiredPropertiesList)
          throws CreateException, DuplicateItemNameException, ItemNotFoundException;

  /**
   * update a Facet
   *
   * @param facetId                 the <code>String</code> representing the Facet to update
   * @param facetName               The name of the facet.
   * @param propertyName            The value of <code>propertyName</code> specifies the property on which the facet is
   *                                faceted on.<code>propertyName</code> can also refer to the fts family from which we get
   *                                results to define a facet which is to apply to several properties, by using a propertyName value of the form.
   * @param levels                  The value of this  attribute is a comma-separated string of level referring to the families
   *                                in multi-family facets.
   * @param filterOper              filter property used to filter down to a specific subset of recorded based on stored values.
   * @param sortOrder               Defines the sort order for the facet values.
   *                                Can be one of the following:
   *                                - <code>count</code>: indicates that the values should be sorted by the result set count
   *                                (the largest count first).
   *                                - <code>numeric</code>: indicates that the list of values should be sorted by value
   *                                (not count) in a numeric ascending order.
   *                                - <code>none</code>: indicates that no sort is done and that the values are returned in the order
   *                                in which they are found in the repository.
   *                                - <code>order</code>: indicates the explicit order which may be hardcoded when the enumeration
   *                                values are known and belong to a restricted set.
   * @param refinementType          Defines the type of scheme that is used for values or ranges for a given facet.
   *                                Can be one of the following:
   *                                - <code>free</code>: indicates that the facet has a dynamic range as a function of the values in
   *                                the result set and respects the range  parameters.
   *                                - <code>fixed</code>: indicates that the ranges are fixed or adjusted within the limits
   *                                of the range intervals based on values in the result set.
   *                                - <code>false</code>: indicates that a facet is not value adjusted or sized as a function
   *                                of its range (in other words, the set of values are fixed while only the record count
   *                                for this value is dynamic). This value is currently only applied to multi-value facets.
   *                                - <code>explicit</code>: indicates that a facet is not value adjusted or sized as a function
   *                                of its range (in other words, the set of values are fixed as specified by the config but the
   *                                record count for this value is dynamic as a function of the result set).
   *                                This value may be applied to both single value and multi-value facets.
   * @param dynamicRangeNumber      The value of this attribute specifies the desired number of values a dynamic range is broken up in.
   * @param dynamicRangeSize        The value of this  attribute specifies the desired number of dynamic range will span.
   * @param dynamicRangeMinimumValues The value of this  attribute defines the minimum number of values in each bucket or range.
   *                                Can be used in combination with desired.
   *                                For example, if min is 2, only the first 50 ranges or values in the result set
   *                                can have more than 2 items in them.
   *                                It is also even possible for the result set to have less than 100 ranges.
   * @param rangeValues             Determines the explicit ranges when the range parameter is set to explicit and is ignored otherwise.
   *                                The range should be specified in the form of: from1, to1[, from2, to2...].
   * @param excludeValues           The values which are to be excluded (and forces a range when range is set to explicit).
   * @param sortOrderValueList      The value is a comma-separated string of values specifying the sort order of specified values.
   *                                Values not specified in this list are given a lower priority and returned sorted by the specified sort mechanism.
   * @param casePreserved           The operation to apply for case in the facet.
   *                                When set to <code>true</code>, the case of the property values (as stored in the index) is preserved and returned in the response.
   * @param conversionDataProcessor Used for conversion such as reverse/unreverse .
   *                                Possible value: reverse
   * @param precision               The precision scheme (how many units, tens, hundredths, thousands, etc.) can be set.
   *                                If set to 100, for example, only the value and a hundredth are returned by the facet.
   *                                In effect, the result set is really de-normalized.
   * @param round The               rounding scheme can be set the value in the Ore database.
   *                                Possible value: none, floor, Round
   * @param fieldType
   * @return <code>Facet</code>
   */
  Facet updateFacet(String facetId, String facetName,
      String propertyName, String levels, String filterOper,
      String sortOrder, String[] rangeValues,
      String[] excludeValues,
      boolean casePreserved, String sortOrderValueList, String conversionDataProcessor,
      String refinementType, String dynamicRangeNumber, String dynamicRangeSize,
      String dynamicRangeMinimumValues, String precision,
      String round, String fieldType, String select, String facetSetId, boolean isSaved,
      List<String> requiredPropertiesList)
        throws CreateException, DuplicateItemNameException, ItemNotFoundException;

  /**
   * rename a Facet
   *
   * @param facetId             the <code>String</code> representing the Facet to update
   * @param facetNewName        the <code>String</code> representing the Facet to update
   * @return                    the <code>Facet</code> with name updated
   */
  Facet renameFacet(String facetId, String facetNewName)
      throws DuplicateItemNameException, ItemNotFoundException;

  /**
   *
   * @param facetId
   * @throws ItemNotFoundException
   */
  Facet findFacetById(String facetId) throws ItemNotFoundException;

  /**
   *
   * @param name
   * @param parentId
   */
  Facet findFacetByNameAndParentId(String name, String parentId);

  /**
   *
   * @param facetId
   * @param recursive
   * @throws RemoveException
   */
  String deleteFacet(String facetId, boolean recursive)
      throws RemoveException;

  /**
   *
   * @param facetSetId
   */
  String exportFacetSetToString(String facetSetId)
      throws IOException, XMLWriterException, ItemNotFoundException;

  /**
   *
   * @param facetSetId
   * @param exportPath
   */
  void exportFacetSetToFile(String facetSetId, String exportPath)
      throws IOException, XMLWriterException, ItemNotFoundException,
      ExportFilePathException;

  /**
   *
   * @param pInputStream
   * @param pNewFacetSetName
   * @param projectId
   * @param pOldFileName
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(InputStream pInputStream, String pNewFacetSetName,
      String projectId, String pOldFileName)
          throws CreateException, DuplicateItemNameException, ImportFileFormatException,
          ImportFilePathException;

  /**
   *
   * @param pVirtualFile
   * @param pParentFacetSetId
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(VirtualFile pVirtualFile,
      String pParentFacetSetId, String pNewFacetSetName)
          throws CreateException, DuplicateItemNameException, ImportFileFormatException,
          ImportFilePathException;

  /**
   * @param filePath
   * @param pProjectId
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(String filePath, String pProjectId, String pNewFacetSetName)
    throws CreateException, DuplicateItemNameException, ImportFileFormatException, ImportFilePathException;
  /**
   *
   * @param pNodeId
   */
  BaseFacet findBaseFacetNodeById(String pNodeId)
    throws ItemNotFoundException;

  /**
   * save the given Facet
   *
   * @param facet
   * @param parent
   * @param facetSet
   */
  void saveFacet(Facet facet, BaseFacet parent, FacetSet facetSet, boolean isNew);

  /**
   * copy a <code>Facet</code> with a given name under a given parent.
   *
   * @param pItemId
   * @param pParentId
   * @param pNewName
   * @throws CreateException
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  Facet copyFacetTemplateName(String pItemId, String pParentId, String pNewName, boolean pIsSaved)
      throws CreateException, ItemNotFoundException, DuplicateItemNameException;


  /**
   * copy a <code>Facet</code> with a given name under a given parent.
   *
   * @param pItemId
   * @param pParentId
   * @param pNewName
   * @throws CreateException
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  Facet copyFacetNotTemplateName(String pItemId, String pParentId,
      String pNewName, boolean pIsSaved)
          throws CreateException, ItemNotFoundException, DuplicateItemNameException;

  /**
   * @param pItemId
   * @param pSourceId
   * @param pTargetId
   * @throws CreateException
   * @throws RemoveException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  Facet transferFacet(String pItemId, String pSourceId, String pTargetId)
        throws CreateException, RemoveException, DuplicateItemNameException,
        ItemNotFoundException;

}
