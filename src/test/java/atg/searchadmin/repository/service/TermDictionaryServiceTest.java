/*
 * Exercises the term dictionary service resolved from a Nucleus started over stubs/example. The
 * tests import the sample dictionary and compare exports with it, and create, update, copy and
 * delete dictionaries and terms. They also check name clashes between terms and synonyms through
 * normalized names, and the start step that fills in missing normalized names. Exports are
 * compared through a canonical one-line form that ignores chosen attributes, blank text and
 * sibling order. Every test works on one static service, so dictionary names carry a "td-" prefix.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.datamodel.Homes;
import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.dictionary.Synonym;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.service.exception.BaseCustomizationException;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import example.AdminData;
import example.Start;

/**
 * Term dictionaries through the TermDictionaryService that the start wires.
 */
public class TermDictionaryServiceTest {

  /** The term dictionary sample of the format description. */
  static final String SAMPLE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
      + "<terms language=\"english\" lexiconid=\"Demo\" loadmode=\"merge\" max=\"20\" context=\"myAdapter\">\n"
      + "  <synset name=\"laptop\" pos=\"noun\">\n"
      + "    <term pos=\"noun\" link=\"equal\" reciprocal=\"true\">laptop</term>\n"
      + "    <synset name=\"ultrabook\" pos=\"noun\" propagate=\"true\">\n"
      + "      <term pos=\"noun\" link=\"equal\" reciprocal=\"true\" weight=\"80\">ultrabook</term>\n"
      + "    </synset>\n"
      + "    <term pos=\"noun\" link=\"equal\" reciprocal=\"true\">notebook</term>\n"
      + "    <related pos=\"noun\" link=\"equal\">netbook</related>\n"
      + "    <variation>lap-top</variation>\n"
      + "  </synset>\n"
      + "  <synset pos=\"verb\">\n"
      + "    <term pos=\"verb\" link=\"equal\" reciprocal=\"true\">buy</term>\n"
      + "    <term pos=\"verb\" link=\"equal\" reciprocal=\"false\" language=\"french\">acheter</term>\n"
      + "  </synset>\n"
      + "</terms>\n";

  /**
   * Shared by all tests and set once before any runs; dictionaries stay in the repository between
   * tests.
   */
  static TermDictionaryServiceImpl sService;

  @BeforeClass
  public static void start() throws Exception {
    // Casts to the implementation class, whose methods the tests call directly.
    sService = (TermDictionaryServiceImpl) service("TermDictionaryService");
  }

  /**
   * Returns a service of the started Nucleus by name.
   */
  static Object service(String pName) throws Exception {
    // Boots from the stub configuration folder and looks the component up under the repository
    // service path.
    return Start.start(new File("stubs/example")).resolveName("/atg/searchadmin/repository/service/" + pName);
  }

