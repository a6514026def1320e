/*
 * Exercises the custom topic service against a Nucleus booted once from the example stubs, reading
 * results back through the topic service resolved from the same Nucleus. All tests share one
 * repository and nothing is cleaned up between them, so each test builds its own topic sets and
 * top-level topics under distinct names. The tests cover creating, renaming and deleting sets and
 * topics, saving patterns and macros, copying and moving subtrees, and exporting and importing
 * XML, including what is left after a call is refused. Small helpers build macro beans, list child
 * names and strip bID attributes so that exports with different ids can be compared.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.nucleus.Nucleus;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.DuplicateTopicIdException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.ParticularItemException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.utils.MacroBean;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import example.AdminData;
import example.Start;

/**
 * Topic sets, topics and macros through the custom topic service and the topic service as the
 * start wires them.
 */
public class CustomTopicServiceTest {

  /**
   * Both services come from one Nucleus started once for the class, so an item written through
   * sService is read back through sTopics and stays there for later tests.
   */
  private static CustomTopicServiceImpl sService;
  private static TopicService sTopics;

  @BeforeClass
  public static void start() throws Exception {
    // Start.start boots Nucleus from the stubs/example configuration directory, and each component
    // is then looked up by its path.
    Nucleus nucleus = Start.start(new File("stubs/example"));
    sService = (CustomTopicServiceImpl) nucleus.resolveName("/atg/searchadmin/repository/service/CustomTopicService");
    sTopics = (TopicService) nucleus.resolveName("/atg/searchadmin/repository/service/TopicService");
  }

  @Test
  public void topicSetIsCreatedRenamedAndDeleted() throws Exception {
    // The selection holds this set's id plus "other", so after the delete it shows that deleting a
    // set removes only its own id from project selections.
    String id = sService.createTopicSet("cts-set", "Demo", "english").getId();
    String selection = AdminData.addProjectSelection(CustomizationType.TOPIC_SET, id, "other");
    // With the final flag true, the description "ignored" is not stored, as the "Demo" check
    // shows, and a null language leaves "english" in place.
    sService.updateTopicSet(id, "cts-renamed", "ignored", null, true);
    TopicSet set = sTopics.findTopicSetById(id);
    assertEquals("cts-renamed", set.getName());
    assertEquals("Demo", set.getDescription());
    assertEquals("english", set.getLanguage());

    // Deleting returns the set's name; a second delete of the now unknown id returns "ID: " plus
    // the id instead of throwing.
    assertEquals("cts-renamed", sService.deleteTopicSet(id));
    assertEquals(Arrays.asList("other"), AdminData.members(selection, "projectCustomizationDataSelection"));
    assertEquals("ID: " + id, sService.deleteTopicSet(id));
  }

  @Test
  public void topicSetNamesAreUniqueAndRequired() throws Exception {
    TopicSet set = sService.createTopicSet("cts-unique", null, null);
    // Updating a set to its own current name is allowed; only a different set holding the name
    // counts as a duplicate.
    sService.updateTopicSet(set.getId(), "cts-unique", "own name", null, false);
    String otherId = sService.createTopicSet("cts-other", null, null).getId();
    try {
      sService.updateTopicSet(otherId, "cts-unique", null, null, true);
      fail();
    } catch (DuplicateItemNameException e) {
      assertSame(RepositoryItemType.TopicSet, e.getItemType());
    }
    try {
      // An empty name counts as missing and is reported under the property name "Name".
      sService.createTopicSet("", null, null);
      fail();
    } catch (MissingRequiredPropertyException e) {
      assertEquals("Name", e.getMissingPropertyName());
    }
    try {
      // An unknown set id raises the set-specific not-found exception, which carries that id.
      sService.updateTopicSet("cts-no-such-set", "x", null, null, true);
      fail();
    } catch (TopicSetIdNotFoundException e) {
      assertEquals("cts-no-such-set", e.getItemId());
    }
  }

