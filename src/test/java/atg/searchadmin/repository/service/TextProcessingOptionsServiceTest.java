/*
 * Exercises the text processing options service resolved from the started stub environment. It
 * covers option definitions, set import at index and content level, import errors, export with and
 * without default values, copying, duplicate-name checks and deletion with cleanup of selections.
 * Sets are imported from strings, file paths and virtual files, or built through TPOSets. The
 * service is shared by all tests, so each test uses its own "tpoTest-" names. Files live in a
 * per-test temporary folder.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.searchadmin.repository.service.tpo.TextProcessingOption;
import atg.searchadmin.repository.service.tpo.TextProcessingOptionValue;
import atg.vfs.LocalFileSystem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.AdminData;
import example.Start;
import example.TPOSets;

/**
 * Text processing option definitions and sets through the service as the start wires it.
 */
public class TextProcessingOptionsServiceTest {

  /** The set import sample, with a misspelled option that is skipped. */
  static final String SAMPLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<parserOptions>\n"
      + "  <langauge>english</langauge>\n  <language>english</language>\n"
      + "  <exampleListOption>title</exampleListOption>\n  <exampleListOption>body</exampleListOption>\n"
      + "</parserOptions>\n";

  /**
   * One instance for the whole class, so sets created by one test stay visible to the others.
   */
  static TextProcessingOptionsServiceImpl sService;

  /**
   * JUnit makes a fresh folder before each test and deletes it afterwards, so files like
   * "sample.xml" do not clash between tests.
   */
  @Rule
  public TemporaryFolder mFolder = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception {
    // Boots the stub configuration from the "stubs/example" directory and looks up the service by
    // its component path.
    sService = (TextProcessingOptionsServiceImpl) Start.start(new File("stubs/example"))
        .resolveName("/atg/searchadmin/repository/service/TextProcessingOptionsService");
  }

