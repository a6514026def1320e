/*
 * Drives the LocalCustomizationDataAdapter that the start wires over stubs/example: items are
 * first made through the repository services, by importing stub files or saving text processing
 * option sets, then listed, looked up by type and id, and acquired into a RecordingAcquireSession.
 * The command each acquisition sends must carry exactly what the owning service exports for the
 * same id, so an export format and the adapter have to change together. The language configuration
 * item reads its languages from a projectCustomizationDataSelection of the session's project,
 * whose extraConfig holds properties text. All tests share one started Nucleus and its in-memory
 * repository, so the names they create are distinct and prefixed with "lcda".
 */
package atg.searchadmin.adapter.customization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.nucleus.Nucleus;
import atg.repository.MemoryRepository;
import atg.search.adapter.customization.CustomizationType;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.exception.CustomizationItemNotFoundException;
import atg.search.adapter.loader.LoaderCommandResponse;
import atg.search.adapter.loader.RecordingAcquireSession;
import atg.search.adapter.loader.command.LoadLanguage;
import atg.search.adapter.loader.command.LoadStopWords;
import atg.search.adapter.loader.command.LoaderCommand;
import atg.search.adapter.loader.command.SetTextProcessingOptions;
import atg.search.routing.utils.Language;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.CustomTopicService;
import atg.searchadmin.repository.service.QueryRuleService;
import atg.searchadmin.repository.service.RefinementConfigService;
import atg.searchadmin.repository.service.TermDictionaryService;
import atg.searchadmin.repository.service.TermWeightsService;
import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;
import atg.searchadmin.repository.service.TopicService;
import atg.vfs.LocalFileSystem;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;
import example.TPOSets;

/**
 * The local customization adapter as the start wires it: items made through their services are
 * acquired with their exports.
 */
public class LocalCustomizationDataAdapterTest {

  private static Nucleus sNucleus;
  private static LocalCustomizationDataAdapter sAdapter;

  @BeforeClass
  public static void start() throws Exception {
    sNucleus = Start.start(new File("stubs/example"));
    sAdapter = (LocalCustomizationDataAdapter) sNucleus.resolveName(
        "/atg/searchadmin/adapter/customization/LocalCustomizationDataAdapter");
  }

  /**
   * Resolves a component under the repository service path by its short name.
   */
  private static Object service(String pName) {
    return sNucleus.resolveName("/atg/searchadmin/repository/service/" + pName);
  }

  /** Enumerates the item of a type, acquires it and returns the command it sent. */
  private static LoaderCommand acquire(CustomizationType pType, String pId) throws Exception {
    // Before acquiring, the id must be listed both for its type and over all types; afterwards
    // exactly one command must have been sent, so callers may only pass items that produce a
    // single command.
    assertTrue(pType + " " + pId, sAdapter.enumerateCustomizationItemsByType(pType).contains(pId));
    assertTrue(sAdapter.enumerateCustomizationItems().contains(pId));
    RecordingAcquireSession session = new RecordingAcquireSession("project1");
    sAdapter.getCustomizationItem(pType, pId).acquireCustomizations(session);
    assertEquals(1, session.getCommands().size());
    return session.getCommands().get(0);
  }

  /**
   * Acquires the item, checks the command's name and returns the content its request carries.
   */
  private static String content(CustomizationType pType, String pId, String pCommandName) throws Exception {
    LoaderCommand command = acquire(pType, pId);
    assertEquals(pCommandName, command.getCommandName());
    return command.getSpecificSearchEngineRequest().getFileContent();
  }

  /**
   * Opens a file of stubs/example for the import methods that read a stream.
   */
  private static FileInputStream example(String pName) throws Exception {
    return new FileInputStream("stubs/example/" + pName);
  }