  @Test
  public void topicsAreCreatedRenamedGivenPatternsAndSorted() throws Exception {
    String setId = sService.createTopicSet("cts-topics", null, null).getId();
    // Topics created under a set id become its top-level children, kept in creation order until
    // sortChildTopics runs.
    Topic b = sService.newTopic("cts-b", setId);
    // Rows are read across the three arrays by index. The test expects two topics, cts-c and
    // cts-a: the row whose second and third entries are empty yields none, and the row with an
    // empty first entry still yields cts-a, which appears only in its second entry.
    List<String> ids = sService.formingTopics(setId, new String[] { "cts-c", "", "unused" },
        new String[] { "C", "cts-a", "" }, new String[] { "c", "a", "" });
    assertEquals(2, ids.size());
    Topic child = sService.newTopic(" child ", b.getId());
    assertEquals(Arrays.asList("cts-b", "cts-c", "cts-a"), names(sTopics.findTopicById(setId).getChildren()));

    sService.renameTopic(child.getId(), "kid");
    // The pattern arrays are parallel rows of text, existing pattern id, weight, groups, language
    // and enabled flag, and an empty id makes a new pattern. The blank second row is dropped, so
    // one pattern is kept, with the weight "7" stored as 7.
    sService.updateTopic(child.getId(), "kid", "Kid", "d", new String[] { "laptop", " " }, new String[] { "", "" },
        new String[] { "7", "" }, new String[] { "g", null }, new String[] { "english", null }, new boolean[] { true, false });
    Topic kid = sTopics.findTopicById(child.getId());
    assertEquals(Arrays.asList("kid"), names(sTopics.findTopicById(b.getId()).getChildren()));
    assertEquals("Kid", kid.getDisplayName());
    TopicPattern pattern = kid.getPatterns().get(0);
    assertEquals(1, kid.getPatterns().size());
    assertEquals(7, pattern.getWeight());
    assertTrue(pattern.isEnabled());

    // Passing the existing pattern id updates that pattern in place, so the same id now reads
    // "notebook".
    sService.updateTopic(kid.getId(), "kid", "Kid", "d", new String[] { "notebook" }, new String[] { pattern.getId() },
        new String[] { "" }, new String[] { "g" }, new String[] { "english" }, new boolean[] { false });
    assertEquals("notebook", sTopics.findPatternById(pattern.getId()).getPattern());
    // Null arrays remove every pattern of the topic.
    sService.updateTopic(kid.getId(), "kid", "Kid", "d", null, null, null, null, null, null);
    assertTrue(sTopics.findTopicById(kid.getId()).getPatterns().isEmpty());

    // Sorting orders the set's top-level topics by name, so b, c, a becomes a, b, c.
    sService.sortChildTopics(setId);
    assertEquals(Arrays.asList("cts-a", "cts-b", "cts-c"), names(sTopics.findTopicById(setId).getChildren()));
  }