  /**
   * pLevel picks the set level: 0 gives an index set and 1 a content set, as the level assertions
   * in the second test show.
   */
  static TextProcessingOptionsSet importText(String pXml, String pName, int pLevel) throws Exception {
    return sService.importTextProcessingOptionSet(
        new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)), "sample.xml", pName, pLevel);
  }

  /**
   * Lists the allowed value texts of an option definition, in definition order.
   */
  static List<String> texts(TextProcessingOption pOption) {
    List<String> texts = new ArrayList<String>();
    for (Object value : pOption.getValues())
      texts.add(((TextProcessingOptionValue) value).getText());
    return texts;
  }

  @Test
  public void definitionsLoadWithTheEnabledLanguages() {
    // Five definitions are loaded. The language list carries only the enabled languages, and the
    // query language list adds "*" ahead of them.
    assertEquals(5, sService.getOptions().size());
    assertEquals(Arrays.asList("basic", "advanced", "query"), sService.getCategories());
    TextProcessingOption language = (TextProcessingOption) sService.getOptionsByName().get("language");
    assertEquals("index", language.getLevel());
    assertEquals(Arrays.asList("english", "french", "german"), texts(language));
    TextProcessingOption queryLanguages = (TextProcessingOption) sService.getOptionsByName().get("queryLanguages");
    assertTrue(queryLanguages.isQuery());
    assertEquals(Arrays.asList("*", "english", "french"), texts(queryLanguages));
    TextProcessingOption list = (TextProcessingOption) sService.getOptionsByName().get("exampleListOption");
    assertArrayEquals(new String[] { "title" }, list.getDefaultValues());
    // The second value of the list option carries a maximum of 10.
    assertEquals(10, ((TextProcessingOptionValue) list.getValues().get(1)).getMax());
  }

  @Test
  public void sampleImportsAtIndexAndContentLevel() throws Exception {
    // The misspelled "langauge" element is skipped. At index level this leaves two options:
    // language and the two-valued list option.
    TextProcessingOptionsSet index = importText(SAMPLE, "tpoTest-sample", 0);
    assertSame(TextProcessingOptionsSetLevel.getIndex(), index.getLevel());
    assertNotNull(index.getCreated());
    assertNotNull(index.getLastModified());
    assertEquals(2, index.getOptions().size());
    assertArrayEquals(new String[] { "english" }, TPOSets.values(index, "language"));
    assertArrayEquals(new String[] { "title", "body" }, TPOSets.values(index, "exampleListOption"));

    // The same name is accepted again because this set is at content level. Language is an index
    // option, so it is dropped here and only the list option remains.
    TextProcessingOptionsSet content = importText(SAMPLE, "tpoTest-sample", 1);
    assertSame(TextProcessingOptionsSetLevel.getContent(), content.getLevel());
    assertEquals(1, content.getOptions().size());
    assertArrayEquals(new String[] { "title", "body" }, TPOSets.values(content, "exampleListOption"));
    assertTrue(sService.findTPOSetsByLevel("content").contains(content));
    assertFalse(sService.findTPOSetsByLevel("index").contains(content));
  }

  @Test
  public void importsFromPathAndVirtualFile() throws Exception {
    File file = mFolder.newFile("sample.xml");
    Files.write(file.toPath(), SAMPLE.getBytes(StandardCharsets.UTF_8));
    TextProcessingOptionsSet fromPath = sService.importTextProcessingOptionSet(file.getPath(), "tpoTest-path", 0);
    assertArrayEquals(new String[] { "title", "body" }, TPOSets.values(fromPath, "exampleListOption"));
    LocalFileSystem vfs = new LocalFileSystem("tpoTest", mFolder.getRoot());
    TextProcessingOptionsSet fromVfs = sService.importTextProcessingOptionSet(vfs.getFile("/sample.xml"), "tpoTest-vfs", 1);
    assertEquals(1, fromVfs.getOptions().size());
  }

  @Test
  public void importErrors() throws Exception {
    // The first import succeeds, so the second one, at the same name and level, must raise the
    // duplicate-name error.
    importText(SAMPLE, "tpoTest-twice", 0);
    try {
      importText(SAMPLE, "tpoTest-twice", 0);
      fail();
    } catch (DuplicateItemNameException e) {
      assertEquals("tpoTest-twice", e.getItemName());
    }
    try {
      // A root element other than parserOptions is rejected as a format error.
      importText("<options><other/></options>", "tpoTest-format", 0);
      fail();
    } catch (ImportFileFormatException e) {
      assertSame(RepositoryItemType.TPOSet, e.getItemType());
    }
    try {
      // A missing file is reported as a path error both for a plain path and, below, for a virtual
      // file.
      sService.importTextProcessingOptionSet(new File(mFolder.getRoot(), "none.xml").getPath(), "tpoTest-none", 0);
      fail();
    } catch (ImportFilePathException e) {
      assertSame(RepositoryItemType.TPOSet, e.getItemType());
    }
    try {
      LocalFileSystem vfs = new LocalFileSystem("tpoTest", mFolder.getRoot());
      sService.importTextProcessingOptionSet(vfs.getFile("/none.xml"), "tpoTest-none", 0);
      fail();
    } catch (ImportFilePathException e) {
      assertSame(RepositoryItemType.TPOSet, e.getItemType());
    }
  }

  @Test
  public void aRefusedImportLeavesNoSetBehind() throws Exception {
    try {
      // The wrong root fails the import even though the option inside is valid. The loop then
      // checks that no set by that name was stored, and the final import proves the name is still
      // free.
      importText("<options><language>english</language></options>", "tpoTest-refused", 0);
      fail();
    } catch (ImportFileFormatException e) {
      assertSame(RepositoryItemType.TPOSet, e.getItemType());
    }
    for (Object set : sService.findTPOSetsByLevel("index"))
      assertFalse("tpoTest-refused".equals(((TextProcessingOptionsSet) set).getName()));
    importText(SAMPLE, "tpoTest-refused", 0);
  }

  @Test
  public void exportsWithAndWithoutDefaults() throws Exception {
    TextProcessingOptionsSet set = importText("<parserOptions><language>english</language><stemming>true</stemming>"
        + "<maxWordLength>32</maxWordLength></parserOptions>", "tpoTest-export", 0);
    String all = "<env><parserOptions><language>english</language><maxWordLength>32</maxWordLength>"
        + "<stemming>true</stemming></parserOptions></env>";
    // Passing true as the second argument keeps every option. Options come out in a different
    // order from the input, with maxWordLength ahead of stemming, all wrapped in an env element.
    assertEquals(all, sService.exportTPOSetToXmlString(set.getId(), true, false, null, false));
    // stemming has its default value and goes; language is required and stays
    assertEquals("<env><parserOptions><language>english</language><maxWordLength>32</maxWordLength>"
        + "</parserOptions></env>", sService.exportTPOSetToXmlString(set.getId(), false, false, null, false));
    // The last flag adds an XML declaration in front of the string.
    assertTrue(sService.exportTPOSetToXmlString(set.getId(), true, false, null, true).startsWith("<?xml"));

    File file = new File(mFolder.getRoot(), "export.xml");
    // The file export starts with an XML declaration even with the last flag false. Re-importing
    // that file and exporting again gives back the same options.
    sService.exportTPOSetToXmlFile(file.getPath(), set.getId(), true, false, null, false);
    String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertTrue(written.startsWith("<?xml") && written.endsWith(all));
    TextProcessingOptionsSet again = sService.importTextProcessingOptionSet(file.getPath(), "tpoTest-reimport", 0);
    assertEquals(all, sService.exportTPOSetToXmlString(again.getId(), true, false, null, false));
    try {
      // An unknown set id raises a not-found error that carries the id.
      sService.exportTPOSetToXmlString("tpoTest-unknown", true, false, null, false);
      fail();
    } catch (ItemNotFoundException e) {
      assertEquals("tpoTest-unknown", e.getItemId());
    }
  }

  @Test
  public void setsAreFoundCopiedAndChecked() throws Exception {
    TextProcessingOptionsSet source = TPOSets.save(sService, "tpoTest-source", TextProcessingOptionsSetLevel.getIndex(),
        null, new String[] { "language", "french" });
    assertEquals(source, sService.findTPOById(source.getId()));
    assertTrue(sService.findTPOSetsByLevel("index").contains(source));
    // The first argument is an id to leave out of the check: with null, the existing set counts as
    // a clash. Passing its own id lets a set keep its name. The same name at content level is
    // free.
    assertTrue(sService.checkDuplicate(null, "tpoTest-source", "index", null));
    assertFalse(sService.checkDuplicate(source.getId(), "tpoTest-source", "index", null));
    assertFalse(sService.checkDuplicate(null, "tpoTest-source", "content", null));

    TextProcessingOptionsSet copy = sService.createSet();
    copy.setName("tpoTest-copy");
    copy.setLevel(TextProcessingOptionsSetLevel.getIndex());
    // Copies the source's options into the fresh set, which is then saved. The source keeps its
    // own "french" value afterwards.
    sService.copyTPOSet(source, copy);
    sService.saveTPOSet(copy);
    assertArrayEquals(new String[] { "french" }, TPOSets.values(sService.findTPOSetById(copy.getId()), "language"));
    assertArrayEquals(new String[] { "french" }, TPOSets.values(source, "language"));
  }

  @Test
  public void deleteTakesTheSetOutOfSelections() throws Exception {
    String id = TPOSets.save(sService, "tpoTest-delete", TextProcessingOptionsSetLevel.getIndex(), null,
        new String[] { "stemming", "false" }).getId();
    // Three selections hold the set id: one project selection with only this id, one shared with
    // another id, and one content source set selection.
    String alone = AdminData.addProjectSelection(CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, id);
    String shared = AdminData.addProjectSelection(CustomizationType.PROJECT_TEXT_PROCESSING_OPTIONS, id, "tpoTest-other");
    String contentSet = AdminData.addContentSourceSetSelection(CustomizationType.CONTENT_SET_TEXT_PROCESSING_OPTIONS, id);
    // Deleting the set removes the project selection that held only its id. The shared one keeps
    // "tpoTest-other", and the content source set selection stays but with an empty member list.
    // After that, lookup by id fails with the set type.
    sService.deleteTPOSet(id);
    assertNull(AdminData.members(alone, "projectCustomizationDataSelection"));
    assertEquals(Arrays.asList("tpoTest-other"), AdminData.members(shared, "projectCustomizationDataSelection"));
    assertEquals(Arrays.asList(), AdminData.members(contentSet, "contentSourceSetCustomizationDataSelection"));
    try {
      sService.findTPOById(id);
      fail();
    } catch (ItemNotFoundException e) {
      assertSame(RepositoryItemType.TPOSet, e.getItemType());
    }
  }
}
