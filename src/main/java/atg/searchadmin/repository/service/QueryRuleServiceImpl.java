package atg.searchadmin.repository.service;

import atg.core.util.StringUtils;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroMacroType;
import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryParentNodeNodeType;
import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleAction;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRulePattern;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.DuplicateItemNamesException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.WrongXMLFormatException;
import atg.searchadmin.utils.CopyUtil;
import atg.xml.XMLFileEntityResolver;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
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
 * This class implements the QueryRuleService interface for QueryRules and AssociatedObjects on top of the
 * repository homes.
 */
public class QueryRuleServiceImpl extends QueryRuleRepositoryService implements QueryRuleService {
  /** Class version string */
  public static final String CLASS_VERSION = "$Id: //application/SearchAdmin/version/10.0.3/customizations/src/java/atg/searchadmin/repository/service/QueryRuleServiceImpl.java#2 $$Change: 651448 $";

  /** Contains the property content service. */
  private ContentService mContentService;

  /**
   * Returns the content service property.
   * 
   * @return contentservice The content service provided by the Search Admin
   */
  public ContentService getContentService() {
    return mContentService;
  }

  /**
   * Sets the content service.
   * 
   * @param pContentService The content service provided by the Search Admin
   */
  public void setContentService(final ContentService pContentService) {
    this.mContentService = pContentService;
  }