  @Test
  public void topicsAreCopiedMovedAndDeletedWithTheirSubtrees() throws Exception {
    String setId = sService.createTopicSet("cts-copies", null, null).getId();
    Topic source = sService.newTopic("cts-source", setId);
    Topic target = sService.newTopic("cts-target", setId);
    Topic leaf = sService.newTopic("leaf", source.getId());
    sService.updateTopic(leaf.getId(), "leaf", "", "", new String[] { "p" }, new String[] { "" },
        new String[] { "3" }, new String[] { "" }, new String[] { "english" }, new boolean[] { true });
    sService.newTopic("first", target.getId());

    // A copy (last flag false) builds a new subtree at position 0 of the target, with new ids for
    // the topic, its child and the child's pattern, and with the pattern weight carried over.
    Topic copy = sService.copyTopic(source.getId(), target.getId(), 0, false);
    assertNotEquals(source.getId(), copy.getId());
    assertEquals(Arrays.asList("cts-source", "first"), names(sTopics.findTopicById(target.getId()).getChildren()));
    Topic leafCopy = copy.getChildren().get(0);
    assertNotEquals(leaf.getId(), leafCopy.getId());
    assertEquals(3, leafCopy.getPatterns().get(0).getWeight());
    assertNotEquals(leaf.getPatterns().get(0).getId(), leafCopy.getPatterns().get(0).getId());
    try {
      // Copying leaf into source, which already holds a topic named leaf, is refused; the
      // exception names the target as the set name and topic names joined by slashes.
      sService.copyTopic(leaf.getId(), source.getId(), 0, false);
      fail();
    } catch (ParticularItemException e) {
      assertEquals("cts-copies/cts-source", e.getTopicPath());
    }

    // With the last flag true the topic is moved and keeps its id; position 9 is past the two
    // existing children, so leaf lands at the end.
    assertEquals(leaf.getId(), sService.copyTopic(leaf.getId(), target.getId(), 9, true).getId());
    assertTrue(sTopics.findTopicById(source.getId()).getChildren().isEmpty());
    assertEquals(Arrays.asList("cts-source", "first", "leaf"), names(sTopics.findTopicById(target.getId()).getChildren()));
    assertEquals(target.getId(), sTopics.findTopicById(leaf.getId()).getParent().getId());
    // Moving within the same parent to position 0 puts leaf first.
    sService.copyTopic(leaf.getId(), target.getId(), 0, true);
    assertEquals(Arrays.asList("leaf", "cts-source", "first"), names(sTopics.findTopicById(target.getId()).getChildren()));

    // The pattern id is read before the delete so that its removal can be checked afterwards.
    String patternId = leafCopy.getPatterns().get(0).getId();
    // Deleting a topic returns its name and removes its whole subtree, so the copied leaf and its
    // pattern are gone, and a second delete of leafCopy only returns "ID: " plus its id.
    assertEquals("cts-source", sService.deleteTopic(copy.getId()));
    assertEquals(Arrays.asList("leaf", "first"), names(sTopics.findTopicById(target.getId()).getChildren()));
    assertEquals("ID: " + leafCopy.getId(), sService.deleteTopic(leafCopy.getId()));
    try {
      sTopics.findPatternById(patternId);
      fail();
    } catch (ItemNotFoundException e) {
    }
    // Deleting the set removes the moved leaf with it, so deleting leaf afterwards finds nothing.
    sService.deleteTopicSet(setId);
    assertEquals("ID: " + leaf.getId(), sService.deleteTopic(leaf.getId()));
  }

  @Test
  public void topicNamesAreCheckedAndIdsFound() throws Exception {
    String setId = sService.createTopicSet("cts-checks", null, null).getId();
    Topic topic = sService.newTopic("cts-checked", setId);
    try {
      // A top-level topic name already used in another set is refused, and the exception carries
      // the id of the existing topic.
      sService.newTopic("cts-checked", sService.createTopicSet("cts-checks-2", null, null).getId());
      fail();
    } catch (ParticularItemException e) {
      assertEquals(topic.getId(), e.getTopicId());
    }
    try {
      // A name repeated within one call is refused before any topic is stored, so the parent still
      // has no children.
      sService.formingTopics(topic.getId(), new String[] { "x", "x", "" }, new String[] { "", "", "" },
          new String[] { "", "", "" });
      fail();
    } catch (DuplicateItemNameException e) {
      assertTrue(topic.getChildren().isEmpty());
    }
    try {
      sService.newTopic("", topic.getId());
      fail();
    } catch (MissingRequiredPropertyException e) {
      assertTrue(topic.getChildren().isEmpty());
    }
    try {
      // Renaming an unknown topic raises the topic-specific not-found exception, which carries the
      // id.
      sService.renameTopic("cts-no-such-topic", "x");
      fail();
    } catch (TopicIdNotFoundException e) {
      assertEquals("cts-no-such-topic", e.getItemId());
    }
    try {
      // Saving macros for an unknown topic raises ItemNotFoundException with the topic id.
      sService.saveMacros("cts-no-such-topic", new ArrayList<MacroBean>());
      fail();
    } catch (ItemNotFoundException e) {
      assertEquals("cts-no-such-topic", e.getItemId());
    }
  }

