/*
 * Exercises the FileCustomizationAdapter that the start wires over stubs/example: each XML file
 * there is listed under one customization type, and acquiring its item records a loader command
 * carrying that file's text. Item ids have the form "file system name,path", here
 * "customizations,/name.xml". Acquisition is checked through a RecordingAcquireSession, which
 * keeps the commands it is given in order. Lookups the adapter cannot serve must end in
 * CustomizationItemNotFoundException, and a term weight file without a language must fail before
 * any command is sent.
 */
package atg.searchadmin.adapter.customization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import atg.nucleus.Nucleus;
import atg.search.adapter.customization.CustomizationItem;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.exception.CustomizationItemNotFoundException;
import atg.search.adapter.loader.RecordingAcquireSession;
import atg.search.adapter.loader.command.LoadStopWords;
import atg.search.adapter.loader.command.LoaderCommand;
import atg.search.routing.utils.Language;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;

/**
 * The file customization adapter as the start wires it, over stubs/example.
 */
public class FileCustomizationAdapterTest {

  private static FileCustomizationAdapter sAdapter;

  @BeforeClass
  public static void start() throws Exception {
    Nucleus nucleus = Start.start(new File("stubs/example"));
    sAdapter = (FileCustomizationAdapter) nucleus.resolveName(
        "/atg/searchadmin/adapter/customization/FileCustomizationAdapter");
  }

  /** Files found by root element, each item sends its file's content with its command. */
  @Test
  public void enumeratesAndAcquiresFilesByRootElement() throws Exception {
    // Each row is a file path, the customization type it is listed under, and the name of the
    // command its acquisition sends.
    String[][] expected = {
        { "/dictionary.xml", "DICTIONARY", "LoadTerms" },
        { "/facets.xml", "REFINEMENT_CONFIGURATION", "AddRefinement" },
        { "/queryrules.xml", "QUERY_RULES", "LoadQueryRule" },
        { "/rankconfig.xml", "RANK_CONFIG", "LoadRankConfig" },
        { "/termweights.xml", "TERM_WEIGHTS", "LoadStopWords" },
        { "/textprocessing.xml", "PROJECT_TEXT_PROCESSING_OPTIONS", "SetTextProcessingOptions" },
        { "/typeahead.xml", "AUXILIARY_DATA", "LoadAuxiliaryData" } };
    // Seven files in all, one per row, so no other file of the stubs may be listed.
    assertEquals(expected.length, sAdapter.enumerateCustomizationItems().size());
    RecordingAcquireSession session = new RecordingAcquireSession("project1");
    for (String[] file : expected) {
      CustomizationType type = CustomizationType.valueOf(file[1]);
      // Each type lists exactly that one id; the file path serves as the assertion message.
      assertEquals(file[0], Arrays.asList("customizations," + file[0]), sAdapter.enumerateCustomizationItemsByType(type));
      CustomizationItem item = sAdapter.getCustomizationItem(type, "customizations," + file[0]);
      assertEquals(file[0], item.getDisplayName());
      item.acquireCustomizations(session);
      // One session is shared by the whole loop, so the newest command is the last one in its
      // list.
      LoaderCommand command = session.getCommands().get(session.getCommands().size() - 1);
      assertEquals(file[2], command.getCommandName());
      // The request's content must equal the file read from disk as UTF-8 text.
      assertEquals(new String(Files.readAllBytes(new File("stubs/example" + file[0]).toPath()), StandardCharsets.UTF_8),
          command.getSpecificSearchEngineRequest().getFileContent());
    }
    // With one command per item, index 4 belongs to the fifth row, termweights.xml, whose command
    // carries French as its language.
    LoadStopWords weights = (LoadStopWords) session.getCommands().get(4);
    assertEquals(Language.FRENCH, weights.getSpecificSearchEngineRequest().getLanguage());
  }

  /** Each way of asking for a file item that the adapter cannot give. */
  @Test
  public void unknownItemsAreNotFound() {
    // Each row is a type and an id that must fail for the reason noted beside it.
    String[][] asked = {
        { "TOPIC_SET", "customizations,/dictionary.xml" },   // type not configured
        { "DICTIONARY", "customizations" },                  // not "vfs,path"
        { "DICTIONARY", "customizations,/missing.xml" },     // no such file
        { "DICTIONARY", "elsewhere,/dictionary.xml" } };     // no such file system
    for (String[] ask : asked) {
      try {
        sAdapter.getCustomizationItem(CustomizationType.valueOf(ask[0]), ask[1]);
        fail(ask[1]);
      } catch (CustomizationItemNotFoundException expected) {
      }
    }
  }

  /** A term weight file without a language cannot be acquired and has no language code. */
  @Test
  public void termWeightsWithoutLanguage() throws Exception {
    // Asking for facets.xml as term weights still yields a FileTermWeightSetItem; that file gives
    // no language, so the short name is null.
    FileTermWeightSetItem item = (FileTermWeightSetItem) sAdapter.getCustomizationItem(CustomizationType.TERM_WEIGHTS,
        "customizations,/facets.xml");
    assertNull(item.getLanguageShortName());
    RecordingAcquireSession session = new RecordingAcquireSession("project1");
    try {
      item.acquireCustomizations(session);
      fail();
    } catch (AdapterException expected) {
      // The failure happens before the session records any command.
      assertEquals(0, session.getCommands().size());
    }
  }
}
