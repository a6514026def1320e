package atg.searchadmin.repository.service;

import atg.dtm.TransactionDemarcationException;
import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriterException;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.DuplicateItemNamesException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Service over query rule sets, their nested query rule groups, their query rules with patterns and
 * actions, and the global query rule set macros; also imports and exports a query rule set as XML.
 */
public interface QueryRuleService extends Service {

  /** CLASS_VERSION */
  public static final String CLASS_VERSION = "$Id$";

  /**
   * Returns all query rule sets.
   *
   * @return the sets, possibly none
   */
  Collection<QueryRuleSet> getAllQueryRuleSets();

  /**
   * Finds a query rule set by its id.
   *
   * @param pQueryRuleSetId the id
   * @return the set
   * @throws ItemNotFoundException if there is no such set
   */
  QueryRuleSet findQueryRuleSetById(String pQueryRuleSetId) throws ItemNotFoundException;

  /**
   * Finds a query rule set by its name.
   *
   * @param pQueryRuleSetName the name
   * @return the set
   * @throws ItemNotFoundException if there is no such set
   */
  QueryRuleSet findQueryRuleSetByName(String pQueryRuleSetName) throws ItemNotFoundException;

  /**
   * Creates and saves a query rule set.
   *
   * @param pName the name, unique among the sets
   * @param pDescription the description
   * @return the new set
   * @throws CreateException if the set cannot be created
   * @throws DuplicateItemNameException if another set has the name
   */
  QueryRuleSet createQueryRuleSet(String pName, String pDescription) throws CreateException, DuplicateItemNameException;

  /**
   * Changes the name and the description of a query rule set.
   *
   * @param pQueryRuleSetId the id of the set
   * @param pName the new name
   * @param pDescription the new description
   * @return the saved set
   * @throws DuplicateItemNameException if the name changes to one that another set has
   * @throws ItemNotFoundException if there is no such set
   */
  QueryRuleSet updateQueryRuleSet(String pQueryRuleSetId, String pName, String pDescription)
    throws DuplicateItemNameException, ItemNotFoundException;

  /**
   * Renames a query rule set.
   *
   * @param pQueryRuleSetId the id of the set
   * @param pName the new name
   * @return the set
   * @throws DuplicateItemNameException if the name changes to one that another set has
   * @throws ItemNotFoundException if there is no such set
   */
  QueryRuleSet renameQueryRuleSet(String pQueryRuleSetId, String pName)
    throws DuplicateItemNameException, ItemNotFoundException;

  /**
   * Takes a query rule set out of the project selections and deletes it with its groups and rules.
   *
   * @param pQueryRuleSetId the id of the set
   * @return the name of the deleted set, or "ID: " and the id if there is no such set
   * @throws RemoveException if the set cannot be removed
   */
  String deleteQueryRuleSet(String pQueryRuleSetId) throws RemoveException;

  /**
   * Copies a query rule, with its patterns and actions, into a group.
   *
   * @param pSrcRuleId the id of the rule to copy
   * @param pGroupId the id of the group that receives the copy
   * @param pIndex the position of the copy in the group; -1 or out of range puts it last
   * @return the copy
   * @throws CreateException if the copy cannot be created
   * @throws DuplicateItemNameException if a rule of the group has the same name
   * @throws ItemNotFoundException if there is no such rule or group
   */
  QueryRule copyQueryRule(String pSrcRuleId, String pGroupId, int pIndex)
    throws CreateException, DuplicateItemNameException, ItemNotFoundException;

  /**
   * Moves a query rule to a position in its own group or in another group.
   *
   * @param pQueryRuleId the id of the rule
   * @param pGroupId the id of the group that receives it
   * @param pIndex the position in that group
   * @return the moved rule; a copy of it when it changes group
   * @throws DuplicateItemNameException if a rule of the other group has the same name
   * @throws CreateException if the rule cannot be created in the other group
   * @throws ItemNotFoundException if there is no such rule or group
   */
  QueryRule transferQueryRule(String pQueryRuleId, String pGroupId, int pIndex)
    throws DuplicateItemNameException, CreateException, ItemNotFoundException;