  /** Every item made through its service is sent with its command and its export. */
  @Test
  public void acquiresEachLocalItemWithItsExport() throws Exception {
    TermDictionaryService dictionaries = (TermDictionaryService) service("TermDictionaryService");
    // The id of the imported dictionary is the item id the adapter must list and acquire.
    String id = dictionaries.importDictionary(example("dictionary.xml"), "d.xml", "lcda-dictionary", null).getId();
    assertEquals(dictionaries.exportTermDictionaryToString(id), content(CustomizationType.DICTIONARY, id, "LoadTerms"));

    TermWeightsService weights = (TermWeightsService) service("TermWeightsService");
    // Term weights are imported from a virtual file, here from a LocalFileSystem rooted at
    // stubs/example, not from a stream.
    id = weights.importTermWeightSet(new LocalFileSystem("lcda", new File("stubs/example")).getFile("termweights.xml"),
        "lcda-weights", null).getId();
    LoadStopWords stopWords = (LoadStopWords) acquire(CustomizationType.TERM_WEIGHTS, id);
    assertEquals(weights.exportTermWeightSetToString(id), stopWords.getSpecificSearchEngineRequest().getFileContent());
    // Besides the export, the command carries the set's language, French for this stub file.
    assertEquals(Language.FRENCH, stopWords.getSpecificSearchEngineRequest().getLanguage());

    QueryRuleService queryRules = (QueryRuleService) service("QueryRuleService");
    id = queryRules.importQueryRuleSet(example("queryrules.xml"), "q.xml", "lcda-rules", null, 0).getId();
    // The sent content must equal the export made with false and true as its two flags.
    assertEquals(queryRules.exportQueryRuleSetToString(id, false, true),
        content(CustomizationType.QUERY_RULES, id, "LoadQueryRule"));

    RefinementConfigService facets = (RefinementConfigService) service("RefinementConfigService");
    id = facets.importFacetSet(example("facets.xml"), "f.xml", "lcda-facets", null).getId();
    assertEquals(facets.exportFacetSetToString(id),
        content(CustomizationType.REFINEMENT_CONFIGURATION, id, "AddRefinement"));

    TextProcessingOptionsServiceImpl tpo = (TextProcessingOptionsServiceImpl) service("TextProcessingOptionsService");
    // Each string array is an option name followed by its values; this set is saved at index level
    // for project1.
    id = TPOSets.save(tpo, "lcda-project", TextProcessingOptionsSetLevel.getIndex(), "project1",
        new String[] { "language", "french" }, new String[] { "maxWordLength", "64" }).getId();
    SetTextProcessingOptions options = (SetTextProcessingOptions) acquire(
        CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, id);
    // An index-level set is sent as project options: the command is not marked content level, and
    // its options XML equals the export with false as the first flag; the content-level set below
    // is marked and matches the export with true.
    assertFalse(options.isContentLevelTPO());
    assertEquals(tpo.exportTPOSetToXmlString(id, false, false, null, false), options.getOptions().toXML());
    id = TPOSets.save(tpo, "lcda-content", TextProcessingOptionsSetLevel.getContent(), "project1",
        new String[] { "stemming", "true" }).getId();
    options = (SetTextProcessingOptions) acquire(CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS, id);
    assertTrue(options.isContentLevelTPO());
    assertEquals(tpo.exportTPOSetToXmlString(id, true, false, null, false), options.getOptions().toXML());

    // The topic set is created through CustomTopicService but exported by name through
    // TopicService; the id from creation is the item id.
    id = ((CustomTopicService) service("CustomTopicService")).createTopicSet("lcda-topics", null, "english").getId();
    assertEquals(((TopicService) service("TopicService")).exportTopicSetToXmlString("lcda-topics", true, false),
        content(CustomizationType.TOPIC_SET, id, "AddTopic"));
  }

