/*
 * Drives the query rule service resolved from a Nucleus booted once from the example stubs through
 * import, creation, lookup, renaming, copying, moving, deletion and export of query rule sets,
 * groups, rules, patterns, actions and global macros. Most tests start by importing SAMPLE or by
 * creating a set with groups through newGroups, then read results back through the service or
 * through the beans it returned. All tests share one repository, so each uses its own set names.
 * assertFails and duplicates check both the thrown exception and the item type it reports, and the
 * refusal tests also check what was left unchanged.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.QueryParentNode;
import atg.searchadmin.repository.beans.queryrule.QueryRule;
import atg.searchadmin.repository.beans.queryrule.QueryRuleAction;
import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRulePattern;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.service.exception.BaseCustomizationException;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.DuplicateItemNamesException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import example.AdminData;
import example.Start;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The query rule jobs through the QueryRuleService that the start registers.
 */
public class QueryRuleServiceImplTest {

  /**
   * Holds two nested groups, a rule with bID values on itself, its pattern and its action, a rule
   * without any ids, and one global macro. The export test matches the lines from queryTree onward
   * against the export in order, so their sequence matters.
   */
  static final String SAMPLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<queryMgr rulesetid=\"Demo\" lastModifyTime=\"2010-01-01 00:00:00.0\">\n"
      + "  <globalMacros>\n"
      + "    <macro bID=\"m1\" name=\"qrBrands\" def=\"acme|globex\"></macro>\n"
      + "  </globalMacros>\n"
      + "  <queryTree>\n"
      + "    <queryGroup _name=\"Products\">\n"
      + "      <queryGroup _name=\"Laptops\">\n"
      + "        <queryRule bID=\"r1\" _name=\"Laptop rule\">\n"
      + "          <pattern bID=\"p1\" bEnabled=\"true\" cWgt=\"10\" bLanguage=\"english\" bGroups=\"g1\">laptop</pattern>\n"
      + "          <action bID=\"a1\" bEnabled=\"true\" bLanguage=\"english\">action text 1</action>\n"
      + "        </queryRule>\n"
      + "      </queryGroup>\n"
      + "      <queryRule _name=\"Cheap rule\">\n"
      + "        <pattern bEnabled=\"true\" bLanguage=\"english\">cheap</pattern>\n"
      + "        <action bEnabled=\"false\" bLanguage=\"english\">action text 2</action>\n"
      + "      </queryRule>\n"
      + "    </queryGroup>\n"
      + "  </queryTree>\n"
      + "</queryMgr>\n";

  /**
   * Resolved once for the class; every helper below calls through it.
   */
  static QueryRuleService sService;

  @BeforeClass
  public static void start() throws Exception {
    sService = (QueryRuleService) Start.start(new File("stubs/example"))
        .resolveName("/atg/searchadmin/repository/service/QueryRuleService");
  }