  @Test
  public void topicAndGlobalMacrosAreSavedAndDeleted() throws Exception {
    String topicId = sService.newTopic("cts-macros", sService.createTopicSet("cts-macro-set", null, null).getId())
        .getId();
    // Macros with null ids are created, and they are read back in the order saved, which the index
    // lookups below assert.
    sService.saveMacros(topicId, Arrays.asList(macro(null, "brand", "acme"), macro(null, "cheap", "low")));
    List<TopicMacro> macros = sTopics.findTopicById(topicId).getMacros();
    String kept = macros.get(0).getId();
    // Passing the existing ids updates those macros in place: the first keeps its id and the
    // second gets the new definition.
    sService.saveMacros(topicId, Arrays.asList(macro(kept, "brand", "acme"), macro(macros.get(1).getId(), "cheap", "lower")));
    macros = sTopics.findTopicById(topicId).getMacros();
    assertEquals(kept, macros.get(0).getId());
    assertEquals("lower", macros.get(1).getDefinition());
    try {
      // An id that names no macro is refused with ItemNotFoundException carrying that id.
      sService.saveMacros(topicId, Arrays.asList(macro("cts-no-such-macro", "x", "y")));
      fail();
    } catch (ItemNotFoundException e) {
      assertEquals("cts-no-such-macro", e.getItemId());
    }

    // The count of two expects saveGlobalMacros to leave exactly the saved macros, whatever global
    // macros earlier tests saved.
    sService.saveGlobalMacros(Arrays.asList(macro(null, "g1", "a"), macro(null, "g2", "b")));
    List<GlobalMacro> globals = new ArrayList<GlobalMacro>(sTopics.getAllGlobalMacros());
    assertEquals(2, globals.size());
    sService.deleteGlobalMacros(globals.get(0).getId());
    // An empty id deletes nothing, so only g2 remains after the first delete.
    sService.deleteGlobalMacros("");
    globals = new ArrayList<GlobalMacro>(sTopics.getAllGlobalMacros());
    assertEquals(1, globals.size());
    assertEquals("g2", globals.get(0).getName());
  }

  @Test
  public void exportedTopicSetImportsBackUnderANewName() throws Exception {
    TopicSet set = sService.createTopicSet("cts-export", "Exported", "english");
    Topic top = sService.newTopic("cts-laptops", set.getId());
    // The description holds XML special characters and the pattern holds a newline, so the round
    // trip below also checks that they are escaped and read back.
    sService.updateTopic(top.getId(), "cts-laptops", "Laptops", "Portable <&> \"computers\"",
        new String[] { "laptop\n notebook" }, new String[] { "" }, new String[] { "10" }, new String[] { "g1" },
        new String[] { "english" }, new boolean[] { true });
    sService.saveMacros(top.getId(), Arrays.asList(macro(null, "cheap", "cheap|low cost")));
    sService.newTopic("gaming", top.getId());
    sService.newTopic("cts-desktops", set.getId());
    sService.saveGlobalMacros(Arrays.asList(macro(null, "brands", "acme")));
    // The export is taken before the global macro changes below and serves as the source for every
    // import in this test.
    String xml = sTopics.exportTopicSetToXmlString("cts-export", true, false);

    // Imported under a new name and description with fresh ids (flag false) and macro option 0;
    // the language comes from the XML.
    TopicSet imported = sService.importTopicSet("cts-imported", "Imported", new StringReader(xml), false, 0);
    assertEquals("english", imported.getLanguage());
    // After the bID attributes are dropped and the name and description swapped, re-exporting the
    // import must reproduce the original export exactly.
    assertEquals(withoutIds(xml).replace("cts-export", "cts-imported").replace("Exported", "Imported"),
        withoutIds(sTopics.exportTopicSetToXmlString("cts-imported", true, false)));
    assertNotEquals(top.getId(), imported.getChildren().get(0).getId());

    sService.saveGlobalMacros(Arrays.asList(macro(null, "brands", "changed")));
    // Macro option 1 keeps the existing global macro of the same name, so its definition stays
    // "changed".
    sService.importTopicSet("cts-imported-1", null, new StringReader(xml), false, 1);
    assertEquals("changed", sTopics.getAllGlobalMacros().iterator().next().getDefinition());
    // Option 2 overwrites that macro with the exported "acme", and the count of one shows that it
    // is replaced rather than added.
    sService.importTopicSet("cts-imported-2", null, new StringReader(xml), false, 2);
    assertEquals("acme", sTopics.getAllGlobalMacros().iterator().next().getDefinition());
    assertEquals(1, sTopics.getAllGlobalMacros().size());

    try {
      // With the flag true, the topic ids in the XML are kept, which is refused while the original
      // topic still holds that id.
      sService.importTopicSet("cts-imported-3", null, new StringReader(xml), true, 0);
      fail();
    } catch (DuplicateTopicIdException e) {
      assertEquals(top.getId(), e.getItemId());
    }
    sService.deleteTopicSet(set.getId());
    // Once the original set is deleted, the same import succeeds and the top-level topic gets the
    // exported id back.
    String id = sService.importTopicSet("cts-imported-3", null, new StringReader(xml), true, 0).getId();
    assertEquals(top.getId(), sTopics.findTopicSetById(id).getChildren().get(0).getId());
  }