  /**
   * {@inheritDoc}
   */
  public Collection<QueryRuleSet> getAllQueryRuleSets() {
    try {
      return getRepositoryHomes().getQueryRuleSetHome().findAll();
    } catch (FinderException e) {
      return Collections.emptyList();
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet findQueryRuleSetById(String pQueryRuleSetId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getQueryRuleSetHome().findByPrimaryKey(pQueryRuleSetId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pQueryRuleSetId, RepositoryItemType.QueryRuleSet, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet findQueryRuleSetByName(String pQueryRuleSetName) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getQueryRuleSetHome().findByName(pQueryRuleSetName);
    } catch (FinderException e) {
      throw new ItemNotFoundException(null, pQueryRuleSetName, RepositoryItemType.QueryRuleSet, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet createQueryRuleSet(String pName, String pDescription) 
    throws CreateException, DuplicateItemNameException {
    checkQueryRuleSetName(pName);

    QueryRuleSet queryRuleSet = getRepositoryHomes().getQueryRuleSetHome().create();
    queryRuleSet.setName(pName);
    queryRuleSet.setDescription(pDescription);
    updateLastModifiedAndSaveQueryRuleSet(queryRuleSet);
    return queryRuleSet;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet updateQueryRuleSet(String pQueryRuleSetId, String pName, String pDescription)
    throws DuplicateItemNameException, ItemNotFoundException {

    QueryRuleSet queryRuleSet = findQueryRuleSetById(pQueryRuleSetId);

    if (!pName.equals(queryRuleSet.getName())) {
      checkQueryRuleSetName(pName);
      queryRuleSet.setName(pName);
    }
    queryRuleSet.setDescription(pDescription);
    updateLastModifiedAndSaveQueryRuleSet(queryRuleSet);

    return queryRuleSet;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet renameQueryRuleSet(String pQueryRuleSetId, String pName) 
    throws DuplicateItemNameException, ItemNotFoundException {
    QueryRuleSet queryRuleSet = findQueryRuleSetById(pQueryRuleSetId);

    if (!pName.equals(queryRuleSet.getName())) {
      checkQueryRuleSetName(pName);
      queryRuleSet.setName(pName);
      updateLastModifiedAndSaveQueryRuleSet(queryRuleSet);
    }
    return queryRuleSet;
  }
  
  /**
   * Checks whether the name already be used by another query rule set.
   * 
   * @param pName The name of the query rule set to check
   * @throws DuplicateItemNameException when the name is already used
   */
  private void checkQueryRuleSetName(String pName) throws DuplicateItemNameException {
    Collection<QueryRuleSet> siblings = getAllQueryRuleSets();
    for (QueryRuleSet s : siblings) {
      if (pName.equals(s.getName())) {
        throw new DuplicateItemNameException(pName, RepositoryItemType.QueryRuleSet);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public String deleteQueryRuleSet(String pQueryRuleSetId) 
    throws RemoveException {
    try {
      Collection<ProjectCustomizationDataSelection> projectSelections = getContentService()
          .findProjectCustomizationDataSelectionForLocalCustomization(CustomizationType.QUERY_RULES, pQueryRuleSetId);
      for (ProjectCustomizationDataSelection selection : projectSelections) {
        selection.getMembers().remove(pQueryRuleSetId);
        selection.writeInstance();
      }
    } catch (FinderException ex) {
      if (isLoggingError()) {
        logError("Error locating the project customization selections that define which projects use QueryRuleSet '"
          + pQueryRuleSetId + "'.  Projects will not be diassociated from this deleted query rule set");
      }
    }

    String name = null;
    try {
      QueryRuleSet queryRuleSet = findQueryRuleSetById(pQueryRuleSetId);
      name = queryRuleSet.getName();
      queryRuleSet.remove();
    } catch (ItemNotFoundException e) {
      if (isLoggingTrace()) {
        logTrace("Query Rule Set doesn't exist: " + pQueryRuleSetId, e);
      }
      name = "ID: " + pQueryRuleSetId;
    }
    
    return name;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule copyQueryRule(String pSrcRuleId, String pGroupId, int pIndex)
    throws CreateException, DuplicateItemNameException, ItemNotFoundException {
    QueryRule srcRule = findQueryRuleById(pSrcRuleId);
    return copyQueryRule(srcRule, findQueryRuleGroupById(pGroupId), pIndex, true, true);
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule transferQueryRule(String pQueryRuleId, String pGroupId, int pIndex)
    throws DuplicateItemNameException, CreateException, ItemNotFoundException {
    QueryRule originalRule = findQueryRuleById(pQueryRuleId);
    QueryRule transferedRule = originalRule;

    QueryRuleGroup parent = originalRule.getQueryRuleGroup();
    boolean sameParent = parent.getId().equals(pGroupId);

    if (!sameParent) {
      transferedRule = copyQueryRule(originalRule, findQueryRuleGroupById(pGroupId), pIndex, true, true);
    }
    List<QueryRule> children = new ArrayList<QueryRule>(parent.getChildQueryRules());
    children.remove(originalRule.getSeq());
    if (sameParent) {
      children.add(pIndex, originalRule);
    }
    parent.setChildQueryRules(children);
    parent.writeInstance();
    if (!sameParent) {
      updateLastModifiedAndSaveQueryRuleSet(parent);
    }

    return transferedRule;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup copyQueryRuleGroup(String pSourceGroupId, String pFirstCopyTemplate, String pCopyTemplate)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException {
    
    QueryRuleGroup sourceGroup = findQueryRuleGroupById(pSourceGroupId);
    QueryParentNode parent = sourceGroup.getParentNode();

    // Collect the names of the sibling groups into a set
    Set<String> siblingNames = new HashSet<String>();
    List<QueryRuleGroup> siblings = parent.getChildQueryRuleGroups();
    for (QueryRuleGroup g : siblings) {
      siblingNames.add(g.getName());
    }
   
    // Increment the group name and make sure it doesn't conflict.
    String name = CopyUtil.getNextCopyItemName(sourceGroup.getName(), pFirstCopyTemplate, pCopyTemplate);
    while (siblingNames.contains(name)) {
      name = CopyUtil.getNextCopyItemName(name, pFirstCopyTemplate, pCopyTemplate);
    }
    
    return copyQueryRuleGroup(sourceGroup, name, parent, -1, false, true);
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet copyQueryRuleSet(String pSourceSetId, String pFirstCopyTemplate, String pCopyTemplate)
    throws CreateException, ItemNotFoundException, DuplicateItemNameException {

    QueryRuleSet sourceSet = findQueryRuleSetById(pSourceSetId);

    // Collect the names of the existing query rule sets into a set
    Set<String> siblingNames = new HashSet<String>();
    Collection<QueryRuleSet> siblings = getAllQueryRuleSets();
    for (QueryRuleSet s : siblings) {
      siblingNames.add(s.getName());
    }

    // Increment the query rule set name and make sure it doesn't conflict.
    String name = CopyUtil.getNextCopyItemName(sourceSet.getName(), pFirstCopyTemplate, pCopyTemplate);
    while (siblingNames.contains(name)) {
      name = CopyUtil.getNextCopyItemName(name, pFirstCopyTemplate, pCopyTemplate);
    }

    return copyQueryRuleSet(sourceSet, name, false);
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup findQueryRuleGroupById(String pQueryRuleGroupId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getQueryRuleGroupHome().findByPrimaryKey(pQueryRuleGroupId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pQueryRuleGroupId, RepositoryItemType.QueryRuleGroup, e);
    }
  }

  /**
   * Creates a query rule group with given name and adds it to the parent node at the given index.
   * 
   * @param pName The name of the query rule group to create.
   * @param pParent The parent node.
   * @param pIndex The index of the query group to be added.  The -1 implies the last node.
   * @param pCheckName Check if the name is duplicated if true, otherwise no check will be done.
   * @return The query rule group created.
   * @throws CreateException If a datastore exception occurred
   * @throws DuplicateItemNameException if an object with the same name already exists.
   */
  protected QueryRuleGroup createQueryRuleGroup(String pName, QueryParentNode pParent, int pIndex, boolean pCheckName)
    throws CreateException, DuplicateItemNameException {

    List<QueryRuleGroup> children = new ArrayList<QueryRuleGroup>(pParent.getChildQueryRuleGroups());

    if (pCheckName) {
      for (QueryRuleGroup g : children) {
        if (pName.equals(g.getName())) {
          throw new DuplicateItemNameException(pName, RepositoryItemType.QueryRuleGroup);
        }
      }
    }

    QueryRuleGroup newGroup = getRepositoryHomes().getQueryRuleGroupHome().create();
    newGroup.setName(pName);
    if (pIndex >= 0 && pIndex < children.size()) {
      children.add(pIndex, newGroup);
    } else {
      children.add(newGroup);
    }

    pParent.setChildQueryRuleGroups(children);

    return newGroup;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup[] createQueryRuleGroups(String pParentId, String[] pNames) 
    throws CreateException, ItemNotFoundException, DuplicateItemNamesException {

    QueryParentNode parent = findQueryParentNodeById(pParentId);
    List<QueryRuleGroup> children = new ArrayList<QueryRuleGroup>(parent.getChildQueryRuleGroups());

    Set<String> presentedNames = new HashSet<String>(children.size());
    for (QueryRuleGroup g : children) {
      presentedNames.add(g.getName());
    }

    Set<String> duplicatedNames = new HashSet<String>();
    for (String n : pNames) {
      if (presentedNames.contains(n)) {
        duplicatedNames.add(n);
      } else {
        presentedNames.add(n);
      }
    }
    if (duplicatedNames.size() > 0) {
      throw new DuplicateItemNamesException(duplicatedNames.toArray(new String[duplicatedNames.size()]));
    }

    List<QueryRuleGroup> newGroups = new ArrayList<QueryRuleGroup>(pNames.length);
    for (String n : pNames) {
      QueryRuleGroup queryRuleGroup = getRepositoryHomes().getQueryRuleGroupHome().create();
      queryRuleGroup.setName(n);
      newGroups.add(queryRuleGroup);
    }
    children.addAll(newGroups);
    parent.setChildQueryRuleGroups(children);
    parent.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(parent);
    return newGroups.toArray(new QueryRuleGroup[newGroups.size()]);
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup renameQueryRuleGroup(String pQueryRuleGroupId, String pName)
    throws DuplicateItemNameException, ItemNotFoundException {

    QueryRuleGroup queryRuleGroup = null;
    queryRuleGroup = findQueryRuleGroupById(pQueryRuleGroupId);
    List<QueryRuleGroup> siblings = queryRuleGroup.getParentNode().getChildQueryRuleGroups();
    for (QueryRuleGroup group : siblings) {
      if (group.getName().equals(pName) && !group.getId().equals(pQueryRuleGroupId)) {
        throw new DuplicateItemNameException(pQueryRuleGroupId, pName, RepositoryItemType.QueryRuleGroup, null);
      }
    }
    queryRuleGroup.setName(pName);
    queryRuleGroup.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(queryRuleGroup);

    return queryRuleGroup;
  }

  /**
   * {@inheritDoc}
   */
  public String deleteQueryRuleGroup(String pQueryRuleGroupId) {
    String name = null;
    try {
      QueryRuleGroup queryRuleGroup = findQueryRuleGroupById(pQueryRuleGroupId);
      name = queryRuleGroup.getName();

      QueryParentNode parentNode = queryRuleGroup.getParentNode();
      List<QueryRuleGroup> queryRuleGroups = new ArrayList<QueryRuleGroup>();
      queryRuleGroups.addAll(parentNode.getChildQueryRuleGroups());
      queryRuleGroups.remove(queryRuleGroup);
      parentNode.setChildQueryRuleGroups(queryRuleGroups);

      parentNode.writeInstance();
      updateLastModifiedAndSaveQueryRuleSet(parentNode);
    } catch (ItemNotFoundException e) {
      if (isLoggingTrace()) {
        logTrace("Query Rule Group doesn't exist: " + pQueryRuleGroupId, e);
      }
      name = "ID: " + pQueryRuleGroupId;
    }

    return name;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule findQueryRuleById(String pQueryRuleId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getQueryRuleHome().findByPrimaryKey(pQueryRuleId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pQueryRuleId, RepositoryItemType.QueryRule, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule createQueryRule(String pGroupId, String pName) 
    throws ItemNotFoundException, CreateException, DuplicateItemNameException {

    QueryRuleGroup group = findQueryRuleGroupById(pGroupId);
    QueryRule newRule = createQueryRule(pName, group);
    group.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(group);
    return newRule;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule renameQueryRule(String pRuleId, String pName) throws ItemNotFoundException, DuplicateItemNameException {
    QueryRule rule = findQueryRuleById(pRuleId);
    if (!pName.equals(rule.getName())) {
      checkQueryRuleName(rule.getQueryRuleGroup(), pName);
    }
    rule.setName(pName);
    rule.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(rule.getQueryRuleGroup());

    return rule;
  }

  /**
   * check if a query rule name already exists in a query rule group.
   * 
   * @param pGroup the group which we check if the name exists.
   * @param pName the name to be checked
   * @throws DuplicateItemNameException when the name exists in this group.
   */
  private void checkQueryRuleName(QueryRuleGroup pGroup, String pName) throws DuplicateItemNameException {
    List<QueryRule> children = pGroup.getChildQueryRules();
    for (QueryRule r : children) {
      if (pName.equals(r.getName())) {
        throw new DuplicateItemNameException(pName, RepositoryItemType.QueryRule);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule createQueryRule(String pGroupId, String pName, String[] pPatterns, boolean[] pPatternsEnabled,
      String[] pPatternsLanguage, String[] pPatternsGroup, Integer[] pPatternsWeight, String[] pActions,
      boolean[] pActionsEnabled, String[] pActionsLanguage) 
    throws CreateException, DuplicateItemNameException, DuplicateItemNamesException, ItemNotFoundException {

    QueryRuleGroup group = findQueryRuleGroupById(pGroupId);
    QueryRule newRule = createQueryRule(pName, group);
    try {
      updatePatternsAndActionsOfQueryRule(newRule, pPatterns, pPatternsEnabled, pPatternsLanguage, pPatternsGroup,
          pPatternsWeight, pActions, pActionsEnabled, pActionsLanguage);
    } catch (RemoveException e) {
      throw new EJBException(e);
    }
    group.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(group);

    return newRule;
  }

  /**
   * {@inheritDoc}
   */
  public QueryRule updateQueryRule(String pRuleId, String pName, String[] pPatterns, boolean[] pPatternsEnabled,
      String[] pPatternsLanguage, String[] pPatternsGroup, Integer[] pPatternsWeight, String[] pActions,
      boolean[] pActionsEnabled, String[] pActionsLanguage) 
    throws CreateException, DuplicateItemNameException, DuplicateItemNamesException, ItemNotFoundException, EJBException,
           RemoveException {

    QueryRule rule = findQueryRuleById(pRuleId);

    if (!rule.getName().equals(pName)) {
      checkQueryRuleName(rule.getQueryRuleGroup(), pName);
    }
    rule.setName(pName);
    updatePatternsAndActionsOfQueryRule(rule, pPatterns, pPatternsEnabled, pPatternsLanguage, pPatternsGroup, pPatternsWeight,
        pActions, pActionsEnabled, pActionsLanguage);

    rule.writeInstance();
    updateLastModifiedAndSaveQueryRuleSet(rule.getQueryRuleGroup());

    return rule;
  }

  /**
   * Inner class represents patterns and actions to be updated.
   */
  private class InnerItemNameAndLanguage {
    private String itemName;
    private String itemLanguage;

    /**
     * Constructor.
     * 
     * @param pName The  name of the pattern or action.
     * @param pLanguage The language of the pattern or action.
     */
    public InnerItemNameAndLanguage(String pName, String pLanguage) {
      itemName = pName;
      itemLanguage = pLanguage;
    }

    @Override
    public int hashCode() {
      return ((itemLanguage == null ? "n/a" : itemLanguage) + itemName).hashCode(); //$NON-NLS-1$
    }

    @Override
    public boolean equals(final Object otherItem) {
      if (this == otherItem) {
        return true;
      }
      if (!(otherItem instanceof InnerItemNameAndLanguage)) {
        return false;
      }

      InnerItemNameAndLanguage otherItemTyped = (InnerItemNameAndLanguage) otherItem;
      return itemName.equals(otherItemTyped.itemName)
        && (itemLanguage == null ? otherItemTyped.itemLanguage == null : itemLanguage.equals(otherItemTyped.itemLanguage));
    }
  }

  /**
   * Updates the patterns and actions of the given query rule.
   * 
   * @param pRule The query rule to be updated.
   * @param pPatterns The names of patterns.
   * @param pPatternsEnabled The enabled flags of patterns.
   * @param pPatternsLanguage The languages of patterns.
   * @param pPatternsGroup Pattern groups.
   * @param pPatternsWeight The weight value of patterns.
   * @param pActions The names of actions.
   * @param pActionsEnabled The enabled flags of actions.
   * @param pActionsLanguage The languages of actions.
   * @throws CreateException if any create failure occurred
   * @throws DuplicateItemNamesException When the names for multiple patterns/actions were duplicates in pattern names
   *           array or action names array
   */
  private void updatePatternsAndActionsOfQueryRule(QueryRule pRule, String[] pPatterns, boolean[] pPatternsEnabled,
      String[] pPatternsLanguage, String[] pPatternsGroup, Integer[] pPatternsWeight, String[] pActions,
      boolean[] pActionsEnabled, String[] pActionsLanguage) 
    throws CreateException, DuplicateItemNameException, DuplicateItemNamesException, ItemNotFoundException, EJBException,
           RemoveException {

    List<InnerItemNameAndLanguage> duplicatedPatterns = new ArrayList<InnerItemNameAndLanguage>();
    List<String> duplicatedPatternNames = new ArrayList<String>();
    Set<InnerItemNameAndLanguage> patterns = new HashSet<InnerItemNameAndLanguage>();
    for (int i = 0; i < pPatterns.length; i++) {
      String pattern = pPatterns[i];
      if (pattern == null || "".equals(pattern)) { //$NON-NLS-1$
        continue;
      }
      InnerItemNameAndLanguage p = new InnerItemNameAndLanguage(pPatterns[i], pPatternsLanguage[i]);
      if (patterns.contains(p)) {
        duplicatedPatterns.add(p);
        duplicatedPatternNames.add(pattern);
      } else {
        patterns.add(p);
      }
    }
    if (duplicatedPatternNames.size() > 0) {
      throw new DuplicateItemNamesException(RepositoryItemType.QueryRulePattern, duplicatedPatternNames
          .toArray(new String[duplicatedPatternNames.size()]));
    }

    List<InnerItemNameAndLanguage> duplicatedActions = new ArrayList<InnerItemNameAndLanguage>();
    List<String> duplicatedActionNames = new ArrayList<String>();
    Set<InnerItemNameAndLanguage> actions = new HashSet<InnerItemNameAndLanguage>();
    for (int i = 0; i < pActions.length; i++) {
      String action = pActions[i];
      if (action == null || "".equals(action)) { //$NON-NLS-1$
        continue;
      }
      InnerItemNameAndLanguage a = new InnerItemNameAndLanguage(pActions[i], pActionsLanguage[i]);
      if (actions.contains(a)) {
        duplicatedActions.add(a);
        duplicatedActionNames.add(action);
      } else {
        actions.add(a);
      }
    }
    if (duplicatedActionNames.size() > 0) {
      throw new DuplicateItemNamesException(RepositoryItemType.QueryRuleAction, duplicatedActionNames
          .toArray(new String[duplicatedActionNames.size()]));
    }

    Set<QueryRulePattern> newPatterns = new HashSet<QueryRulePattern>(pPatterns.length);
    for (int i = 0; i < pPatterns.length; i++) {
      String p = pPatterns[i];
      if (p == null || "".equals(p)) { //$NON-NLS-1$
        continue;
      }
      newPatterns.add(createQueryRulePattern(p, pPatternsEnabled[i], pPatternsLanguage[i], pPatternsGroup[i], pPatternsWeight[i]));
    }
    pRule.setRulePatterns(newPatterns);

    Set<QueryRuleAction> newActions = new HashSet<QueryRuleAction>(pActions.length);
    for (int i = 0; i < pActions.length; i++) {
      String a = pActions[i];
      if (a == null || "".equals(a)) { //$NON-NLS-1$
        continue;
      }
      newActions.add(createQueryRuleAction(a, pActionsEnabled[i], pActionsLanguage[i]));
    }
    pRule.setRuleActions(newActions);
  }

  /**
   * Creates a QueryRuleBean and adds it to the query rule group given.
   * 
   * @param pName The name of the query rule.
   * @param pGroup The group the new query rule will be added to.
   * @return The new query rule.
   * @throws CreateException If a datastore exception occurred.
   * @throws DuplicateItemNameException when there is already an query rule named {@code pName} in the same group.
   */
  protected QueryRule createQueryRule(String pName, QueryRuleGroup pGroup) throws CreateException, DuplicateItemNameException {
    checkQueryRuleName(pGroup, pName);
    QueryRule newRule = getRepositoryHomes().getQueryRuleHome().create();
    newRule.setName(pName);
    List<QueryRule> children = new ArrayList<QueryRule>(pGroup.getChildQueryRules());

    children.add(newRule);
    pGroup.setChildQueryRules(children);
    return newRule;
  }
  
  /**
   * Gets the query rule set of the query parent node. It will loop to retrieve the parent query rule set.
   * 
   * @param pQueryParentNode the parent node, could be query rule set or query rule group.
   * @return the parent query rule set of the parent node.
   */
  private QueryRuleSet getParentQueryRuleSet(QueryParentNode pQueryParentNode) {
    QueryRuleSet parentQueryRuleSet = null;
    if (QueryParentNodeNodeType.getQueryRuleSet().equals(pQueryParentNode.getNodeType())) {
      parentQueryRuleSet = (QueryRuleSet) pQueryParentNode;
    } else if (QueryParentNodeNodeType.getQueryRuleGroup().equals(pQueryParentNode.getNodeType())) {
      parentQueryRuleSet = getParentQueryRuleSet(((QueryRuleGroup) pQueryParentNode).getParentNode());
    }
    return parentQueryRuleSet;
  }

  /**
   * Delete a query rule.
   * 
   * @param pQueryRuleId the id of the query rule that will be deleted
   * @return queryRuleName the name of the query rule being deleted. When the query rule ID is not
   *      found, this method will return the query rule ID prefixed with "ID: ".
   * @throws RemoveException if the query rule can not be removed.
   */
  public String deleteQueryRule(String pQueryRuleId) throws RemoveException {

    String name = null;
    try {
      QueryRule queryRule = findQueryRuleById(pQueryRuleId);
      name = queryRule.getName();

      QueryRuleGroup parentNode = queryRule.getQueryRuleGroup();
      List<QueryRule> queryRules = new ArrayList<QueryRule>();
      queryRules.addAll(parentNode.getChildQueryRules());
      queryRules.remove(queryRule);
      parentNode.setChildQueryRules(queryRules);

      parentNode.writeInstance();
      updateLastModifiedAndSaveQueryRuleSet(parentNode);
    } catch (ItemNotFoundException e) {
      if (isLoggingTrace()) {
        logTrace("Query Rule doesn't exist: " + pQueryRuleId, e);
      }
      name = "ID: " + pQueryRuleId;
    }

    return name;
  }

  /**
   * Update the last modification time on the query rule set.
   *
   * @param pQueryParentNode The query parent node, could be query rule group or query rule set.
   */
  private void updateLastModifiedAndSaveQueryRuleSet(QueryParentNode pQueryParentNode) {
    QueryRuleSet parentQueryRuleSet = getParentQueryRuleSet(pQueryParentNode);
    parentQueryRuleSet.setLastModified(new Date());
    parentQueryRuleSet.writeInstance();
  }

  /**
   * Creates a QueryRulePattern instance with the given field values.
   * 
   * @param pPattern The query rule pattern value.
   * @param pEnabled Whether this query rule pattern is enabled.
   * @param pLanguage The language of this query rule pattern.
   * @param pGroup Pattern group.
   * @param pWeight weight value of pattern
   * @return The created QueryRulePattern instance with the given field values.
   * @throws CreateException if any create failure occurs
   */
  private QueryRulePattern createQueryRulePattern(String pPattern, boolean pEnabled, String pLanguage, String pGroup,
      Integer pWeight) throws CreateException {
    QueryRulePattern newPattern = getRepositoryHomes().getQueryRulePatternHome().create();
    newPattern.setPattern(pPattern);
    newPattern.setEnabled(pEnabled);
    newPattern.setLanguage(pLanguage);
    newPattern.setGroup(pGroup);
    if (pWeight == null) {
      newPattern.setHasWeight(false);
    } else {
      newPattern.setWeight(pWeight);
    }
    
    return newPattern;
  }

  /** {@inheritDoc} */
  protected void addQueryRulePatternWithCheck(QueryRule pQueryRule, String pPattern, boolean pEnabled, String pLanguage,
      String pGroup, Integer pWeight) throws CreateException, DuplicateItemNameException {
    Set<QueryRulePattern> patterns = pQueryRule.getRulePatterns();
    for (QueryRulePattern p : patterns) {
      if (p.getPattern().equals(pPattern)
          && (p.getLanguage() == null ? pLanguage == null : p.getLanguage().equals(pLanguage))) {
        throw new DuplicateItemNameException(pPattern, RepositoryItemType.QueryRulePattern);
      }
    }
    QueryRulePattern newPattern = createQueryRulePattern(pPattern, pEnabled, pLanguage, pGroup, pWeight);
    patterns = new HashSet<QueryRulePattern>(patterns);
    patterns.add(newPattern);
    pQueryRule.setRulePatterns(patterns);
  }

  /**
   * Creates a QueryRuleAction instance with the given field values.
   * 
   * @param pAction The query rule action value.
   * @param pEnabled Whether this query rule action is enabled.
   * @param pLanguage The language of this query rule action.
   * @return The created QueryRuleAction instance with the given field values.
   * @throws CreateException if any create error occurs
   */
  private QueryRuleAction createQueryRuleAction(String pAction, boolean pEnabled, String pLanguage) throws CreateException {
    QueryRuleAction newAction = getRepositoryHomes().getQueryRuleActionHome().create();
    newAction.setAction(pAction);
    newAction.setEnabled(pEnabled);
    newAction.setLanguage(pLanguage);
    return newAction;
  }

  /** {@inheritDoc} */
  protected void addQueryRuleActionWithCheck(QueryRule pQueryRule, String pAction, boolean pEnabled, String pLanguage) 
    throws CreateException, DuplicateItemNameException {
    Set<QueryRuleAction> actions = new HashSet<QueryRuleAction>(pQueryRule.getRuleActions());
    for (QueryRuleAction a : actions) {
      if (a.getAction().equals(pAction)
          && (a.getLanguage() == null ? pLanguage == null : a.getLanguage().equals(pLanguage))) {
        throw new DuplicateItemNameException(pAction, RepositoryItemType.QueryRuleAction);
      }
    }
    QueryRuleAction newAction = createQueryRuleAction(pAction, pEnabled, pLanguage);
    actions = new HashSet<QueryRuleAction>(actions);
    actions.add(newAction);
    pQueryRule.setRuleActions(actions);
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleSet importQueryRuleSet(InputStream pInputStream, String pXMLFileName, 
      String pQRSetName, String pQRSetDsc, int pImportMacroOption)
      throws CreateException, MissingRequiredPropertyException, DuplicateItemNameException, ImportFileFormatException,
      ImportFilePathException {

    checkQueryRuleSetName(pQRSetName);
    QueryRuleSet queryRuleSet = getRepositoryHomes().getQueryRuleSetHome().create();
    queryRuleSet.setName(pQRSetName);
    queryRuleSet.setDescription(pQRSetDsc);

    try {
      QueryRuleSetParser parser = new QueryRuleSetParser(this, queryRuleSet, pImportMacroOption);
      XMLReader xr = XMLReaderFactory.createXMLReader();
      // external general and parameter entities are not resolved in imported files
      xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
      xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      xr.setContentHandler(parser);
      
      xr.setEntityResolver(new XMLFileEntityResolver());
      xr.setErrorHandler(parser);
      
      xr.parse(new InputSource(pInputStream));
      
      updateLastModifiedAndSaveQueryRuleSet(queryRuleSet);
      
      return queryRuleSet;

    } catch (SAXException e) {
      if (e.getException() != null) {
        if (e.getException() instanceof DuplicateItemNameException) {
          throw (DuplicateItemNameException) e.getException();
        } else if (e.getException() instanceof WrongXMLFormatException) {
          throw new ImportFileFormatException(null, RepositoryItemType.QueryRuleSet, e, pXMLFileName);
        } else if (e.getException() instanceof CreateException) {
          throw (CreateException) e.getException();
        } else if (e.getException() instanceof MissingRequiredPropertyException) {
          throw (MissingRequiredPropertyException) e.getException();
        } else {
          throw new RuntimeException(e.getException());
        }
      } else {
        throw new RuntimeException(e);
      }
    } catch (IOException e) {
      throw new ImportFilePathException(null, RepositoryItemType.QueryRuleSet, e, pXMLFileName);
    }
  }
  
  /**
   * Write out a query rule action node.
   * @param pXMLWriter the XML writer to the XML file
   * @param pQueryRuleAction the query rule action that is going to be written
   * @throws IOException  If an unexpected io error occurred when writing the contents of the query rule action
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of the query  rule
   */
  private void writeQueryRuleAction(XMLWriter pXMLWriter, QueryRuleAction pQueryRuleAction) throws IOException, XMLWriterException {
    //write action node XML declaration
    pXMLWriter.writeOpenTagOpen("action");
    
    //write action node attributes
    pXMLWriter.writeTagAttribute("bID", pQueryRuleAction.getId());
    pXMLWriter.writeTagAttribute("bEnabled", Boolean.toString(pQueryRuleAction.isEnabled()));
    pXMLWriter.writeTagAttribute("bLanguage", pQueryRuleAction.getLanguage());
    pXMLWriter.writeOpenTagCloseWithoutIdentation();
    
    //write action value, action has no other properties
    pXMLWriter.writeEscapedXML(pQueryRuleAction.getAction());
    pXMLWriter.writeCloseTagWithoutIdentation();
  }
  
  /**
   * Write out a query rule pattern node.
   * @param pXMLWriter the XML writer to the XML file
   * @param pQueryRulePattern the query rule pattern that is going to be written
   * @throws IOException  If an unexpected io error occurred when writing the contents of the query rule pattern
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of the query rule pattern
   */
  private void writeQueryRulePattern(XMLWriter pXMLWriter, QueryRulePattern pQueryRulePattern) throws IOException, 
    XMLWriterException {
    //write pattern node XML declaration
    pXMLWriter.writeOpenTagOpen("pattern");
    
    //write pattern node attributes
    pXMLWriter.writeTagAttribute("bID", pQueryRulePattern.getId());
    pXMLWriter.writeTagAttribute("bEnabled", Boolean.toString(pQueryRulePattern.isEnabled()));
    pXMLWriter.writeTagAttribute("cWgt", Integer.toString(pQueryRulePattern.getWeight()));
    pXMLWriter.writeTagAttribute("bLanguage", pQueryRulePattern.getLanguage());
    if (!StringUtils.isEmpty(pQueryRulePattern.getGroup())) {
      pXMLWriter.writeTagAttribute("bGroups", pQueryRulePattern.getGroup());
    }
    pXMLWriter.writeOpenTagCloseWithoutIdentation();
    
    //write pattern value
    pXMLWriter.writeEscapedXML(pQueryRulePattern.getPattern());
    pXMLWriter.writeCloseTagWithoutIdentation();
  }
  
  /**
   * Write out a query rule node.
   * @param pXMLWriter the XML writer to the XML file
   * @param pQueryRule the query rule that is going to be written
   * @throws IOException If an unexpected io error occurred when writing the contents of the query rule
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of the query  rule
   */
  private void writeQueryRule(XMLWriter pXMLWriter, QueryRule pQueryRule) throws IOException, XMLWriterException {
    
    //write query rule node XML declaration
    pXMLWriter.writeOpenTagOpen("queryRule");
    //write query rule node attributes
    pXMLWriter.writeTagAttribute("bID", pQueryRule.getId());
    pXMLWriter.writeTagAttribute("_name", pQueryRule.getName());
    pXMLWriter.writeOpenTagClose();
    
    //write query rule patterns
    Set<QueryRulePattern> queryRulePtrns = pQueryRule.getRulePatterns();
    if (!queryRulePtrns.isEmpty()) {
      for (QueryRulePattern queryRulePtrn : queryRulePtrns) {
        writeQueryRulePattern(pXMLWriter, queryRulePtrn);
      }
    }
    
    //write query rule actions
    Set<QueryRuleAction> queryRuleActions = pQueryRule.getRuleActions();
    if (!queryRuleActions.isEmpty()) {
      for (QueryRuleAction queryRuleAction : queryRuleActions) {
        writeQueryRuleAction(pXMLWriter, queryRuleAction);
      }
    }
    
    //write query rule closing node
    pXMLWriter.writeCloseTag();
  }
  
  /**
   * Write out a query group node.
   * @param pXMLWriter the XML writer to the XML file
   * @param pQueryRuleGroup the query rule group that is going to be written
   * @throws IOException If an unexpected io error occurred when writing the contents of the query group
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of the query group
   */
  private void writeQueryRuleGroup(XMLWriter pXMLWriter, QueryRuleGroup pQueryRuleGroup) 
    throws IOException, XMLWriterException {
    
    //write query group node XML declaration
    pXMLWriter.writeOpenTagOpen("queryGroup");
    //write query group node attributes
    pXMLWriter.writeTagAttribute("_name", pQueryRuleGroup.getName());
    pXMLWriter.writeOpenTagClose();
    
    //try and see if query group has child query groups
    List<QueryRuleGroup> queryRuleGroups = pQueryRuleGroup.getChildQueryRuleGroups();
    if (!queryRuleGroups.isEmpty()) {
      for (QueryRuleGroup queryRuleGroup : queryRuleGroups) {
        // write child query rule group too.
        writeQueryRuleGroup(pXMLWriter, queryRuleGroup);
      }
    }
    
    //write queryRuleGroup's queryRules
    List<QueryRule> queryRules = pQueryRuleGroup.getChildQueryRules();
    if (!queryRules.isEmpty()) {
      for (QueryRule queryRule : queryRules) {
        writeQueryRule(pXMLWriter, queryRule);
      }
    }
    
    //write query group closing node
    pXMLWriter.writeCloseTag();
  }
  
  /**
   * Write out global query rule set macros.
   * @param pXMLWriter the XML writer to the XML file
   * @throws IOException If an unexpected io error occurred when writing the contents of global query rule set macros
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of global query rule set macros
   */
  private void writeGlbQueryRuleSetMacro(XMLWriter pXMLWriter) throws IOException, XMLWriterException {
    
    Collection<GlobalQueryRuleSetMacro> globalQueryRuleSetMacros = getAllGlobalQueryRuleSetMacros();
    
    pXMLWriter.writeOpenTagOpen("globalMacros");
    pXMLWriter.writeOpenTagClose();
    
    for (GlobalQueryRuleSetMacro globalQueryRuleSetMacro : globalQueryRuleSetMacros) {
      pXMLWriter.writeOpenTagOpen("macro");
      pXMLWriter.writeTagAttribute("bID", globalQueryRuleSetMacro.getId());
      pXMLWriter.writeTagAttribute("name", globalQueryRuleSetMacro.getName());
      pXMLWriter.writeTagAttribute("def", globalQueryRuleSetMacro.getDefinition());
      pXMLWriter.writeOpenTagClose();
      pXMLWriter.writeCloseTag();
    }
    pXMLWriter.writeCloseTag();
    
  }
  
  /**
   * Write out query rule set.
   * @param pXMLWriter the XML writer to the XML file
   * @param pQueryRuleSet the query rule set
   * @param pGlbMacrosExport whether or not to export global query rule set macros
   * @throws IOException If an unexpected io error occurred when writing the contents of the query rule set
   * @throws XMLWriterException If an unexpected error occurred when writing the contents of the query rule set
   */
  private void writeQueryRuleSet(XMLWriter pXMLWriter, QueryRuleSet pQueryRuleSet, boolean pGlbMacrosExport) 
    throws IOException, XMLWriterException {
    pXMLWriter.writeOpenTagOpen("queryMgr");
    pXMLWriter.writeTagAttribute("rulesetid", pQueryRuleSet.getName());
    pXMLWriter.writeTagAttribute("lastModifyTime", pQueryRuleSet.getLastModified().toString());
    pXMLWriter.writeOpenTagClose();
    
    // write the GlobalQueryRuleSetMacro
    if (pGlbMacrosExport) {
      writeGlbQueryRuleSetMacro(pXMLWriter);
    }

    pXMLWriter.writeOpenTagOpen("queryTree");
    pXMLWriter.writeOpenTagClose();

    // query rule set contains child query rule groups, not query rules
    List<QueryRuleGroup> queryRuleGroups = pQueryRuleSet.getChildQueryRuleGroups();
    for (QueryRuleGroup queryRuleGroup : queryRuleGroups) {
      writeQueryRuleGroup(pXMLWriter, queryRuleGroup);
    }

    pXMLWriter.writeCloseTag();
    pXMLWriter.writeCloseTag();
  }
  
  /**
   * {@inheritDoc}
   */
  public String exportQueryRuleSetToString(String pQueryRuleSetId, boolean pGlbMacrosExport, boolean pIncludeXmlDeclaration) 
    throws IOException, XMLWriterException, ItemNotFoundException {
    
    QueryRuleSet queryRuleSet = findQueryRuleSetById(pQueryRuleSetId);
    Writer writer = new StringWriter(400);
    try {
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(true);
  
      if (pIncludeXmlDeclaration) {
        xw.writeXMLDeclaration();
      }
      writeQueryRuleSet(xw, queryRuleSet, pGlbMacrosExport);
    } finally {
      writer.close();
    }
    return writer.toString();
  }

  /**
   * {@inheritDoc}
   */
  public Collection<GlobalQueryRuleSetMacro> getAllGlobalQueryRuleSetMacros() {
    try {
      return getRepositoryHomes().getGlobalQueryRuleSetMacroHome().findAll();
    } catch (FinderException e) {
      return Collections.emptyList();
    }
  }

  /**
   * {@inheritDoc}
   */
  public GlobalQueryRuleSetMacro findGlobalQueryRuleSetMacroById(String pGlbQueryRuleSetMacroId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getGlobalQueryRuleSetMacroHome().findByPrimaryKey(pGlbQueryRuleSetMacroId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pGlbQueryRuleSetMacroId, RepositoryItemType.QueryRuleMacro, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public GlobalQueryRuleSetMacro createGlobalQueryRuleSetMacro(String pName, String pDefinition) 
    throws CreateException, DuplicateItemNameException {
    return createGlobalQueryRuleSetMacro(pName, pDefinition, CreatingGlobalMacroMethod.throwException);
  }

  /**
   * Enumeration which defines different methods handling import query rule set macros when an existing one has the same name.
   */
  protected enum CreatingGlobalMacroMethod {
    override, skip, throwException
  }

  /**
   * Creates a new global query rule set macro.
   * 
   * @param pName The name of the new macro.
   * @param pDefinition Definition of the new macro.
   * @param pMethod The method to be used when there is an existing global query rule set macro with the same name.
   * @return The created/updated global query rule set macro. null if no global query rule set macro is created/updated.
   * @throws CreateException If there is a failure when putting properties to the newly created global query rule set macro.
   * @throws DuplicateItemNameException If an existing global query rule set macro has the same name and the method is
   *           throwException.
   */
  protected GlobalQueryRuleSetMacro createGlobalQueryRuleSetMacro(String pName, String pDefinition, 
      CreatingGlobalMacroMethod pMethod) throws CreateException, DuplicateItemNameException {
    GlobalQueryRuleSetMacro macro = null;
    Collection<GlobalQueryRuleSetMacro> macros = getAllGlobalQueryRuleSetMacros();
    for (GlobalQueryRuleSetMacro m : macros) {
      if (pName.equals(m.getName())) {
        switch (pMethod) {
          case override:
            macro = m;
            break;

          case skip:
            return null;

          case throwException:
            throw new DuplicateItemNameException(pName, RepositoryItemType.QueryRuleMacro);

          default:
            break;
        }
      }
    }
    if (macro == null) {
      macro = getRepositoryHomes().getGlobalQueryRuleSetMacroHome().create();
      macro.setName(pName);
      macro.setMacroType(GlobalQueryRuleSetMacroMacroType.getGlobalQueryRuleSetMacro());
    }
    macro.setDefinition(pDefinition);
    macro.writeInstance();
    return macro;
  }
  
  /**
   * {@inheritDoc}
   */
  public void deleteGlobalQueryRuleSetMacro(String pGlobalQueryRuleSetMacroId) throws ItemNotFoundException, RemoveException {
    findGlobalQueryRuleSetMacroById(pGlobalQueryRuleSetMacroId).remove();
  }
  
  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup findQueryRuleGroupByNameAndParentId(String pName, String pParentId) {
    try {
      return getRepositoryHomes().getQueryRuleGroupHome().findByNameAndParentId(pName, pParentId);
    } catch (FinderException e) {
      return null;
    }
  }
  
  /**
   * {@inheritDoc}
   */
  public QueryParentNode findQueryParentNodeById(String pId) throws ItemNotFoundException {
    try {
      return getRepositoryHomes().getQueryParentNodeHome().findByPrimaryKey(pId);
    } catch (FinderException e) {
      throw new ItemNotFoundException(pId, RepositoryItemType.QueryParentNode, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup copyQueryRuleGroup(String pSourceGroupId, String pParentNodeId, int pIndex)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException {
    return copyQueryRuleGroup(findQueryRuleGroupById(pSourceGroupId), null, findQueryParentNodeById(pParentNodeId), pIndex, true,
        true);
  }

  /**
   * Copies a query rule.
   * 
   * @param pSrcRule The query rule to be copied.
   * @param pGroup The group that the copied query rule will be added to.
   * @param pIndex The index of the query rule to be added.  The -1 implies the last node.
   * @param pCheckName boolean This parameter decides whether to check the duplicate name
   * @param pNeedToWrite boolean This parameter decides whether to write out the group and its query rule set.
   * @return The query rule created.
   * @throws CreateException If there is a failure when putting properties to the newly created query rule.
   * @throws DuplicateItemNameException If an existing query rule in the group has the same name and pCheckName is true.
   */
  private QueryRule copyQueryRule(QueryRule pSrcRule, QueryRuleGroup pGroup, int pIndex, boolean pCheckName,
      boolean pNeedToWrite)
    throws CreateException, DuplicateItemNameException {
    String name = pSrcRule.getName();
    List<QueryRule> children = new ArrayList<QueryRule>(pGroup.getChildQueryRules());
    if (pCheckName) {
      for (QueryRule r : children) {
        if (name.equals(r.getName())) {
          throw new DuplicateItemNameException(name, RepositoryItemType.QueryRule);
        }
      }
    }
    QueryRule newRule = getRepositoryHomes().getQueryRuleHome().create();
    newRule.setName(name);

    Set<QueryRulePattern> newPatterns = new HashSet<QueryRulePattern>();
    Set<QueryRulePattern> patterns = pSrcRule.getRulePatterns();
    for (QueryRulePattern p : patterns) {
      QueryRulePattern newPattern = getRepositoryHomes().getQueryRulePatternHome().create();
      newPattern.setPattern(p.getPattern());
      newPattern.setEnabled(p.isEnabled());
      newPattern.setLanguage(p.getLanguage());
      newPattern.setGroup(p.getGroup());
      newPattern.setWeight(p.getWeight());
      newPatterns.add(newPattern);
    }
    newRule.setRulePatterns(newPatterns);
    
    Set<QueryRuleAction> newActions = new HashSet<QueryRuleAction>();
    Set<QueryRuleAction> actions = pSrcRule.getRuleActions();
    for (QueryRuleAction a : actions) {
      QueryRuleAction newAction = getRepositoryHomes().getQueryRuleActionHome().create();
      newAction.setAction(a.getAction());
      newAction.setEnabled(a.isEnabled());
      newAction.setLanguage(a.getLanguage());
      newActions.add(newAction);
    }
    newRule.setRuleActions(newActions);

    if (pIndex >= 0 && pIndex < children.size()) {
      children.add(pIndex, newRule);
    } else {
      children.add(newRule);
    }

    pGroup.setChildQueryRules(children);
    
    if (pNeedToWrite) {
      pGroup.writeInstance();
      updateLastModifiedAndSaveQueryRuleSet(pGroup);
    }
    
    return newRule;
  }

  /**
   * Copies a query rule group, including its query rules and sub groups.
   * 
   * @param pSrcGroup The group to be copied.
   * @param pName The name of the copied group. Null means the same name will be used.
   * @param pParent The parent node that the copied group will be added to.
   * @param pIndex The index of the query group to be added.  The -1 implies the last node.
   * @param pCheckName Search for duplicate name if true, otherwise no search will be done.
   * @param pNeedToWrite True if the parent node needs to be written out. False when the group is copied as part of an
   *          enclosing group or query rule set.
   * @return The copied group.
   * @throws DuplicateItemNameException If a query rule group with the same name exists.
   * @throws CreateException If the new query rule group fails to be created.
   */
  private QueryRuleGroup copyQueryRuleGroup(QueryRuleGroup pSrcGroup, String pName, QueryParentNode pParent, int pIndex,
      boolean pCheckName, boolean pNeedToWrite) 
    throws DuplicateItemNameException, CreateException {
    String name = pName == null ? pSrcGroup.getName() : pName;
    QueryRuleGroup newGroup = createQueryRuleGroup(name, pParent, pIndex, pCheckName);
    List<QueryRuleGroup> groups = pSrcGroup.getChildQueryRuleGroups();
    for (QueryRuleGroup g : groups) {
      copyQueryRuleGroup(g, null, newGroup, -1, false, false);
    }
    List<QueryRule> rules = pSrcGroup.getChildQueryRules();
    for (QueryRule r : rules) {
      copyQueryRule(r, newGroup, -1, false, false);
    }
    if (pNeedToWrite) {
      pParent.writeInstance();
      updateLastModifiedAndSaveQueryRuleSet(pParent);
    }
    return newGroup;
  }

  /**
   * Copies a query rule set, including its groups and query rules.
   * 
   * @param pSrcSet The query rule set to be copied.
   * @param pName The name of the copied set. Null means the same name will be used.
   * @param pCheckName True if need to check whether the name is duplicated with existing query rule sets.
   * @return The copied set.
   * @throws DuplicateItemNameException If a duplicated name is found.
   * @throws CreateException If any failure about adding properties to the newly created query rule set, group, or query rule.
   */
  private QueryRuleSet copyQueryRuleSet(QueryRuleSet pSrcSet, String pName, boolean pCheckName)
    throws DuplicateItemNameException, CreateException {
    String name = pName == null ? pSrcSet.getName() : pName;
    if (pCheckName) {
      Collection<QueryRuleSet> siblings = getAllQueryRuleSets();
      for (QueryRuleSet s : siblings) {
        if (name.equals(s.getName())) {
          throw new DuplicateItemNameException(name, RepositoryItemType.QueryRuleSet);
        }
      }
    }
    QueryRuleSet newSet = getRepositoryHomes().getQueryRuleSetHome().create();
    newSet.setName(name);
    newSet.setLastModified(new Date());
    List<QueryRuleGroup> groups = pSrcSet.getChildQueryRuleGroups();
    for (QueryRuleGroup g : groups) {
      copyQueryRuleGroup(g, null, newSet, -1, false, false);
    }
    newSet.writeInstance();
    return newSet;
  }
  
  /**
   * {@inheritDoc}
   */
  public QueryRuleGroup transferQueryRuleGroup(String pQueryRuleGroupId, String pParentId, int pIndex)
    throws ItemNotFoundException, DuplicateItemNameException, CreateException {
    QueryRuleGroup originalGroup = findQueryRuleGroupById(pQueryRuleGroupId);
    QueryRuleGroup transferedGroup = originalGroup;
    QueryParentNode parent = originalGroup.getParentNode();
    boolean sameParent = parent.getId().equals(pParentId);
    if (!sameParent) {
      transferedGroup = copyQueryRuleGroup(originalGroup, null, findQueryParentNodeById(pParentId), pIndex, true, true);
    }

    List<QueryRuleGroup> children = new ArrayList<QueryRuleGroup>(parent.getChildQueryRuleGroups());
    children.remove(originalGroup.getSeq());
    if (sameParent) {
      children.add(pIndex, originalGroup);
    }
    parent.setChildQueryRuleGroups(children);
    parent.writeInstance();
    if (!sameParent) {
      updateLastModifiedAndSaveQueryRuleSet(parent);
    }

    return transferedGroup;
  }
}