  /**
   * Feeds the XML as UTF-8 bytes under the file name qr.xml and names the new set pName;
   * pMacroOption decides how the file's global macros meet existing ones, as
   * importsTheMacrosPerOption traces.
   */
  static QueryRuleSet importXml(String pXml, String pName, int pMacroOption) throws Exception {
    return sService.importQueryRuleSet(new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)), "qr.xml",
        pName, null, pMacroOption);
  }

  /** Returns the names of the groups of a set or group, in order. */
  static List<String> groups(QueryParentNode pNode) {
    List<String> names = new ArrayList<String>();
    for (Object g : pNode.getChildQueryRuleGroups()) {
      names.add(((QueryRuleGroup) g).getName());
    }
    return names;
  }

  /** Returns the names of the rules of a group, in order. */
  static List<String> rules(QueryRuleGroup pGroup) {
    List<String> names = new ArrayList<String>();
    for (Object r : pGroup.getChildQueryRules()) {
      names.add(((QueryRule) r).getName());
    }
    return names;
  }

  /**
   * Returns the group at pIndex among direct child groups only; nested groups are reached by
   * chaining calls.
   */
  static QueryRuleGroup group(QueryParentNode pNode, int pIndex) {
    return (QueryRuleGroup) pNode.getChildQueryRuleGroups().get(pIndex);
  }

  /**
   * Returns the rule at pIndex among the group's direct rules only.
   */
  static QueryRule rule(QueryRuleGroup pGroup, int pIndex) {
    return (QueryRule) pGroup.getChildQueryRules().get(pIndex);
  }

  /**
   * Creates a set with a null description, then the named groups directly under it, returned in
   * the order given.
   */
  static QueryRuleGroup[] newGroups(String pSetName, String... pGroupNames) throws Exception {
    return sService.createQueryRuleGroups(sService.createQueryRuleSet(pSetName, null).getId(), pGroupNames);
  }

  /** Asserts that the call throws the exception with the item type. */
  static void assertFails(Class<? extends BaseCustomizationException> pException, RepositoryItemType pType,
      ThrowingRunnable pCall) {
    // assertThrows returns the caught exception, so its item type can be checked in the same
    // statement.
    assertEquals(pType, assertThrows(pException, pCall).getItemType());
  }

  /** Returns the sorted names of the DuplicateItemNamesException that the call throws. */
  static List<String> duplicates(RepositoryItemType pType, ThrowingRunnable pCall) {
    DuplicateItemNamesException e = assertThrows(DuplicateItemNamesException.class, pCall);
    assertEquals(pType, e.getItemType());
    // The names are sorted so that the comparison does not depend on the order in which the
    // exception lists them.
    List<String> names = new ArrayList<String>(List.of(e.getNames()));
    names.sort(null);
    return names;
  }

  // ---- list and find

  @Test
  public void findsSetsGroupsRulesAndMacros() throws Exception {
    // Option 1 adds qrBrands if no global macro has that name, so the lookup below finds one
    // whichever test ran first.
    QueryRuleSet set = importXml(SAMPLE, "qr-find", 1);
    QueryRuleGroup products = group(set, 0);
    // Index 0 of Products' rules is Cheap rule, because Laptops is a group and is not counted
    // among the rules.
    QueryRule cheap = rule(products, 0);
    assertEquals(set, sService.findQueryRuleSetById(set.getId()));
    assertEquals(set, sService.findQueryRuleSetByName("qr-find"));
    assertTrue(sService.getAllQueryRuleSets().contains(set));
    assertEquals(set, sService.findQueryParentNodeById(set.getId()));
    assertEquals(products, sService.findQueryParentNodeById(products.getId()));
    assertEquals(products, sService.findQueryRuleGroupById(products.getId()));
    assertEquals(products, sService.findQueryRuleGroupByNameAndParentId("Products", set.getId()));
    // Lookup by name and parent sees direct children only; Laptops sits under Products, not under
    // the set.
    assertNull(sService.findQueryRuleGroupByNameAndParentId("Laptops", set.getId()));
    assertEquals("Cheap rule", sService.findQueryRuleById(cheap.getId()).getName());
    GlobalQueryRuleSetMacro macro = sService.getAllGlobalQueryRuleSetMacros().stream()
        .filter(m -> "qrBrands".equals(m.getName())).findFirst().get();
    assertEquals("acme|globex", sService.findGlobalQueryRuleSetMacroById(macro.getId()).getDefinition());
  }

  @Test
  public void unknownIdsAreNotFound() throws Exception {
    String id = "qr-none";
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRuleSet, () -> sService.findQueryRuleSetById(id));
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRuleGroup, () -> sService.findQueryRuleGroupById(id));
    // The parent id is looked up as a parent node, which the first test shows can be a set or a
    // group, so that type is reported.
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryParentNode,
        () -> sService.createQueryRuleGroups(id, new String[] { "g" }));
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRule, () -> sService.findQueryRuleById(id));
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRuleMacro,
        () -> sService.deleteGlobalQueryRuleSetMacro(id));
    // Deletes of unknown ids do not throw; each returns "ID: " plus the id in place of a name.
    assertEquals("ID: " + id, sService.deleteQueryRuleSet(id));
    assertEquals("ID: " + id, sService.deleteQueryRuleGroup(id));
    // deleteQueryRule is called through the implementation class.
    assertEquals("ID: " + id, ((QueryRuleServiceImpl) sService).deleteQueryRule(id));
  }

  // ---- query rule sets

  @Test
  public void createsUpdatesRenamesCopiesAndDeletesSets() throws Exception {
    QueryRuleSet set = importXml(SAMPLE, "qr-set", 0);
    // The update returns the set, and the bean held since the import shows the new description.
    assertEquals("qr-set", sService.updateQueryRuleSet(set.getId(), "qr-set", "about rules").getName());
    assertEquals("about rules", set.getDescription());
    assertEquals("qr-set2", sService.renameQueryRuleSet(set.getId(), "qr-set2").getName());

    // {0} takes the set name and {1} a counter; the first pattern serves the first copy and the
    // second pattern serves later ones, so the next copy is "Copy (2) of qr-set2".
    QueryRuleSet copy = sService.copyQueryRuleSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}");
    assertEquals("Copy of qr-set2", copy.getName());
    // The description is not copied, while the group tree and the rules inside it are.
    assertNull(copy.getDescription());
    assertEquals(groups(group(set, 0)), groups(group(copy, 0)));
    assertEquals(rules(group(group(set, 0), 0)), rules(group(group(copy, 0), 0)));
    assertEquals("Copy (2) of qr-set2",
        sService.copyQueryRuleSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}").getName());

    // The selection holds "x" and this set's id; deleting the set leaves only "x".
    String selection = AdminData.addProjectSelection(CustomizationType.QUERY_RULES, "x", set.getId());
    assertEquals("qr-set2", sService.deleteQueryRuleSet(set.getId()));
    assertEquals(List.of("x"), AdminData.members(selection, "projectCustomizationDataSelection"));
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRuleSet,
        () -> sService.findQueryRuleSetById(set.getId()));
  }

  @Test
  public void aSetNameIsUnique() throws Exception {
    sService.createQueryRuleSet("qr-unique", null);
    String other = sService.createQueryRuleSet("qr-unique2", null).getId();
    RepositoryItemType type = RepositoryItemType.QueryRuleSet;
    // Creating, renaming and importing under a taken name all report the QueryRuleSet type.
    assertFails(DuplicateItemNameException.class, type, () -> sService.createQueryRuleSet("qr-unique", null));
    assertFails(DuplicateItemNameException.class, type, () -> sService.renameQueryRuleSet(other, "qr-unique"));
    assertFails(DuplicateItemNameException.class, type, () -> importXml(SAMPLE, "qr-unique", 0));
  }

  // ---- query rule groups

  @Test
  public void createsRenamesCopiesMovesAndDeletesGroups() throws Exception {
    QueryRuleGroup[] made = newGroups("qr-groups", "A", "B", "C");
    QueryRuleSet set = sService.findQueryRuleSetByName("qr-groups");
    // Groups can nest: A1 is created under group A, and a rule is placed in A1.
    QueryRuleGroup[] inA = sService.createQueryRuleGroups(made[0].getId(), new String[] { "A1" });
    sService.createQueryRule(inA[0].getId(), "rule");
    assertEquals(List.of("A1"), groups(made[0]));

    sService.renameQueryRuleGroup(made[2].getId(), "C2");
    // Copying with name patterns places the copy under the same parent at the end, and the rule
    // inside A1 is copied too.
    assertEquals("Copy of A", sService.copyQueryRuleGroup(made[0].getId(), "Copy of {0}", "Copy ({1}) of {0}").getName());
    assertEquals(List.of("A", "B", "C2", "Copy of A"), groups(set));
    assertEquals(List.of("rule"), rules(group(group(set, 3), 0)));

    // Copying to a parent and position keeps the name A1, since B has no child of that name.
    sService.copyQueryRuleGroup(inA[0].getId(), made[1].getId(), 0);
    assertEquals(List.of("A1"), groups(made[1]));
    // Position 0 moves C2 to the front of the set's groups.
    sService.transferQueryRuleGroup(made[2].getId(), set.getId(), 0);
    assertEquals(List.of("C2", "A", "B", "Copy of A"), groups(set));
    // Position -1 appends C2 after A1 inside A, and the returned group reports A as its parent.
    QueryRuleGroup moved = sService.transferQueryRuleGroup(made[2].getId(), made[0].getId(), -1);
    assertEquals(List.of("A", "B", "Copy of A"), groups(set));
    assertEquals(List.of("A1", "C2"), groups(made[0]));
    assertEquals(made[0], moved.getParentNode());

    // Deleting returns the group name and removes the group, so the set keeps A and Copy of A.
    assertEquals("B", sService.deleteQueryRuleGroup(made[1].getId()));
    assertEquals(List.of("A", "Copy of A"), groups(set));
    assertFails(ItemNotFoundException.class, RepositoryItemType.QueryRuleGroup,
        () -> sService.findQueryRuleGroupById(made[1].getId()));
  }

  @Test
  public void aGroupNameIsUniqueAmongItsSiblings() throws Exception {
    QueryRuleGroup[] made = newGroups("qr-siblings", "A", "B");
    String setId = made[0].getParentNode().getId();
    // A is reported because it clashes with an existing sibling, and D because it repeats within
    // the request; the item type is expected to be null here.
    assertEquals(List.of("A", "D"),
        duplicates(null, () -> sService.createQueryRuleGroups(setId, new String[] { "A", "D", "D" })));
    RepositoryItemType type = RepositoryItemType.QueryRuleGroup;
    assertFails(DuplicateItemNameException.class, type, () -> sService.renameQueryRuleGroup(made[1].getId(), "A"));
    // Copying A by parent and position keeps its name, which clashes with the A already in the
    // set.
    assertFails(DuplicateItemNameException.class, type, () -> sService.copyQueryRuleGroup(made[0].getId(), setId, 0));
    QueryRuleGroup[] inB = sService.createQueryRuleGroups(made[1].getId(), new String[] { "A" });
    // Moving B's child A into the set clashes with the top-level A.
    assertFails(DuplicateItemNameException.class, type, () -> sService.transferQueryRuleGroup(inB[0].getId(), setId, 0));
    String xml = "<queryMgr><queryTree><queryGroup _name=\"G\"/><queryGroup _name=\"G\"/></queryTree></queryMgr>";
    assertFails(DuplicateItemNameException.class, type, () -> importXml(xml, "qr-siblings-import", 0));
    // None of the refused calls changed the set's groups.
    assertEquals(List.of("A", "B"), groups(made[0].getParentNode()));
  }

  // ---- query rules

  @Test
  public void createsUpdatesRenamesCopiesMovesAndDeletesRules() throws Exception {
    QueryRuleGroup[] made = newGroups("qr-rules", "A", "B");
    // Pattern rows run across five arrays and action rows across three. The empty pattern is
    // dropped, and the two laptop rows differ by language, leaving two patterns: the english one
    // keeps weight 10 and the french one, with a null weight, gets 0. The null action is dropped,
    // leaving act, disabled.
    QueryRule rule = sService.createQueryRule(made[0].getId(), "R", new String[] { "laptop", "", "laptop" },
        new boolean[] { true, true, false }, new String[] { "english", "english", "french" },
        new String[] { "g1", null, null }, new Integer[] { 10, 5, null },
        new String[] { "act", null }, new boolean[] { false, true }, new String[] { "english", "english" });
    assertEquals(2, rule.getRulePatterns().size());
    for (Object o : rule.getRulePatterns()) {
      QueryRulePattern p = (QueryRulePattern) o;
      assertEquals("english".equals(p.getLanguage()) ? 10 : 0, p.getWeight());
    }
    QueryRuleAction action = (QueryRuleAction) rule.getRuleActions().iterator().next();
    assertEquals("act", action.getAction());
    assertFalse(action.isEnabled());

    // The update replaces the rule's patterns with the single german row and, given empty action
    // arrays, removes every action.
    sService.updateQueryRule(rule.getId(), "R2", new String[] { "notebook" }, new boolean[] { true },
        new String[] { "german" }, new String[] { null }, new Integer[] { 3 }, new String[0], new boolean[0], new String[0]);
    QueryRulePattern pattern = (QueryRulePattern) rule.getRulePatterns().iterator().next();
    assertEquals("notebook/german/3", pattern.getPattern() + "/" + pattern.getLanguage() + "/" + pattern.getWeight());
    assertTrue(rule.getRuleActions().isEmpty());

    sService.createQueryRule(made[0].getId(), "S");
    assertEquals("T", sService.renameQueryRule(rule.getId(), "T").getName());
    // Before the move A holds T then S; position 1 moves T after S.
    sService.transferQueryRule(rule.getId(), made[0].getId(), 1);
    assertEquals(List.of("S", "T"), rules(made[0]));
    // The copy goes to the front of B and keeps its one pattern.
    QueryRule copy = sService.copyQueryRule(rule.getId(), made[1].getId(), 0);
    assertEquals(1, copy.getRulePatterns().size());
    // S moves to position 0 of B, ahead of the copy of T.
    sService.transferQueryRule(rule(made[0], 0).getId(), made[1].getId(), 0);
    assertEquals(List.of("T"), rules(made[0]));
    assertEquals(List.of("S", "T"), rules(made[1]));
    assertEquals("T", ((QueryRuleServiceImpl) sService).deleteQueryRule(copy.getId()));
    assertEquals(List.of("S"), rules(made[1]));
  }

  @Test
  public void aRuleNameIsUniqueInItsGroupAndAPatternInItsLanguage() throws Exception {
    QueryRuleGroup[] made = newGroups("qr-rule-names", "A", "B");
    // The same rule name is allowed in two different groups.
    String r = sService.createQueryRule(made[0].getId(), "R").getId();
    String s = sService.createQueryRule(made[1].getId(), "R").getId();
    sService.createQueryRule(made[0].getId(), "S");
    RepositoryItemType type = RepositoryItemType.QueryRule;
    assertFails(DuplicateItemNameException.class, type, () -> sService.createQueryRule(made[0].getId(), "R"));
    assertFails(DuplicateItemNameException.class, type, () -> sService.renameQueryRule(r, "S"));
    // Moving B's R into A clashes with A's R.
    assertFails(DuplicateItemNameException.class, type, () -> sService.transferQueryRule(s, made[0].getId(), 0));
    String[] twice = { "a", "a" };
    String[] english = { "english", "english" };
    // Here both the patterns and the actions repeat a in english, and the pattern duplicate is the
    // one reported.
    assertEquals(List.of("a"), duplicates(RepositoryItemType.QueryRulePattern, () -> sService.updateQueryRule(r, "R",
        twice, new boolean[2], english, new String[2], new Integer[2], twice, new boolean[2], english)));
    String[] none = {};
    // With no patterns, the repeated english action a is reported under the QueryRuleAction type.
    assertEquals(List.of("a"), duplicates(RepositoryItemType.QueryRuleAction, () -> sService.updateQueryRule(r, "R",
        none, new boolean[0], none, none, new Integer[0], twice, new boolean[2], english)));
  }

  @Test
  public void anImportRepeatingARuleOrAPatternInOneLanguageFails() throws Exception {
    String head = "<queryMgr><queryTree><queryGroup _name=\"G\"><queryRule _name=\"R\">";
    String tail = "</queryRule></queryGroup></queryTree></queryMgr>";
    // The first body closes R and opens a second R; the second repeats an english pattern that
    // differs only in its enabled flag; the third repeats a french action.
    String[] bodies = { "</queryRule><queryRule _name=\"R\">",
      "<pattern bEnabled=\"true\" bLanguage=\"english\">laptop</pattern>"
          + "<pattern bEnabled=\"false\" bLanguage=\"english\">laptop</pattern>",
      "<action bLanguage=\"french\">x</action><action bLanguage=\"french\">x</action>" };
    RepositoryItemType[] types = { RepositoryItemType.QueryRule, RepositoryItemType.QueryRulePattern,
      RepositoryItemType.QueryRuleAction };
    for (int i = 0; i < bodies.length; i++) {
      String xml = head + bodies[i] + tail;
      assertFails(DuplicateItemNameException.class, types[i], () -> importXml(xml, "qr-import-duplicate", 0));
    }
    // The same pattern text in two languages is accepted.
    importXml(head + "<pattern bLanguage=\"english\">laptop</pattern><pattern bLanguage=\"french\">laptop</pattern>"
        + tail, "qr-import-languages", 0);
    // A pattern or action with no language attribute does not clash with the same text in english.
    importXml(head + "<pattern>laptop</pattern><pattern bLanguage=\"english\">laptop</pattern>"
        + "<action>x</action><action bLanguage=\"english\">x</action>" + tail, "qr-import-no-language", 0);
  }

  // ---- global macros

  @Test
  public void createsAndDeletesGlobalMacros() throws Exception {
    GlobalQueryRuleSetMacro macro = sService.createGlobalQueryRuleSetMacro("qrColours", "red|blue");
    assertTrue(sService.getAllGlobalQueryRuleSetMacros().contains(macro));
    assertFails(DuplicateItemNameException.class, RepositoryItemType.QueryRuleMacro,
        () -> sService.createGlobalQueryRuleSetMacro("qrColours", "green"));
    sService.deleteGlobalQueryRuleSetMacro(macro.getId());
    assertFalse(sService.getAllGlobalQueryRuleSetMacros().contains(macro));
  }

  // ---- import

  @Test
  public void importsTheMacrosPerOption() throws Exception {
    // Renamed to qrShops so this macro stays separate from the qrBrands that other imports create.
    String xml = SAMPLE.replace("qrBrands", "qrShops");
    GlobalQueryRuleSetMacro macro = sService.createGlobalQueryRuleSetMacro("qrShops", "old");
    // Option 1 leaves an existing macro of the same name alone, so "skipped" is not stored.
    importXml(xml.replace("acme|globex", "skipped"), "qr-option1", 1);
    assertEquals("old", sService.findGlobalQueryRuleSetMacroById(macro.getId()).getDefinition());
    // Option 2 overwrites the existing definition with the file's.
    importXml(xml, "qr-option2", 2);
    assertEquals("acme|globex", sService.findGlobalQueryRuleSetMacroById(macro.getId()).getDefinition());
    sService.deleteGlobalQueryRuleSetMacro(macro.getId());
    // After the macro is deleted, option 0 adds none, while option 1 below creates it when it is
    // absent.
    importXml(xml, "qr-option0", 0);
    assertFalse(sService.getAllGlobalQueryRuleSetMacros().stream().anyMatch(m -> "qrShops".equals(m.getName())));
    importXml(xml, "qr-option1-new", 1);
    assertTrue(sService.getAllGlobalQueryRuleSetMacros().stream().anyMatch(m -> "qrShops".equals(m.getName())));
  }

  @Test
  public void anImportWithoutAQueryRuleElementIsNotAQueryRuleSet() throws Exception {
    // XML without the queryMgr and queryTree elements is refused as not being a query rule set.
    assertFails(ImportFileFormatException.class, RepositoryItemType.QueryRuleSet,
        () -> importXml("<topics><queryGroupX/></topics>", "qr-wrong", 0));
  }

  // ---- export

  @Test
  public void exportsTheImportedSample() throws Exception {
    QueryRuleSet set = importXml(SAMPLE, "qr-export", 1);
    // bID values differ after import, so they are stripped before the comparison.
    String xml = sService.exportQueryRuleSetToString(set.getId(), true, true).replaceAll(" bID=\"[^\"]*\"", "");
    assertTrue(xml.startsWith("<?xml"));
    // rulesetid is written as the set's name, not the Demo value from the file.
    assertTrue(xml.contains("<queryMgr rulesetid=\"qr-export\" lastModifyTime="));
    // The export writes cWgt="0" for a pattern without a weight, so that attribute is inserted
    // into the sample's cheap pattern only; in the laptop pattern cWgt sits between the two
    // matched parts, so the replace skips it.
    String[] lines = SAMPLE.replaceAll(" bID=\"[^\"]*\"", "").replace("<pattern bEnabled=\"true\" bLanguage",
        "<pattern bEnabled=\"true\" cWgt=\"0\" bLanguage").split("\n");
    int at = 0;
    // Lines from index 5 (queryTree) onward must appear in order, while the header, the queryMgr
    // line and the macro block are checked separately. Each search starts where the last match was
    // found, and at > 0 holds because the export begins with the XML declaration.
    for (String line : List.of(lines).subList(5, lines.length)) {
      at = xml.indexOf(line.trim(), at);
      assertTrue(line, at > 0);
    }
    // With bID stripped, the global macro must be written with its name and def.
    assertTrue(xml.contains("<macro name=\"qrBrands\" def=\"acme|globex\">"));
    // With both flags false, the export leaves out the globalMacros block.
    assertFalse(sService.exportQueryRuleSetToString(set.getId(), false, false).contains("globalMacros"));
  }
}