  /** The language item loads the languages of the session's project with their dictionaries. */
  @Test
  public void languageItemLoadsTheProjectLanguages() throws Exception {
    // The language items for the started stubs are exactly these three, in this order.
    assertEquals(Arrays.asList("english", "french", "german"),
        sAdapter.enumerateCustomizationItemsByType(CustomizationType.LANGUAGE_CONFIGURATION));
    // For project1 the command maps only english, to the local adapter's name.
    LoadLanguage shipped = (LoadLanguage) acquire(CustomizationType.LANGUAGE_CONFIGURATION, "english");
    assertEquals(Collections.singletonMap("english", Arrays.asList("LocalCustomizationDataAdapter")),
        shipped.getLanguageDictionaries());

    // Builds what the language item reads for a new project: a searchProject item, an extraConfig
    // with properties text, and a selection that links the project, the localAdapter item, the
    // LANGUAGE_CONFIGURATION type and that config.
    MemoryRepository repository = (MemoryRepository) sNucleus.resolveName("/atg/searchadmin/SearchAdminRepository");
    repository.writeItem(repository.createItem("searchProject", "lcda-project"));
    MemoryRepository.Item config = repository.createItem("extraConfig", null);
    // Each line is one language; spaces around "=" and "," are dropped, so "german = dictA ,
    // dictB" gives german with dictA and dictB.
    config.setPropertyValue("configuration", "german = dictA , dictB\nfrench=dictC");
    repository.writeItem(config);
    MemoryRepository.Item selection = repository.createItem("projectCustomizationDataSelection", null);
    selection.setPropertyValue("project", repository.getItem("lcda-project", "searchProject"));
    selection.setPropertyValue("adapter", repository.getItem("localAdapter", "contentSourceAdapter"));
    selection.setPropertyValue("customizationType", "LANGUAGE_CONFIGURATION");
    selection.setPropertyValue("extraConfig", config);
    repository.writeItem(selection);
    RecordingAcquireSession session = new RecordingAcquireSession("lcda-project");
    // Although "english" is asked for, the command carries the languages of the session's project,
    // german and french, and not english.
    sAdapter.getCustomizationItem(CustomizationType.LANGUAGE_CONFIGURATION, "english").acquireCustomizations(session);
    // Map equality ignores order, so this compares the language and dictionary pairs, not their
    // sequence.
    Map<String, List<String>> expected = new LinkedHashMap<String, List<String>>();
    expected.put("german", Arrays.asList("dictA", "dictB"));
    expected.put("french", Arrays.asList("dictC"));
    assertEquals(expected, ((LoadLanguage) session.getCommands().get(0)).getLanguageDictionaries());
  }

  /** A command that the engine does not answer with EDone fails the acquisition. */
  @Test
  public void commandsTheEngineDoesNotCompleteFail() throws Exception {
    TextProcessingOptionsServiceImpl tpo = (TextProcessingOptionsServiceImpl) service("TextProcessingOptionsService");
    // english names the language item; the two option sets are saved for project1, the
    // content-level one with no options.
    String[] ids = { "english",
        TPOSets.save(tpo, "lcda-failed-project", TextProcessingOptionsSetLevel.getIndex(), "project1",
            new String[] { "language", "french" }).getId(),
        TPOSets.save(tpo, "lcda-failed-content", TextProcessingOptionsSetLevel.getContent(), "project1").getId() };
    CustomizationType[] types = { CustomizationType.LANGUAGE_CONFIGURATION,
        CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS };
    for (int i = 0; i < ids.length; i++) {
      // The session records the command as usual, then answers with a response built from null
      // instead of one reporting EDone.
      RecordingAcquireSession failing = new RecordingAcquireSession("project1") {
        @Override
        public LoaderCommandResponse processCommand(LoaderCommand pCommand) {
          super.processCommand(pCommand);
          return new LoaderCommandResponse(null);
        }
      };
      try {
        sAdapter.getCustomizationItem(types[i], ids[i]).acquireCustomizations(failing);
        fail(types[i].toString());
      } catch (AdapterException expected) {
        // Exactly one command was sent, so the failure comes from the response and not from a
        // check made before sending.
        assertEquals(1, failing.getCommands().size());
      }
    }
  }

  /** Unknown ids and types are not found; a project without a language selection cannot load one. */
  @Test
  public void unknownItemsAndMissingLanguageSelection() throws Exception {
    // Every type except the language configuration is asked for with an id that no item has.
    CustomizationType[] types = { CustomizationType.DICTIONARY, CustomizationType.TERM_WEIGHTS,
        CustomizationType.QUERY_RULES, CustomizationType.REFINEMENT_CONFIGURATION,
        CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS,
        CustomizationType.TOPIC_SET, CustomizationType.AUXILIARY_DATA };
    for (CustomizationType type : types) {
      try {
        sAdapter.getCustomizationItem(type, "lcda-no-such-id");
        fail(type.toString());
      } catch (CustomizationItemNotFoundException expected) {
      }
    }
    // No selection exists for this project, so the language item fails before it sends any
    // command.
    RecordingAcquireSession session = new RecordingAcquireSession("lcda-no-such-project");
    try {
      sAdapter.getCustomizationItem(CustomizationType.LANGUAGE_CONFIGURATION, "english").acquireCustomizations(session);
      fail();
    } catch (AdapterException expected) {
      assertEquals(0, session.getCommands().size());
    }
  }
}