  /**
   * Encodes as UTF-8 to match the encoding declared in the documents.
   */
  static InputStream utf8(String pXml) {
    return new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8));
  }

  static TermDictionary importXml(String pXml, String pName) throws Exception {
    // Passes "td.xml" as the file name; the last argument "imported" comes back as the
    // dictionary's description.
    return sService.importDictionary(utf8(pXml), "td.xml", pName, "imported");
  }

  /**
   * An XML text as one line that leaves out the named attributes, blank text and the order of
   * sibling elements.
   */
  static String canonical(String pXml, String... pIgnoredAttributes) throws Exception {
    // Parses the text, then canonicalizes from its root element.
    return canonical(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(utf8(pXml)).getDocumentElement(),
        Arrays.asList(pIgnoredAttributes));
  }

  private static String canonical(Element pElement, List<String> pIgnored) {
    List<String> parts = new ArrayList<String>();
    NamedNodeMap attributes = pElement.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
      if (!pIgnored.contains(attributes.item(i).getNodeName()))
        parts.add("@" + attributes.item(i).getNodeName() + "=" + attributes.item(i).getNodeValue());
    for (Node n = pElement.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        parts.add(canonical((Element) n, pIgnored));
      else if (n.getNodeValue() != null && !n.getNodeValue().trim().isEmpty())
        parts.add(n.getNodeValue());
    Collections.sort(parts);
    return pElement.getTagName() + parts;
  }

  /**
   * Asserts that the call throws an exception about an item of the type, and of the name unless
   * that is null.
   */
  static void assertCustomizationException(RepositoryItemType pType, String pName, ThrowingRunnable pCall)
      throws Exception {
    // A call that returns normally reaches fail, whose AssertionError is not caught here. Other
    // exceptions propagate through the throws clause and fail the test.
    try {
      pCall.run();
      fail("no exception");
    } catch (BaseCustomizationException e) {
      assertEquals(pType, e.getItemType());
      if (pName != null)
        assertEquals(pName, e.getItemName());
    }
  }

  /**
   * Lets lambdas throw checked exceptions.
   */
  interface ThrowingRunnable {
    void run() throws Exception;
  }

  @Test
  public void importedSampleExportsBackToStringAndFile() throws Exception {
    TermDictionary dictionary = importXml(SAMPLE, "td-sample");
    assertEquals("imported", dictionary.getDescription());
    // lexiconid is ignored because the export sets it to the dictionary name, as the next asserts
    // show. Name attributes are ignored on every element.
    String expected = canonical(SAMPLE, "lexiconid", "name");
    String exported = sService.exportTermDictionaryToString(dictionary.getId());
    assertTrue(exported.contains("lexiconid=\"td-sample\""));
    assertEquals(expected, canonical(exported, "lexiconid", "name"));

    // The file is removed when the JVM exits.
    File file = File.createTempFile("termdictionary", ".xml");
    file.deleteOnExit();
    sService.exportTermDictionaryToFile(file.getPath(), dictionary.getId());
    assertEquals(expected, canonical(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
        "lexiconid", "name"));
  }

  @Test
  public void importRejectsAnExistingNameAndADuplicateTerm() throws Exception {
    importXml(SAMPLE, "td-existing");
    // A second import under an existing name fails and names the dictionary.
    assertCustomizationException(RepositoryItemType.TermDictionary, "td-existing", () -> importXml(SAMPLE, "td-existing"));

    // The two synsets differ only in case, so they count as the same term.
    String duplicate = "<terms language=\"english\" loadmode=\"merge\" max=\"20\">"
        + "<synset name=\"Laptop\" pos=\"noun\"><term pos=\"noun\" reciprocal=\"true\">Laptop</term></synset>"
        + "<synset name=\"laptop\" pos=\"noun\"><term pos=\"noun\" reciprocal=\"true\">laptop</term></synset></terms>";
    // The clash names the second spelling, "laptop", and the loop below checks that no partial
    // dictionary was stored.
    assertCustomizationException(RepositoryItemType.Term, "laptop", () -> importXml(duplicate, "td-duplicate"));
    for (Object d : sService.getAllTermDictionaries())
      assertFalse("td-duplicate".equals(((TermDictionary) d).getName()));
  }

  @Test
  public void findsDictionariesTermsAndTheirDictionary() throws Exception {
    TermDictionary dictionary = importXml(SAMPLE, "td-find");
    assertTrue(sService.getAllTermDictionaries().contains(dictionary));
    // The sample's first synset becomes the first child term, and its nested synset becomes that
    // term's first child.
    Term laptop = (Term) dictionary.getChildren().get(0);
    Term ultrabook = (Term) laptop.getChildren().get(0);
    assertEquals(ultrabook, sService.findTermById(ultrabook.getId()));
    // getTermDictionary climbs from the found parent node up to its dictionary.
    assertEquals(dictionary, sService.getTermDictionary(sService.findParentNodeById(ultrabook.getId())));

    assertCustomizationException(RepositoryItemType.TermDictionary, null, () -> sService.findTermDictionaryById("td-none"));
    // A dictionary id is not a term id, so the term lookup fails with Term as the item type.
    assertCustomizationException(RepositoryItemType.Term, null, () -> sService.findTermById(dictionary.getId()));
    assertCustomizationException(RepositoryItemType.TermParentNode, null, () -> sService.findParentNodeById("td-none"));
  }

  @Test
  public void createUpdateCopyAndDeleteADictionary() throws Exception {
    TermDictionary dictionary = sService.createTermDictionary("td-crud", "english", "merge", 10, "first", "myAdapter");
    assertEquals(dictionary, sService.findTermDictionaryById(dictionary.getId()));
    // With false, all fields change, including language and max term expansion.
    sService.updateTermDictionary(dictionary.getId(), "td-crud", "french", "replace", 5, "second", null, false);
    dictionary = sService.findTermDictionaryById(dictionary.getId());
    assertEquals("french", dictionary.getLanguage());
    assertEquals(5, dictionary.getMaxTermExpansion());
    // With true, only the name changes: the description stays "second". The instance read before
    // already shows the new name.
    sService.updateTermDictionary(dictionary.getId(), "td-crud-renamed", "german", "merge", 7, "third", null, true);
    assertEquals("td-crud-renamed", dictionary.getName());
    assertEquals("second", dictionary.getDescription());

    TermDictionary imported = importXml(SAMPLE, "td-crud-source");
    // The naming follows the same two patterns as facet sets: the first copy uses {0}, and later
    // copies use {1} starting at 2.
    TermDictionary copy = sService.copyTermDictionary(imported.getId(), "Copy of {0}", "Copy ({1}) of {0}");
    assertEquals("Copy of td-crud-source", copy.getName());
    // Apart from lexiconid, which carries the dictionary name, the copy exports exactly like its
    // source.
    assertEquals(canonical(sService.exportTermDictionaryToString(imported.getId()), "lexiconid"),
        canonical(sService.exportTermDictionaryToString(copy.getId()), "lexiconid"));
    assertEquals("Copy (2) of td-crud-source",
        sService.copyTermDictionary(imported.getId(), "Copy of {0}", "Copy ({1}) of {0}").getName());

    // Deleting the copy removes it from the project selection, leaves "other", and returns the
    // dictionary's name.
    String selection = AdminData.addProjectSelection(CustomizationType.DICTIONARY, "other", copy.getId());
    assertEquals("Copy of td-crud-source", sService.deleteTermDictionary(copy.getId()));
    assertEquals(Arrays.asList("other"), AdminData.members(selection, "projectCustomizationDataSelection"));
    assertCustomizationException(RepositoryItemType.TermDictionary, null, () -> sService.findTermDictionaryById(copy.getId()));
    // An unknown id does not throw; the result is "ID: " followed by the id.
    assertEquals("ID: td-none", sService.deleteTermDictionary("td-none"));
  }

  @Test
  public void createAndUpdateRejectTheNameOfAnotherDictionary() throws Exception {
    TermDictionary first = sService.createTermDictionary("td-name", "english", "merge", 10, null, null);
    TermDictionary second = sService.createTermDictionary("td-name-2", "english", "merge", 10, null, null);
    assertCustomizationException(RepositoryItemType.TermDictionary, "td-name",
        () -> sService.createTermDictionary("td-name", "english", "merge", 10, null, null));
    assertCustomizationException(RepositoryItemType.TermDictionary, "td-name",
        () -> sService.updateTermDictionary(second.getId(), "td-name", "english", "merge", 10, null, null, true));
    // Keeping its own name is not a clash.
    sService.updateTermDictionary(first.getId(), "td-name", "english", "merge", 10, "kept", null, false);
    assertCustomizationException(RepositoryItemType.TermDictionary, null,
        () -> sService.updateTermDictionary("td-none", "td-x", "english", "merge", 10, null, null, true));
  }

  /**
   * Creates a noun with normal english synonyms as the term form sends it: the last element of
   * the synonym arrays is an empty row.
   */
  private static Term createTerm(String pParentId, String pName, String... pSynonyms) throws Exception {
    // n counts the synonyms plus one empty row. For example, createTerm(id, "tablet", "slate")
    // sends the names {"slate", ""}, and every parallel array has two entries: the booleans false,
    // the types "normal", the parts of speech "noun", the flags "true" and the languages
    // "english".
    int n = pSynonyms.length + 1;
    String[] names = Arrays.copyOf(pSynonyms, n);
    names[n - 1] = "";
    return sService.createTerm(pParentId, pName, "noun", "true", "", new boolean[n], filled(n, ""), names,
        filled(n, "normal"), filled(n, "noun"), filled(n, "true"), filled(n, "english"), filled(n, ""), false,
        false, true, -1);
  }

  /**
   * Returns a new array with every slot set to the value.
   */
  private static String[] filled(int pLength, String pValue) {
    String[] values = new String[pLength];
    Arrays.fill(values, pValue);
    return values;
  }

  @Test
  public void termsAreCreatedCheckedAndDeletedInTheirDictionary() throws Exception {
    TermDictionary dictionary = sService.createTermDictionary("td-terms", "english", "merge", 10, null, null);
    Term tablet = createTerm(dictionary.getId(), "tablet", "slate");
    assertEquals(dictionary, sService.getTermDictionary(tablet));
    assertEquals("slate", ((Synonym) tablet.getSynonyms().iterator().next()).getName());
    // "Tablet " clashes with "tablet" despite the case and the trailing blank, and the error
    // reports the name as given.
    assertCustomizationException(RepositoryItemType.Term, "Tablet ", () -> createTerm(dictionary.getId(), "Tablet "));
    // "Slate" as a synonym clashes with tablet's synonym slate.
    assertCustomizationException(RepositoryItemType.Synonym, "Slate", () -> createTerm(dictionary.getId(), "pad", "Slate"));
    // The same term name in another dictionary is accepted.
    createTerm(sService.createTermDictionary("td-terms-2", "english", "merge", 10, null, null).getId(), "tablet");

    assertEquals("tablet", sService.deleteTerm(tablet.getId()));
    // Deleting tablet freed both its name and its synonym's name.
    createTerm(dictionary.getId(), "tablet", "slate");
    assertEquals("ID: td-none", sService.deleteTerm("td-none"));
  }

  @Test
  public void nestedTermsAreDeletedAndMovedOutOfTheirParent() throws Exception {
    TermDictionary dictionary = sService.createTermDictionary("td-nested", "english", "merge", 10, null, null);
    Term laptop = createTerm(dictionary.getId(), "Laptop");
    Term ultrabook = createTerm(laptop.getId(), "Ultrabook");
    assertEquals("Ultrabook", sService.deleteTerm(ultrabook.getId()));
    assertCustomizationException(RepositoryItemType.Term, null, () -> sService.findTermById(ultrabook.getId()));

    Term nested = createTerm(laptop.getId(), "Ultrabook");
    // Moving to the dictionary at position 0 creates the term anew, so the old id is no longer
    // found.
    Term moved = sService.transferTerm(nested.getId(), dictionary.getId(), 0);
    assertCustomizationException(RepositoryItemType.Term, null, () -> sService.findTermById(nested.getId()));
    // Passing the moved term's own id lets its own name pass, whereas a null id with an existing
    // name fails, as in the last test below.
    sService.checkTermWithSynonyms(dictionary, moved.getId(), "Ultrabook", "noun", new String[0], new String[0],
        new String[0], new String[0]);
  }

  @Test
  public void copiedTermsAndDictionariesStoreTheirSynonyms() throws Exception {
    TermDictionary source = importXml(SAMPLE, "td-copy-synonyms");
    TermDictionary target = sService.createTermDictionary("td-copy-target", "english", "merge", 10, null, null);
    Term copy = sService.copyTerm(((Term) source.getChildren().get(0)).getId(), target.getId(), 0, false);
    // The copy's synonyms point to the copied term, not the source.
    assertEquals(copy, ((Synonym) copy.getSynonyms().iterator().next()).getParentTerm());
    TermDictionary copiedDictionary = sService.copyTermDictionary(source.getId(), "Copy of {0}", "Copy ({1}) of {0}");
    for (TermDictionary dictionary : Arrays.asList(target, copiedDictionary))
      assertCustomizationException(RepositoryItemType.Term, "Notebook", () -> sService.checkTermWithSynonyms(
          dictionary, null, "Notebook", "noun", new String[0], new String[0], new String[0], new String[0]));
  }

  @Test
  public void namesAreNormalizedAndCheckedByRelationship() throws Exception {
    // Normalization trims, lowercases, turns hyphens into spaces and collapses runs of spaces, so
    // " Lap--Top  X " becomes "lap top x".
    assertEquals("lap top x", sService.getNormalizedName(" Lap--Top  X "));
    TermDictionary dictionary = importXml(SAMPLE, "td-check");
    String[] names = { "Lap Top" };
    String[] pos = { "verb" };
    String[] languages = { "english" };
    // "Lap Top" normalizes like the sample's lap-top variation. As an equivalent synonym it is
    // rejected, while as a related one on the next line it passes.
    assertCustomizationException(RepositoryItemType.Synonym, "Lap Top", () -> sService.checkTermWithSynonyms(
        dictionary, null, "portable", "noun", names, new String[] { "equivalent" }, pos, languages));
    sService.checkTermWithSynonyms(dictionary, null, "portable", "noun", names, new String[] { "related" }, pos, languages);
    // A verb Notebook with synonym netbook passes, while a noun Notebook fails below, so the part
    // of speech takes part in the check.
    sService.checkTermWithSynonyms(dictionary, null, "Notebook", "verb", new String[] { "netbook" },
        new String[] { "normal" }, pos, languages);
    assertCustomizationException(RepositoryItemType.Term, "Notebook", () -> sService.checkTermWithSynonyms(
        dictionary, null, "Notebook", "noun", new String[0], new String[0], new String[0], new String[0]));
  }

  @Test
  public void startFillsTheNormalizedNamesOfOldDictionaries() throws Exception {
    // Builds a dictionary straight through the repository homes, bypassing the service, so the
    // normalized names stay unset after writeInstance.
    TermDictionaryRepositoryHomes homes = (TermDictionaryRepositoryHomes) Homes.getHomes("TermDictionaryRepository/repository");
    TermDictionary dictionary = homes.getTermDictionaryHome().create();
    dictionary.setName("td-old");
    dictionary.setLanguage("english");
    Term term = homes.getTermHome().create();
    term.setName("Old-Term");
    Synonym synonym = homes.getSynonymHome().create();
    synonym.setName("Old  Synonym");
    term.getSynonyms().add(synonym);
    dictionary.getChildren().add(term);
    dictionary.writeInstance();
    assertNull(term.getNormalizedName());

    // Running the start step again fills the missing normalized names on the same instances:
    // "Old-Term" becomes "old term" and "Old  Synonym" becomes "old synonym".
    sService.doStartService();
    assertEquals("old term", term.getNormalizedName());
    assertEquals("old synonym", synonym.getNormalizedName());
  }
}
