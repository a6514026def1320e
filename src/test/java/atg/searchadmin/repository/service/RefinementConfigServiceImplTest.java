/*
 * Exercises the refinement configuration service resolved from a Nucleus started over
 * stubs/example. The tests create, find, update, copy, move and delete facet sets and nested
 * facets, import and export the XML format, and check the errors for duplicate names, unknown ids
 * and bad paths. Every test uses the one static service set in start, and facet set names are
 * unique across that service, so each test uses its own "rc-" names. Helpers build the sample
 * document, import strings, parse exports into DOM, and check an exception's exact class and item
 * type.
 */
package atg.searchadmin.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.search.adapter.customization.CustomizationType;
import atg.searchadmin.beans.RepositoryItemType;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetSelectionType;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.FacetSetMapping;
import atg.searchadmin.repository.service.exception.BaseCustomizationException;
import atg.searchadmin.repository.service.exception.DuplicateItemNameException;
import atg.searchadmin.repository.service.exception.ExportFilePathException;
import atg.searchadmin.repository.service.exception.ImportFileFormatException;
import atg.searchadmin.repository.service.exception.ImportFilePathException;
import atg.searchadmin.repository.service.exception.ItemNotFoundException;
import atg.vfs.LocalFileSystem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import example.AdminData;
import example.Start;

/**
 * Facet sets and facets through the refinement configuration service that the start wires.
 */
public class RefinementConfigServiceImplTest {

  /**
   * Set once before any test runs and shared by all of them. Sets created by one test are still
   * there for the next, which is why each test uses its own set names.
   */
  private static RefinementConfigServiceImpl sService;

  /**
   * JUnit gives each test a new empty folder for import and export files and deletes it after the
   * test.
   */
  @Rule
  public TemporaryFolder mFolder = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception {
    // Start.start boots Nucleus from the stub configuration folder, and the component is looked up
    // by its Nucleus path.
    sService = (RefinementConfigServiceImpl) Start.start(new File("stubs/example"))
        .resolveName("/atg/searchadmin/repository/service/RefinementConfigService");
  }

  /** The facet set sample of the format, with a second facet label and date ranges at local midnight. */
  private static String sample(String pModelLabel) throws Exception {
    // The pattern parses in the default time zone, so each date is midnight local time.
    SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy");
    // Milliseconds divided by 1000 give Unix seconds, and the two values are joined with '|'. In
    // UTC the first value would be 946684800. Because local midnight is used, the import reads the
    // ranges back as the same MM/dd/yyyy days.
    String ranges = day.parse("01/01/2000").getTime() / 1000 + "|" + day.parse("01/01/2010").getTime() / 1000;
    // Fills in the nested facet's label and the ranges. Facet f2 sits inside f1, and the last
    // facet has no id. Passing "Brand" as the label puts two facets named Brand in one document,
    // which the duplicate test relies on.
    return """
        <?xml version="1.0" encoding="UTF-8"?>
        <refineConfig name="Demo">
          <mapping>mapping-text-1</mapping>
          <refineElement id="f1" label="Brand" type="string" property="brand" sort="order" range="false"
                         order="Acme|Globex" exclude="Unknown" case="0" filter="0" precision="2" levels="1">
            <refineElement id="f2" label="%s" type="enum" property="model" sort="count" range="false" filter="1"/>
          </refineElement>
          <refineElement id="f3" label="Price" type="float" property="price" sort="value" range="free"
                         desired="5" inc="10" min="2" round="1" filter="0"/>
          <refineElement label="Released" type="date" property="releaseDate" sort="value" range="explicit"
                         ranges="%s" filter="0"/>
        </refineConfig>
        """.formatted(pModelLabel, ranges);
  }