  @Test
  public void importChecksTheWholeTreeBeforeStoringIt() throws Exception {
    // The set count taken first shows below that neither refused import stores a set.
    int sets = sTopics.getAllTopicSets().size();
    try {
      // The two sibling topics named b are a duplicate inside the tree, and the import is refused
      // with that name.
      sService.importTopicSet("cts-bad", null, new StringReader(
          "<topicSet><topic _name='a'><topic _name='b'/><topic _name='b'/></topic></topicSet>"), false, 0);
      fail();
    } catch (DuplicateTopicException e) {
      assertEquals("b", e.getItemName());
    }
    try {
      // A topic element without a _name attribute is missing its required name.
      sService.importTopicSet("cts-bad", null, new StringReader("<topicSet><topic/></topicSet>"), false, 0);
      fail();
    } catch (MissingRequiredPropertyException e) {
    }
    assertEquals(sets, sTopics.getAllTopicSets().size());
  }

  @Test
  public void aRefusedImportLeavesNoTopicIdsBehind() throws Exception {
    String xml = "<topicSet><topic bID='cts-retry-1' _name='a'><topic bID='cts-retry-2' _name='b'/>"
        + "<topic bID='cts-retry-3' _name='b'/></topic></topicSet>";
    try {
      // The tree repeats b under a, so the import fails; the ids cts-retry-1 to cts-retry-3 must
      // not stay reserved by the failed attempt.
      sService.importTopicSet("cts-retry", null, new StringReader(xml), true, 0);
      fail();
    } catch (DuplicateTopicException e) {
      assertEquals("b", e.getItemName());
    }
    // The replace matches only the last b, the one followed by the closing topic tag, and renames
    // it c; the retry with the same ids then succeeds, and the first topic keeps cts-retry-1.
    String id = sService.importTopicSet("cts-retry", null, new StringReader(xml.replace("'b'/></topic>", "'c'/></topic>")),
        true, 0).getId();
    assertEquals("cts-retry-1", sTopics.findTopicSetById(id).getChildren().get(0).getId());
  }

  /**
   * Builds a macro bean for the save calls; a null id asks for a new macro and an existing id
   * updates that macro.
   */
  private static MacroBean macro(String pId, String pName, String pDefinition) {
    MacroBean bean = new MacroBean();
    bean.setId(pId);
    bean.setName(pName);
    bean.setDefinition(pDefinition);
    return bean;
  }

  /**
   * Collects topic names in list order so that child order can be compared with a plain list.
   */
  private static List<String> names(List<Topic> pTopics) {
    List<String> names = new ArrayList<String>();
    for (Topic topic : pTopics)
      names.add(topic.getName());
    return names;
  }

  /**
   * Drops every bID attribute along with its leading space, so exports of the same tree under
   * different ids compare equal.
   */
  private static String withoutIds(String pXml) {
    return pXml.replaceAll(" bID=\"[^\"]*\"", "");
  }
}
