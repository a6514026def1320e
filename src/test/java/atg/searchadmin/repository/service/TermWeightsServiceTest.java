/*
 * Exercises the term weights service that start() fetches by name, through its import, export,
 * create, update, copy, delete and lookup calls. importXml feeds XML strings into the service
 * under a chosen set name. weights() turns a set into a term-to-weight map so tests can compare
 * sets by content. All tests share one service instance, so each test works on its own "tw-" names
 * to stay clear of sets that other tests leave behind.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TermDictionaryServiceTest.assertCustomizationException;
import static atg.searchadmin.repository.service.TermDictionaryServiceTest.canonical;
import static atg.searchadmin.repository.service.TermDictionaryServiceTest.service;
import static atg.searchadmin.repository.service.TermDictionaryServiceTest.utf8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.vfs.LocalFileSystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import example.AdminData;
/**
 * Term weight sets through the TermWeightsService that the start wires.
 */
public class TermWeightsServiceTest {

  /** The term weights sample of the format description. */
  static final String SAMPLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<termWeights weightsetid=\"Demo\" language=\"english\" readonly=\"false\">\n"
      + "  <term weight=\"10\">the</term>\n"
      + "  <term weight=\"50\">cheap</term>\n"
      + "  <term weight=\"100\">laptop</term>\n"
      + "</termWeights>\n";

  /**
   * Filled once per class, so every test reads and writes the same repository state.
   */
  static TermWeightsServiceImpl sService;

  @BeforeClass
  public static void start() throws Exception {
    sService = (TermWeightsServiceImpl) service("TermWeightsService");
  }

  /**
   * Every import made this way carries the description "imported" and the file name "tw.xml"; the
   * first test checks that description.
   */
  static TermWeightSet importXml(String pXml, String pName) throws Exception {
    return sService.importTermWeightSet(utf8(pXml), "tw.xml", pName, "imported");
  }

  /**
   * Keyed by term name, so two terms with the same name would collapse into one entry; import
   * refuses such input, as the third test shows.
   */
  static Map<String, Short> weights(TermWeightSet pSet) {
    Map<String, Short> weights = new HashMap<String, Short>();
    for (Object o : pSet.getTermWeights())
      weights.put(((TermWeight) o).getName(), ((TermWeight) o).getWeight());
    return weights;
  }