  /**
   * Copies a query rule group, with its groups and rules, next to itself under a new name made
   * from the copy templates.
   *
   * @param pSourceGroupId the id of the group to copy
   * @param pFirstCopyTemplate the template of the name of a first copy
   * @param pCopyTemplate the template of the name of a later copy
   * @return the copy
   * @throws ItemNotFoundException if there is no such group
   * @throws DuplicateItemNameException if the copy cannot be named
   * @throws CreateException if the copy cannot be created
   */
  QueryRuleGroup copyQueryRuleGroup(String pSourceGroupId, String pFirstCopyTemplate, String pCopyTemplate)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException;

  /**
   * Copies a query rule set, with its groups and rules but without its description, under a new
   * name made from the copy templates.
   *
   * @param pSourceSetId the id of the set to copy
   * @param pFirstCopyTemplate the template of the name of a first copy
   * @param pCopyTemplate the template of the name of a later copy
   * @return the copy
   * @throws CreateException if the copy cannot be created
   * @throws ItemNotFoundException if there is no such set
   * @throws DuplicateItemNameException if the copy cannot be named
   */
  QueryRuleSet copyQueryRuleSet(String pSourceSetId, String pFirstCopyTemplate, String pCopyTemplate)
    throws CreateException, ItemNotFoundException, DuplicateItemNameException;

  /**
   * Finds a query rule group by its id.
   *
   * @param pQueryRuleGroupId the id
   * @return the group
   * @throws ItemNotFoundException if there is no such group
   */
  QueryRuleGroup findQueryRuleGroupById(String pQueryRuleGroupId) throws ItemNotFoundException;

  /**
   * Creates query rule groups at the end of a set or a group.
   *
   * @param pParentId the id of the set or group
   * @param pNames the names of the new groups
   * @return the new groups
   * @throws CreateException if a group cannot be created
   * @throws ItemNotFoundException if there is no such parent
   * @throws DuplicateItemNamesException with the names that are repeated or that a sibling has
   */
  QueryRuleGroup[] createQueryRuleGroups(String pParentId, String[] pNames)
    throws CreateException, ItemNotFoundException, DuplicateItemNamesException;

  /**
   * Renames a query rule group.
   *
   * @param pQueryRuleGroupId the id of the group
   * @param pName the new name
   * @return the group
   * @throws DuplicateItemNameException if a sibling group has the name
   * @throws ItemNotFoundException if there is no such group
   */
  QueryRuleGroup renameQueryRuleGroup(String pQueryRuleGroupId, String pName)
    throws DuplicateItemNameException, ItemNotFoundException;

  /**
   * Takes a query rule group out of its parent.
   *
   * @param pQueryRuleGroupId the id of the group
   * @return the name of the group, or "ID: " and the id if there is no such group
   */
  String deleteQueryRuleGroup(String pQueryRuleGroupId);

  /**
   * Finds a query rule by its id.
   *
   * @param pQueryRuleId the id
   * @return the rule
   * @throws ItemNotFoundException if there is no such rule
   */
  QueryRule findQueryRuleById(String pQueryRuleId) throws ItemNotFoundException;

  /**
   * Creates a query rule without patterns and actions at the end of a group.
   *
   * @param pGroupId the id of the group
   * @param pName the name of the rule
   * @return the new rule
   * @throws ItemNotFoundException if there is no such group
   * @throws CreateException if the rule cannot be created
   * @throws DuplicateItemNameException if a rule of the group has the name
   */
  QueryRule createQueryRule(String pGroupId, String pName)
    throws ItemNotFoundException, CreateException, DuplicateItemNameException;