  /**
   * Feeds the XML as UTF-8 bytes with a fixed file name and a fixed last argument "imported".
   */
  private static FacetSet importText(String pXml, String pName) throws Exception {
    return sService.importFacetSet(new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)), "demo.xml",
        pName, "imported");
  }

  /**
   * Parses with the default DocumentBuilderFactory, which is not namespace aware; that is enough
   * for the plain element names of this format.
   */
  private static Document parse(String pXml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)));
  }

  /** Creates a string facet with explicit order under a facet set or facet. */
  private static Facet facet(String pParentId, String pName) throws Exception {
    // Passes a single order value "a", an empty exclusion array and filter false. The remaining
    // text arguments are empty and the rest are null or false, so a set or a facet id both work as
    // parent.
    return sService.createFacet(pParentId, pName, "p", "explicitOrder", "oneSelection", null, new String[] { "a" },
        new String[0], false, "string", "", "", "", "", "", "", "", "", null, null, false, null);
  }

  /**
   * Keeps the collection's iteration order, so comparing with a List.of also checks the order of
   * the facets.
   */
  private static List<String> names(java.util.Collection<Facet> pFacets) {
    List<String> names = new ArrayList<String>();
    for (Facet f : pFacets)
      names.add(f.getName());
    return names;
  }

  /**
   * fail throws an AssertionError, which is an Error and not an Exception, so a call that returns
   * normally escapes the catch and fails the test. The class check is exact, so a subclass does
   * not pass. The cast is done only after that check, and every caller passes a
   * BaseCustomizationException type.
   */
  private static void assertFails(Class<? extends Exception> pType, RepositoryItemType pItemType, Call pCall) {
    try {
      pCall.run();
      fail("expected " + pType.getSimpleName());
    } catch (Exception e) {
      assertEquals(pType, e.getClass());
      if (pItemType != null)
        assertEquals(pItemType, ((BaseCustomizationException) e).getItemType());
    }
  }

  /**
   * Lets lambdas throw checked exceptions, which Runnable would not allow.
   */
  interface Call {
    void run() throws Exception;
  }

  @Test
  public void findsFacetSetsAndFacets() throws Exception {
    // Brand sits directly under the set and Model under Brand, which gives a lookup at each level.
    FacetSet set = sService.createFacetSet("rc-find", "d", null);
    Facet brand = facet(set.getId(), "Brand");
    Facet model = facet(brand.getId(), "Model");

    assertTrue(sService.getAllFacetSets().contains(set));
    assertEquals("rc-find", sService.findFacetSetById(set.getId()).getName());
    assertEquals(brand, sService.findFacetById(model.getId()).getParentBaseFacet());
    assertEquals(set, sService.findBaseFacetNodeById(set.getId()));
    assertEquals(model, sService.findFacetByNameAndParentId("Model", brand.getId()));
    // The name lookup looks only at direct children: Model lives under Brand, not directly under
    // the set, so the result is null.
    assertNull(sService.findFacetByNameAndParentId("Model", set.getId()));
  }

  @Test
  public void facetSetLifeCycle() throws Exception {
    // The empty string in the mappings is dropped, which leaves two mappings.
    FacetSet set = sService.createFacetSet("rc-set", "first", new String[] { "m1", "", "m2" });
    assertEquals(2, set.getMappings().size());
    facet(set.getId(), "Brand");

    // With false, the update changes the name, the description and the mappings.
    sService.updateFacetSet(set.getId(), "rc-set2", "second", new String[] { "m3" }, false);
    // With true, only the name changes: the asserts below still see the description and mapping
    // from the first update.
    sService.updateFacetSet(set.getId(), "rc-set3", "ignored", new String[] { "m4" }, true);
    set = sService.findFacetSetById(set.getId());
    assertEquals("rc-set3", set.getName());
    assertEquals("second", set.getDescription());
    assertEquals("m3", ((FacetSetMapping) set.getMappings().get(0)).getMapping());

    // The first pattern names the first copy. Once "Copy of rc-set3" exists, the second pattern is
    // used with {1} starting at 2, which gives "Copy (2) of rc-set3" on the next line.
    FacetSet copy = sService.copyFacetSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}");
    assertEquals("Copy of rc-set3", copy.getName());
    assertEquals("m3", ((FacetSetMapping) copy.getMappings().get(0)).getMapping());
    // The copied facet belongs to the copy, not to the source set.
    Facet copiedBrand = (Facet) copy.getChildFacets().iterator().next();
    assertEquals(copy, copiedBrand.getTopFacetSet());
    assertEquals("Copy (2) of rc-set3", sService.copyFacetSet(set.getId(), "Copy of {0}", "Copy ({1}) of {0}").getName());

    // Adds the set to a project selection next to "other". Deleting the set takes it out of that
    // selection, and deleteFacetSet returns the set's name.
    String selection = AdminData.addProjectSelection(CustomizationType.REFINEMENT_CONFIGURATION, "other", set.getId());
    assertEquals("rc-set3", sService.deleteFacetSet(set.getId()));
    assertEquals(List.of("other"), AdminData.members(selection, "projectCustomizationDataSelection"));
    // set is reassigned above, so the lambda needs this effectively final copy of the id.
    String id = set.getId();
    assertFails(ItemNotFoundException.class, RepositoryItemType.FacetSet, () -> sService.findFacetSetById(id));
    // Deleting the source set leaves the facets of its copy in place.
    assertEquals("Brand", sService.findFacetById(copiedBrand.getId()).getName());
  }

  @Test
  public void facetLifeCycle() throws Exception {
    // A null description and null mappings are accepted.
    FacetSet set = sService.createFacetSet("rc-facets", null, null);
    Facet brand = facet(set.getId(), "Brand");
    Facet model = facet(brand.getId(), "Model");

    // These arguments switch Brand to a free numeric range with "5" ranges and filter set to true.
    // The asserts below show the stored selection type, range count and filter flag.
    sService.updateFacet(brand.getId(), "Brand", "maker", "numeric", "range", "free", null, null, false, "integer",
        "5", "", "", "", "", "", "", "", null, null, true, null);
    brand = sService.findFacetById(brand.getId());
    assertEquals("maker", brand.getProperty());
    assertEquals(FacetSelectionType.getDynamicRangeSelection(), brand.getSelectionType());
    assertEquals(5, brand.getNumberOfRanges());
    assertTrue(brand.isFilter());

    assertEquals("Series", sService.renameFacet(model.getId(), "Series").getName());
    // With true, deleting Brand also removes its child Model, as the failing lookup below shows.
    assertEquals("Brand", sService.deleteFacet(brand.getId(), true));
    assertTrue(sService.findFacetSetById(set.getId()).getChildFacets().isEmpty());
    String modelId = model.getId();
    assertFails(ItemNotFoundException.class, RepositoryItemType.Facet, () -> sService.findFacetById(modelId));
    // The names of deleted facets are free again.
    facet(facet(set.getId(), "Brand").getId(), "Series");
  }

  @Test
  public void copiesAndMovesFacets() throws Exception {
    FacetSet set1 = sService.createFacetSet("rc-copy1", null, null);
    FacetSet set2 = sService.createFacetSet("rc-copy2", null, null);
    Facet a = facet(set1.getId(), "A");
    facet(a.getId(), "B");
    Facet c = facet(set2.getId(), "C");

    // Copies inside the same parent. Because names are unique in the whole set, the child is
    // renamed with the first pattern as well, giving "Copy of B".
    Facet copy = sService.copyFacetTemplateName(a.getId(), "Copy of {0}", "Copy ({1}) of {0}", false);
    assertEquals("Copy of A", copy.getName());
    assertEquals(set1, copy.getParentBaseFacet());
    assertEquals(List.of("Copy of B"), names(copy.getChildFacets()));
    // In set2 neither A nor B exists, so the copy and its child keep their names.
    Facet other = sService.copyFacetNotTemplateName(a.getId(), set2.getId(), "A", true);
    assertEquals(set2, other.getTopFacetSet());
    assertEquals(List.of("B"), names(other.getChildFacets()));

    // Moving under C creates the facet anew with a new id and removes it from set1, which leaves
    // only A there.
    Facet moved = sService.transferFacet(copy.getId(), c.getId(), null);
    assertNotEquals(copy.getId(), moved.getId());
    assertEquals(c, moved.getParentBaseFacet());
    assertEquals(List.of("Copy of B"), names(moved.getChildFacets()));
    assertEquals(List.of("A"), names(sService.findFacetSetById(set1.getId()).getChildFacets()));
    // Moved again within its set, it keeps its name and stays the only facet of that name.
    Facet movedAgain = sService.transferFacet(moved.getId(), set2.getId(), null);
    assertEquals(set2, movedAgain.getParentBaseFacet());
    sService.renameFacet(movedAgain.getId(), "Copy of A");
    // Moving a facet to the parent it already has returns the same facet, with the same id.
    assertEquals(movedAgain.getId(), sService.transferFacet(movedAgain.getId(), set2.getId(), "X").getId());
  }

  @Test
  public void movesAFacetWithItsChildren() throws Exception {
    FacetSet set = sService.createFacetSet("rc-move", null, null);
    Facet a = facet(set.getId(), "A");
    facet(a.getId(), "B1");
    facet(a.getId(), "B2");
    Facet c = facet(set.getId(), "C");

    // The children move with their parent and keep their order, B1 before B2.
    Facet moved = sService.transferFacet(a.getId(), c.getId(), null);
    assertEquals(List.of("B1", "B2"), names(moved.getChildFacets()));
    assertEquals(List.of("C"), names(sService.findFacetSetById(set.getId()).getChildFacets()));
  }

  // The sample imports and exports back with the same facets, attributes and mappings.
  @Test
  public void importsAndExportsTheSample() throws Exception {
    // The document's facets come back in order, and the ranges of Released are read back as
    // MM/dd/yyyy days.
    String xml = sample("Model");
    FacetSet set = importText(xml, "rc-sample");
    assertEquals(List.of("Brand", "Price", "Released"), names(set.getChildFacets()));
    Facet released = sService.findFacetByNameAndParentId("Released", set.getId());
    assertEquals(List.of("01/01/2000", "01/01/2010"), released.getFacetSpecifiedRanges());

    // Pairs the elements of both documents in document order. The parent labels must match, so the
    // nesting must match too; top-level facets have the label-less root as parent. Only attributes
    // present in the input are compared, and id is skipped. Each attribute must round-trip with
    // the same text.
    Document in = parse(xml);
    Document out = parse(sService.exportFacetSetToString(set.getId()));
    assertEquals("rc-sample", out.getDocumentElement().getAttribute("name"));
    assertEquals("mapping-text-1", out.getElementsByTagName("mapping").item(0).getTextContent());
    NodeList inFacets = in.getElementsByTagName("refineElement");
    NodeList outFacets = out.getElementsByTagName("refineElement");
    assertEquals(inFacets.getLength(), outFacets.getLength());
    for (int i = 0; i < inFacets.getLength(); i++) {
      Element inFacet = (Element) inFacets.item(i);
      Element outFacet = (Element) outFacets.item(i);
      assertEquals(((Element) inFacet.getParentNode()).getAttribute("label"),
          ((Element) outFacet.getParentNode()).getAttribute("label"));
      NamedNodeMap attributes = inFacet.getAttributes();
      for (int j = 0; j < attributes.getLength(); j++) {
        String name = attributes.item(j).getNodeName();
        if (!name.equals("id"))
          assertEquals(name, inFacet.getAttribute(name), outFacet.getAttribute(name));
      }
    }
    // The surrounding blanks are trimmed on import, and the &amp; entity is decoded and then
    // escaped again on export, so DOM reads "brand & model".
    FacetSet mapped = importText("<refineConfig><mapping> brand &amp; model </mapping></refineConfig>", "rc-mapping");
    out = parse(sService.exportFacetSetToString(mapped.getId()));
    assertEquals("brand & model", out.getElementsByTagName("mapping").item(0).getTextContent());
  }

  // Imports from a path and from a virtual file; exports to a file.
  @Test
  public void importsFromFilesAndExportsToAFile() throws Exception {
    File file = mFolder.newFile("demo.xml");
    Files.writeString(file.toPath(), sample("Model"));
    // Imports the same file twice, once by path and once through a local virtual file system
    // rooted at the temporary folder.
    FacetSet fromPath = sService.importFacetSet(file.getPath(), "rc-path", null);
    FacetSet fromVfs = sService.importFacetSet(new LocalFileSystem("rc", mFolder.getRoot()).getFile("demo.xml"),
        "rc-vfs", null);

    File exported = new File(mFolder.getRoot(), "exported.xml");
    sService.exportFacetSetToFile(exported.getPath(), fromVfs.getId());
    FacetSet again = sService.importFacetSet(exported.getPath(), "rc-again", null);
    // Removes every id and name attribute, since those differ between sets, and then compares the
    // remaining text of the two exports.
    String first = sService.exportFacetSetToString(fromPath.getId()).replaceAll("(id|name)=\"[^\"]*\"", "");
    assertEquals(first, sService.exportFacetSetToString(again.getId()).replaceAll("(id|name)=\"[^\"]*\"", ""));
  }

  @Test
  public void duplicateNamesAreRejected() throws Exception {
    FacetSet set = sService.createFacetSet("rc-dup", null, null);
    FacetSet other = sService.createFacetSet("rc-dup-other", null, null);
    assertFails(DuplicateItemNameException.class, RepositoryItemType.FacetSet,
        () -> sService.createFacetSet("rc-dup", null, null));
    // Giving a set the name of another set fails, with FacetSet as the item type.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.FacetSet,
        () -> sService.updateFacetSet(other.getId(), "rc-dup", null, null, true));
    // An import into an existing set name is rejected with FacetSet as the item type.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.FacetSet, () -> importText(sample("Model"), "rc-dup"));

    // Facet names are unique in a whole set, nested ones included, but not across sets.
    Facet a = facet(set.getId(), "A");
    facet(a.getId(), "B");
    facet(other.getId(), "B");
    // B already exists under A, so a top-level B in the same set fails; a B in the other set was
    // accepted above.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.Facet, () -> facet(set.getId(), "B"));
    assertFails(DuplicateItemNameException.class, RepositoryItemType.Facet, () -> sService.renameFacet(a.getId(), "B"));
    // Renaming a facet to its own name is not a clash.
    sService.renameFacet(a.getId(), "A");
    // Copying A into its own set fails with a Facet duplicate. A's subtree already holds B in that
    // set.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.Facet,
        () -> sService.copyFacetNotTemplateName(a.getId(), set.getId(), "A2", true));
    // A's child B would arrive in a set that already holds a top-level B.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.Facet,
        () -> sService.transferFacet(a.getId(), other.getId(), null));

    // A facet label used twice in one document rejects the import and leaves no set behind.
    assertFails(DuplicateItemNameException.class, RepositoryItemType.Facet, () -> importText(sample("Brand"), "rc-dup2"));
    // Checks that no set named rc-dup2 was left behind by the failed import.
    for (FacetSet s : sService.getAllFacetSets())
      assertNotEquals("rc-dup2", s.getName());
  }

  @Test
  public void unknownIdsAndBadFiles() throws Exception {
    assertFails(ItemNotFoundException.class, RepositoryItemType.FacetSet, () -> sService.findFacetSetById("rc-none"));
    assertFails(ItemNotFoundException.class, RepositoryItemType.Facet, () -> sService.findFacetById("rc-none"));
    assertFails(ItemNotFoundException.class, RepositoryItemType.BaseFacetNode,
        () -> sService.findBaseFacetNodeById("rc-none"));
    // Creating under an unknown parent reports Facet as the item type, not FacetSet.
    assertFails(ItemNotFoundException.class, RepositoryItemType.Facet, () -> facet("rc-none", "X"));
    assertFails(ItemNotFoundException.class, RepositoryItemType.Facet, () -> sService.renameFacet("rc-none", "X"));
    assertFails(ItemNotFoundException.class, RepositoryItemType.FacetSet, () -> sService.exportFacetSetToString("rc-none"));
    // Deleting an unknown id does not throw; it returns "ID: " followed by the id.
    assertEquals("ID: rc-none", sService.deleteFacetSet("rc-none"));
    assertEquals("ID: rc-none", sService.deleteFacet("rc-none", true));

    // No refineConfig, or a facet outside it, is a format error; a missing file or folder a path error.
    assertFails(ImportFileFormatException.class, RepositoryItemType.FacetSet,
        () -> importText("<refineConfigs name=\"x\"/>", "rc-bad1"));
    assertFails(ImportFileFormatException.class, RepositoryItemType.FacetSet, () -> importText(
        "<x><refineElement label=\"A\" type=\"string\" sort=\"value\" range=\"false\"/></x>", "rc-bad2"));
    // The folder "missing" does not exist in the temporary folder, so both the import from this
    // path and the export to it fail as path errors.
    File missing = new File(mFolder.getRoot(), "missing/demo.xml");
    assertFails(ImportFilePathException.class, RepositoryItemType.FacetSet,
        () -> sService.importFacetSet(missing.getPath(), "rc-bad3", null));
    String id = sService.createFacetSet("rc-bad4", null, null).getId();
    assertFails(ExportFilePathException.class, RepositoryItemType.FacetSet,
        () -> sService.exportFacetSetToFile(missing.getPath(), id));
  }
}
