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
   * @param pFacetSetName the name of the Facet Set.
   */
  FacetSet createFacetSet(String pFacetSetName, String pFacetSetDescription,
      String[] pFacetSetMappings)
        throws CreateException, DuplicateItemNameException;

  FacetSetMapping createFacetSetMapping()
      throws CreateException;

  /**
   *
   * @param pFacetSetId the facetSetId to update.
   * @param pFacetSetName
   * @param pFacetSetDescription
   * @param pFacetSetMappings mappings of the Facet set.
   * @param pRenameOnly boolean representing whether only the name of the Facet set is updated.
   * @return Facet set.
   * @throws CreateException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  FacetSet updateFacetSet(String pFacetSetId, String pFacetSetName,
      String pFacetSetDescription, String[] pFacetSetMappings,
      boolean pRenameOnly)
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
   * @param pFacetSetId
   * @param pFirstCopyTemplate
   * @param pCopyTemplate
   * @throws CreateException
   * @throws ItemNotFoundException
   */
  FacetSet copyFacetSet(String pFacetSetId, String pFirstCopyTemplate,
      String pCopyTemplate)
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
   * @param pBaseFacetId The <code>CmoItemImpl</code> parent of the Facet that will be created.
   * @param pFacetName The name of the facet.
   * @param pFacetProperty The value of <code>pFacetProperty</code> specifies the property on which the facet is faceted
   *                     on.<code>pFacetProperty</code> can also refer to the fts family from which we get results to
   *                     define a facet which is to apply to several properties, by  using a pFacetProperty value of the form.
   * @param pEvaluationLevels The value of this  attribute is a comma-separated string of level referring to the families
   *               in multi-family facets.
   * @param pFacetSorting   Defines the sort order for the facet values.
   *                   Can be one of the following:
   *                   - <code>count</code>: indicates that the values should be sorted by the result set count
   *                   (the largest count first).
   *                   - <code>numeric</code>: indicates that the list of values should be sorted by value
   *                   (not count) in a numeric ascending order.
   *                   - <code>none</code>: indicates that no sort is done and that the values are returned
   *                   in the order in which they are found in the repository.
   *                   - <code>order</code>: indicates the explicit order which may be hardcoded when the enumeration
   *                   values are known and belong to a restricted set.
   * @param pSelectionOption  Defines the type of scheme that is used for values or ranges for a given facet.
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
   * @param pMaxNumberSelections The value of this attribute specifies the desired number of values a dynamic range is broken up in.
   * @param pMinNumericalSpan The value of this  attribute specifies the desired number of dynamic range will span.
   * @param pMinFacetProperty  The value of this  attribute defines the minimum number of values in each bucket or range.
   *                                   Can be used in combination with desired.
   *                                   For example, if min is 2, only the first 50 ranges or values in the result set
   *                                   can have more than 2 items in them.
   *                                   It is also even possible for the result set to have less than 100 ranges.
   * @param pNumberSelections The number of ranges when the selection option is <code>fixed</code>.
   * @param pNumericalSpan The size of each range when the selection option is <code>fixed</code>.
   * @param pSpecifiedFacetRangesAsList        Determines the explicit ranges when the range parameter is set to explicit and is ignored otherwise.
   *                           The range should be specified in the form of: from1, to1[, from2, to2...].
   * @param pSpecifiedFacetValue          The value is a comma-separated string of values specifying the sort order of specified values.
   *                           Values not specified in this list are given a lower priority and returned sorted by the specified
   *                           sort mechanism.
   * @param pExcludedFacetValue      The values which are to be excluded (and forces a range when
   *                           range is set to explicit).
   * @param pFacetPropertyType
   * @param pCaseSensitive      The operation to apply for case in the facet. When set to <code>true</code>,
   *                           the case of the property values (as stored in the index) is preserved and returned in the response.
   * @param pFacetDisplayMethod The display method: <code>oneSelection</code> for single values, any other value for ranges.
   * @param pFilterActive         An optional filter property used to filter down to a specific subset of recorded based
   *                           on stored values.
   * @param pFacetDecimalPrecision          The precision scheme (how many units, tens, hundredths, thousands, etc.) can be set.
   *                           If set to 100, for example, only the value and a hundredth are returned by the facet.
   *                           In effect, the result set is really de-normalized.
   * @param pRoundSelection              The rounding scheme can be set the value in the Ore database.
   *                           Possible value: none, floor, Round
   * @param pParentSelection The select value of the facet.
   * @throws CreateException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  Facet createFacet(String pBaseFacetId,
      String pFacetName, String pFacetProperty, String pFacetSorting,
      String pFacetDisplayMethod, String pSelectionOption, String[] pSpecifiedFacetValue,
      String[] pExcludedFacetValue,
      boolean pCaseSensitive, String pFacetPropertyType, String pMaxNumberSelections,
      String pMinFacetProperty, String pMinNumericalSpan, String pRoundSelection,
      String pNumberSelections, String pNumericalSpan, String pFacetDecimalPrecision,
      String pEvaluationLevels, String pMappedData, String pParentSelection, boolean pFilterActive,
      List<String> pSpecifiedFacetRangesAsList)
          throws CreateException, DuplicateItemNameException, ItemNotFoundException;

  /**
   * update a Facet
   *
   * @param pFacetId                 the <code>String</code> representing the Facet to update
   * @param pFacetName               The name of the facet.
   * @param pFacetProperty            The value of <code>pFacetProperty</code> specifies the property on which the facet is
   *                                faceted on.<code>pFacetProperty</code> can also refer to the fts family from which we get
   *                                results to define a facet which is to apply to several properties, by using a pFacetProperty value of the form.
   * @param pEvaluationLevels                  The value of this  attribute is a comma-separated string of level referring to the families
   *                                in multi-family facets.
   * @param pFilterActive              filter property used to filter down to a specific subset of recorded based on stored values.
   * @param pFacetSorting               Defines the sort order for the facet values.
   *                                Can be one of the following:
   *                                - <code>count</code>: indicates that the values should be sorted by the result set count
   *                                (the largest count first).
   *                                - <code>numeric</code>: indicates that the list of values should be sorted by value
   *                                (not count) in a numeric ascending order.
   *                                - <code>none</code>: indicates that no sort is done and that the values are returned in the order
   *                                in which they are found in the repository.
   *                                - <code>order</code>: indicates the explicit order which may be hardcoded when the enumeration
   *                                values are known and belong to a restricted set.
   * @param pSelectionOption          Defines the type of scheme that is used for values or ranges for a given facet.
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
   * @param pMaxNumberSelections      The value of this attribute specifies the desired number of values a dynamic range is broken up in.
   * @param pMinNumericalSpan        The value of this  attribute specifies the desired number of dynamic range will span.
   * @param pMinFacetProperty The value of this  attribute defines the minimum number of values in each bucket or range.
   *                                Can be used in combination with desired.
   *                                For example, if min is 2, only the first 50 ranges or values in the result set
   *                                can have more than 2 items in them.
   *                                It is also even possible for the result set to have less than 100 ranges.
   * @param pNumberSelections The number of ranges when the selection option is <code>fixed</code>.
   * @param pNumericalSpan The size of each range when the selection option is <code>fixed</code>.
   * @param pSpecifiedFacetRangesAsList             Determines the explicit ranges when the range parameter is set to explicit and is ignored otherwise.
   *                                The range should be specified in the form of: from1, to1[, from2, to2...].
   * @param pExcludedFacetValue           The values which are to be excluded (and forces a range when range is set to explicit).
   * @param pSpecifiedFacetValue      The value is a comma-separated string of values specifying the sort order of specified values.
   *                                Values not specified in this list are given a lower priority and returned sorted by the specified sort mechanism.
   * @param pCaseSensitive           The operation to apply for case in the facet.
   *                                When set to <code>true</code>, the case of the property values (as stored in the index) is preserved and returned in the response.
   * @param pFacetDisplayMethod The display method: <code>oneSelection</code> for single values, any other value for ranges.
   * @param pFacetDecimalPrecision               The precision scheme (how many units, tens, hundredths, thousands, etc.) can be set.
   *                                If set to 100, for example, only the value and a hundredth are returned by the facet.
   *                                In effect, the result set is really de-normalized.
   * @param pRoundSelection The               rounding scheme can be set the value in the Ore database.
   *                                Possible value: none, floor, Round
   * @param pFacetPropertyType
   * @return <code>Facet</code>
   */
  Facet updateFacet(String pFacetId, String pFacetName,
      String pFacetProperty, String pFacetSorting, String pFacetDisplayMethod,
      String pSelectionOption, String[] pSpecifiedFacetValue,
      String[] pExcludedFacetValue,
      boolean pCaseSensitive, String pFacetPropertyType, String pMaxNumberSelections,
      String pMinFacetProperty, String pMinNumericalSpan, String pRoundSelection,
      String pNumberSelections, String pNumericalSpan,
      String pFacetDecimalPrecision, String pEvaluationLevels, String pMappedData, String pParentSelection, boolean pFilterActive,
      List<String> pSpecifiedFacetRangesAsList)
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
   * @param pFacetId
   * @param pSaveFacetSet
   * @throws RemoveException
   */
  String deleteFacet(String pFacetId, boolean pSaveFacetSet)
      throws RemoveException;

  /**
   *
   * @param facetSetId
   */
  String exportFacetSetToString(String facetSetId)
      throws IOException, XMLWriterException, ItemNotFoundException;

  /**
   *
   * @param pFileName
   * @param pFacetSetId
   */
  void exportFacetSetToFile(String pFileName, String pFacetSetId)
      throws IOException, XMLWriterException, ItemNotFoundException,
      ExportFilePathException;

  /**
   *
   * @param pInputStream
   * @param pFileName
   * @param pFacetSetName
   * @param pFacetSetDescription
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(InputStream pInputStream, String pFileName,
      String pFacetSetName, String pFacetSetDescription)
          throws CreateException, DuplicateItemNameException, ImportFileFormatException,
          ImportFilePathException;

  /**
   *
   * @param pFile
   * @param pFacetSetName
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(VirtualFile pFile,
      String pFacetSetName, String pFacetSetDescription)
          throws CreateException, DuplicateItemNameException, ImportFileFormatException,
          ImportFilePathException;

  /**
   * @param pFileName
   * @param pFacetSetName
   * @throws CreateException
   * @throws DuplicateItemNameException
   */
  FacetSet importFacetSet(String pFileName, String pFacetSetName, String pFacetSetDescription)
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
   * @param pFacet
   * @param pBaseFacet
   * @param pFacetSet
   */
  void saveFacet(Facet pFacet, BaseFacet pBaseFacet, FacetSet pFacetSet, boolean pNeedSaveParent);

  /**
   * copy a <code>Facet</code> with a given name under a given parent.
   *
   * @param pFacetId
   * @param pFirstCopyTemplate
   * @param pCopyTemplate
   * @throws CreateException
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  Facet copyFacetTemplateName(String pFacetId, String pFirstCopyTemplate, String pCopyTemplate, boolean pGetFacetSetId)
      throws CreateException, ItemNotFoundException, DuplicateItemNameException;


  /**
   * copy a <code>Facet</code> with a given name under a given parent.
   *
   * @param pFacetId
   * @param pParentId
   * @param pFacetName
   * @throws CreateException
   * @throws ItemNotFoundException
   * @throws DuplicateItemNameException
   */
  Facet copyFacetNotTemplateName(String pFacetId, String pParentId,
      String pFacetName, boolean pCopy)
          throws CreateException, ItemNotFoundException, DuplicateItemNameException;

  /**
   * @param pFacetId
   * @param pParentId
   * @param pFacetName
   * @throws CreateException
   * @throws RemoveException
   * @throws DuplicateItemNameException
   * @throws ItemNotFoundException
   */
  Facet transferFacet(String pFacetId, String pParentId, String pFacetName)
        throws CreateException, RemoveException, DuplicateItemNameException,
        ItemNotFoundException;

}