  /**
   * Creates a query rule with patterns and actions at the end of a group; empty pattern and action
   * texts are skipped.
   *
   * @param pGroupId the id of the group
   * @param pName the name of the rule
   * @param pPatterns the pattern texts
   * @param pPatternsEnabled whether each pattern is enabled
   * @param pPatternsLanguage the language of each pattern
   * @param pPatternsGroup the group of each pattern
   * @param pPatternsWeight the weight of each pattern, null for none
   * @param pActions the action texts
   * @param pActionsEnabled whether each action is enabled
   * @param pActionsLanguage the language of each action
   * @return the new rule
   * @throws CreateException if an item cannot be created
   * @throws DuplicateItemNameException if a rule of the group has the name
   * @throws DuplicateItemNamesException with the pattern or action texts given twice in one language
   * @throws ItemNotFoundException if there is no such group
   */
  QueryRule createQueryRule(String pGroupId, String pName, String[] pPatterns, boolean[] pPatternsEnabled,
      String[] pPatternsLanguage, String[] pPatternsGroup, Integer[] pPatternsWeight, String[] pActions,
      boolean[] pActionsEnabled, String[] pActionsLanguage)
    throws CreateException, DuplicateItemNameException, DuplicateItemNamesException, ItemNotFoundException;

  /**
   * Renames a query rule.
   *
   * @param pRuleId the id of the rule
   * @param pName the new name
   * @return the rule
   * @throws ItemNotFoundException if there is no such rule
   * @throws DuplicateItemNameException if the name changes to one that another rule of the group has
   */
  QueryRule renameQueryRule(String pRuleId, String pName) throws ItemNotFoundException, DuplicateItemNameException;

  /**
   * Renames a query rule and replaces its patterns and actions; empty texts are skipped.
   *
   * @param pRuleId the id of the rule
   * @param pName the new name
   * @param pPatterns the pattern texts
   * @param pPatternsEnabled whether each pattern is enabled
   * @param pPatternsLanguage the language of each pattern
   * @param pPatternsGroup the group of each pattern
   * @param pPatternsWeight the weight of each pattern, null for none
   * @param pActions the action texts
   * @param pActionsEnabled whether each action is enabled
   * @param pActionsLanguage the language of each action
   * @return the rule
   * @throws CreateException if an item cannot be created
   * @throws DuplicateItemNameException if the name changes to one that another rule of the group has
   * @throws DuplicateItemNamesException with the pattern or action texts given twice in one language
   * @throws ItemNotFoundException if there is no such rule
   * @throws EJBException if the repository fails
   * @throws RemoveException if an item cannot be removed
   */
  QueryRule updateQueryRule(String pRuleId, String pName, String[] pPatterns, boolean[] pPatternsEnabled,
      String[] pPatternsLanguage, String[] pPatternsGroup, Integer[] pPatternsWeight, String[] pActions,
      boolean[] pActionsEnabled, String[] pActionsLanguage)
    throws CreateException, DuplicateItemNameException, DuplicateItemNamesException, ItemNotFoundException, EJBException,
           RemoveException;

  /**
   * Imports a query rule set from XML under a new name.
   *
   * @param pInputStream the XML
   * @param pXMLFileName the file name, for the exceptions
   * @param pQRSetName the name of the new set
   * @param pQRSetDsc the description of the new set
   * @param pImportMacroOption 1 skips global macros whose name exists, 2 overrides their definition,
   *          any other value ignores the macros
   * @return the new set
   * @throws CreateException if an item cannot be created
   * @throws MissingRequiredPropertyException if a required property is missing
   * @throws DuplicateItemNameException if the set name exists, or a sibling group, a rule of a group
   *           or a pattern or action text in one language of a rule is repeated
   * @throws ImportFileFormatException if the XML is not a query rule set
   * @throws ImportFilePathException if the XML cannot be read
   */
  QueryRuleSet importQueryRuleSet(InputStream pInputStream, String pXMLFileName, String pQRSetName, String pQRSetDsc,
      int pImportMacroOption)
    throws CreateException, MissingRequiredPropertyException, DuplicateItemNameException, ImportFileFormatException,
           ImportFilePathException;

