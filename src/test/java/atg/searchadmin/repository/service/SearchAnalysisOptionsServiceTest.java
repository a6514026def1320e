/*
 * Exercises the search analysis options service resolved from a Nucleus started over
 * stubs/example. The tests cover the option definitions it builds on the text processing options,
 * the purge of option sets whose project is gone, and how the effective values of a set fall back
 * to the defaults of the definitions. Sets are stored at the sao level through TPOSets.save, using
 * the service's own text processing options service.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.tpo.SearchAnalysisOption;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;
import example.TPOSets;

/**
 * Search analysis option definitions and sets through the services as the start wires them.
 */
public class SearchAnalysisOptionsServiceTest {

  /**
   * Shared by all tests and set once in start. The sets it stores remain between tests, so names
   * carry a "saoTest-" prefix.
   */
  static SearchAnalysisOptionsServiceImpl sService;

  @BeforeClass
  public static void start() throws Exception {
    sService = (SearchAnalysisOptionsServiceImpl) Start.start(new File("stubs/example"))
        .resolveName("/atg/searchadmin/repository/service/SearchAnalysisOptionsService");
  }

  /**
   * Each row starts with an option name followed by its values; for example, { "maxResults", "20",
   * "30" } gives maxResults two values.
   */
  static TextProcessingOptionsSet saoSet(String pName, String pProjectId, String[]... pOptions) throws Exception {
    return TPOSets.save(sService.getTpoService(), pName, TextProcessingOptionsSetLevel.getSao(), pProjectId, pOptions);
  }

  @Test
  public void definitionsBuildOnTheTextProcessingOptions() {
    assertEquals(5, sService.getOptions().size());
    SearchAnalysisOption language = sService.getOptionsByName().get("language");
    assertEquals("Language", language.getLabel());
    assertEquals("index", language.getLevel());
    assertEquals(3, language.getValues().size());
    // spanish is not an enabled language
    assertEquals(2, sService.getOptionsByName().get("targetLanguage").getValues().size());
    SearchAnalysisOption mode = sService.getOptionsByName().get("interpretationMode");
    assertEquals("advanced", mode.getCategory());
    assertEquals(2, mode.getValues().size());
    assertArrayEquals(new String[] { "and" }, mode.getDefaultValues());
  }

  @Test
  public void setsOfProjectsThatAreGoneArePurged() throws Exception {
    TextProcessingOptionsSet kept = saoSet("saoTest-kept", "project1");
    TextProcessingOptionsSet orphan = saoSet("saoTest-orphan", "saoTest-goneProject");
    assertTrue(sService.findSAOSetsByProject("project1").contains(kept));
    // checkDuplicate reports the stored name as taken at the sao level within project1.
    assertTrue(sService.getTpoService().checkDuplicate(null, "saoTest-kept", "sao", "project1"));
    // Only the set of the project that the stubs do not know is removed; the project1 set stays.
    sService.removeSAOWithDeletedProject();
    assertEquals(kept, sService.findSAOSetById(kept.getId()));
    assertTrue(sService.findSAOSetsByProject("saoTest-goneProject").isEmpty());
    try {
      sService.findSAOSetById(orphan.getId());
      fail();
    } catch (ItemNotFoundException e) {
      // The not-found exception carries the id that was looked up.
      assertEquals(orphan.getId(), e.getItemId());
    }
  }

  @Test
  public void effectiveValuesFallBackToTheDefinitionDefaults() throws Exception {
    TextProcessingOptionsSet set = saoSet("saoTest-values", "project1",
        new String[] { "language", "french" }, new String[] { "maxResults", "20", "30" });
    assertEquals("french", sService.getLanguage(set));
    // Each value becomes "/name=value;", in order, so two values give two entries.
    assertEquals("/maxResults=20;/maxResults=30;", sService.getSearchParams(set));
    // Options the set does not hold take the definition defaults: english, the spelling and
    // synonyms adaptors, and "and".
    assertEquals("english", sService.getTargetLanguage(set));
    assertArrayEquals(new String[] { "spelling", "synonyms" }, sService.getAdaptors(set));
    assertEquals("and", sService.getInterpretationMode(set));
    // A null set uses only the defaults, and the maxResults default of 10 gives "/maxResults=10;".
    assertEquals("english", sService.getLanguage(null));
    assertEquals("/maxResults=10;", sService.getSearchParams(null));
    // targetLanguage counts as overridden and maxResults does not.
    assertTrue(sService.isOverridenOption("targetLanguage"));
    assertFalse(sService.isOverridenOption("maxResults"));
  }
}