  @Test
  public void importedSampleExportsBackToStringAndFile() throws Exception {
    TermWeightSet set = importXml(SAMPLE, "tw-sample");
    assertEquals("imported", set.getDescription());
    String exported = sService.exportTermWeightSetToString(set.getId());
    assertTrue(exported.contains("weightsetid=\"tw-sample\""));
    // The export carries the new name "tw-sample" instead of the sample's "Demo". The comparison
    // therefore passes weightsetid to canonical so the two can still match.
    assertEquals(canonical(SAMPLE, "weightsetid"), canonical(exported, "weightsetid"));

    File file = File.createTempFile("termweights", ".xml");
    file.deleteOnExit();
    sService.exportTermWeightSetToFile(file.getPath(), set.getId());
    assertEquals(canonical(SAMPLE, "weightsetid"),
        canonical(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), "weightsetid"));
  }

  @Test
  public void readonlyComesBackAsItWentIn() throws Exception {
    File folder = Files.createTempDirectory("termweights").toFile();
    File file = new File(folder, "set.xml");
    TermWeightSet set = sService.createTermWeightSet("tw-readonly", null, "english", false,
        new Object[] { "cheap" }, new Object[] { (short) 5 });
    sService.exportTermWeightSetToFile(file.getPath(), set.getId());
    // A set created with readonly false is written out and read back from a plain path; the flag
    // must survive the round trip.
    assertFalse(sService.importTermWeightSet(file.getPath(), "tw-path", null).isReadonly());
    // The same file is imported again through a virtual file system rooted at the folder, so
    // "/set.xml" names the exported file.
    TermWeightSet byVirtualFile = sService.importTermWeightSet(
        new LocalFileSystem("tw", folder).getFile("/set.xml"), "tw-vfs", null);
    assertFalse(byVirtualFile.isReadonly());
    assertEquals(weights(set), weights(byVirtualFile));
    file.delete();
    folder.delete();
  }

  @Test
  public void importRejectsAnExistingNameAndADuplicateTerm() throws Exception {
    importXml(SAMPLE, "tw-existing");
    // Importing under a name already taken fails, and the exception names the set type and that
    // name.
    assertCustomizationException(RepositoryItemType.TermWeightSet, "tw-existing", () -> importXml(SAMPLE, "tw-existing"));
    String duplicate = "<termWeights language=\"english\"><term weight=\"10\">the</term>"
        + "<term weight=\"20\">the</term></termWeights>";
    // The second "the" term fails the import; the check that follows makes sure no half-built
    // "tw-duplicate" set was left in the repository.
    assertCustomizationException(RepositoryItemType.TermWeight, "the", () -> importXml(duplicate, "tw-duplicate"));
    for (Object set : sService.findAllTermWeightSets())
      assertFalse("tw-duplicate".equals(((TermWeightSet) set).getName()));
  }

  @Test
  public void createUpdateCopyAndDeleteASet() throws Exception {
    // Three terms meet two weights, so "unpaired" has no weight and is not stored; only "the" and
    // "cheap" appear in the expected map.
    TermWeightSet set = sService.createTermWeightSet("tw-crud", "first", "english", false,
        new Object[] { "the", "cheap", "unpaired" }, new Object[] { (short) 10, (short) 50 });
    assertTrue(sService.findAllTermWeightSets().contains(set));
    Map<String, Short> expected = new HashMap<String, Short>();
    expected.put("the", (short) 10);
    expected.put("cheap", (short) 50);
    assertEquals(expected, weights(sService.findTermWeightSetById(set.getId())));

    String theId = null;
    for (Object o : set.getTermWeights())
      if ("the".equals(((TermWeight) o).getName()))
        theId = ((TermWeight) o).getId();
    sService.updateTermWeightSet(set.getId(), "tw-crud-renamed", "second", "french", true, false,
        new Object[] { "THE", "cheap", "laptop" }, new Object[] { (short) 1, (short) 2, (short) 3 },
        new Object[] { theId, "", "" });
    expected.clear();
    expected.put("THE", (short) 1);
    expected.put("cheap", (short) 2);
    expected.put("laptop", (short) 3);
    assertEquals(expected, weights(set));
    assertEquals(theId, sService.findTermWeightById(theId).getId());
    assertEquals("french", set.getLanguage());
    assertTrue(set.isReadonly());

    // The first copy uses "Copy of {0}", giving "Copy of tw-crud-renamed". Once that name is
    // taken, the second pattern fills {1} with a counter, so the next copy is "Copy (2) of
    // tw-crud-renamed".
    TermWeightSet copy = sService.copyTermWeightSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}");
    assertEquals("Copy of tw-crud-renamed", copy.getName());
    assertEquals(expected, weights(copy));
    assertTrue(copy.isReadonly());
    assertEquals("Copy (2) of tw-crud-renamed",
        sService.copyTermWeightSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}").getName());

    String selection = AdminData.addProjectSelection(CustomizationType.TERM_WEIGHTS, copy.getId(), "other");
    // Deleting returns the set's name and drops its id from the project selection, leaving only
    // "other". An unknown id returns "ID: " followed by the id instead of throwing.
    assertEquals("Copy of tw-crud-renamed", sService.deteleTermWeightSet(copy.getId()));
    assertEquals(Arrays.asList("other"), AdminData.members(selection, "projectCustomizationDataSelection"));
    assertEquals("ID: tw-none", sService.deteleTermWeightSet("tw-none"));
  }

  @Test
  public void unknownIdsGiveItemNotFound() throws Exception {
    assertCustomizationException(RepositoryItemType.TermWeightSet, null, () -> sService.findTermWeightSetById("tw-none"));
    assertCustomizationException(RepositoryItemType.TermWeight, null, () -> sService.findTermWeightById("tw-none"));
    // An update against a missing set fails before any of its empty term arrays are used.
    assertCustomizationException(RepositoryItemType.TermWeightSet, null, () -> sService.updateTermWeightSet(
        "tw-none", "x", null, null, false, true, new Object[0], new Object[0], new Object[0]));
  }
}