  /**
   * Exports a query rule set as pretty-printed XML.
   *
   * @param pQueryRuleSetId the id of the set
   * @param pGlbMacrosExport whether to write the global macros too
   * @param pIncludeXmlDeclaration whether to begin with the XML declaration
   * @return the XML
   * @throws IOException if the XML cannot be written
   * @throws XMLWriterException if the XML is written out of order
   * @throws ItemNotFoundException if there is no such set
   * @throws TransactionDemarcationException if a transaction fails
   */
  String exportQueryRuleSetToString(String pQueryRuleSetId, boolean pGlbMacrosExport, boolean pIncludeXmlDeclaration)
    throws IOException, XMLWriterException, ItemNotFoundException, TransactionDemarcationException;

  /**
   * Returns all global query rule set macros.
   *
   * @return the macros, possibly none
   */
  Collection<GlobalQueryRuleSetMacro> getAllGlobalQueryRuleSetMacros();

  /**
   * Finds a global query rule set macro by its id.
   *
   * @param pGlbQueryRuleSetMacroId the id
   * @return the macro
   * @throws ItemNotFoundException if there is no such macro
   */
  GlobalQueryRuleSetMacro findGlobalQueryRuleSetMacroById(String pGlbQueryRuleSetMacroId) throws ItemNotFoundException;

  /**
   * Creates and saves a global query rule set macro.
   *
   * @param pName the name, unique among the macros
   * @param pDefinition the definition
   * @return the new macro
   * @throws CreateException if the macro cannot be created
   * @throws DuplicateItemNameException if another macro has the name
   */
  GlobalQueryRuleSetMacro createGlobalQueryRuleSetMacro(String pName, String pDefinition)
    throws CreateException, DuplicateItemNameException;

  /**
   * Deletes a global query rule set macro.
   *
   * @param pGlobalQueryRuleSetMacroId the id of the macro
   * @throws ItemNotFoundException if there is no such macro
   * @throws RemoveException if the macro cannot be removed
   */
  void deleteGlobalQueryRuleSetMacro(String pGlobalQueryRuleSetMacroId) throws ItemNotFoundException, RemoveException;

  /**
   * Finds the query rule group of a name under a set or a group.
   *
   * @param pName the name of the group
   * @param pParentId the id of the set or group
   * @return the group, or null if there is none
   */
  QueryRuleGroup findQueryRuleGroupByNameAndParentId(String pName, String pParentId);

  /**
   * Finds a query rule set or group by its id.
   *
   * @param pId the id
   * @return the set or group
   * @throws ItemNotFoundException if there is no such set or group
   */
  QueryParentNode findQueryParentNodeById(String pId) throws ItemNotFoundException;

  /**
   * Copies a query rule group, with its groups and rules and under its own name, into a set or a
   * group.
   *
   * @param pSourceGroupId the id of the group to copy
   * @param pParentNodeId the id of the set or group that receives the copy
   * @param pIndex the position of the copy; -1 or out of range puts it last
   * @return the copy
   * @throws ItemNotFoundException if there is no such group or parent
   * @throws DuplicateItemNameException if a group of the parent has the same name
   * @throws CreateException if the copy cannot be created
   */
  QueryRuleGroup copyQueryRuleGroup(String pSourceGroupId, String pParentNodeId, int pIndex)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException;

  /**
   * Moves a query rule group to a position in its own parent or in another set or group.
   *
   * @param pQueryRuleGroupId the id of the group
   * @param pParentId the id of the set or group that receives it
   * @param pIndex the position in that parent
   * @return the moved group; a copy of it when it changes parent
   * @throws ItemNotFoundException if there is no such group or parent
   * @throws DuplicateItemNameException if a group of the other parent has the same name
   * @throws CreateException if the group cannot be created in the other parent
   */
  QueryRuleGroup transferQueryRuleGroup(String pQueryRuleGroupId, String pParentId, int pIndex)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException;
}
