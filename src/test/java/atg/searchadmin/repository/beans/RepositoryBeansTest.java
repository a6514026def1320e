package atg.searchadmin.repository.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import atg.datamodel.Homes;
import atg.searchadmin.repository.beans.dictionary.Term;
import atg.searchadmin.repository.beans.dictionary.TermDictionary;
import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.facets.Facet;
import atg.searchadmin.repository.beans.facets.FacetSet;
import atg.searchadmin.repository.beans.facets.RefinementConfigRepositoryHomes;
import atg.searchadmin.repository.beans.termweights.TermWeight;
import atg.searchadmin.repository.beans.termweights.TermWeightSet;
import atg.searchadmin.repository.beans.termweights.TermWeightsRepositoryHomes;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsRepositoryHomes;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.FinderException;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;

/**
 * The repository beans through the Homes that the start registers.
 */
public class RepositoryBeansTest {

  @BeforeClass
  public static void start() throws Exception {
    Start.start(new File("stubs/example"));
  }

  @Test
  public void termWeightSetLifeCycle() throws Exception {
    TermWeightsRepositoryHomes homes = (TermWeightsRepositoryHomes) Homes.getHomes("TermWeightsRepository/repository");
    TermWeightSet set = homes.getTermWeightSetHome().create();
    set.setName("beans-weights");
    for (String name : new String[] { "the", "cheap" }) {
      TermWeight weight = homes.getTermWeightHome().create();
      weight.setName(name);
      weight.setWeight((short) 10);
      weight.setSet(set);
      set.getTermWeights().add(weight);
    }
    set.writeInstance();
    String weightId = ((TermWeight) set.getTermWeights().iterator().next()).getId();

    assertEquals(set, homes.getTermWeightSetHome().findByPrimaryKey(set.getId()));
    TermWeightSet found = homes.getTermWeightSetHome().findByName("beans-weights");
    assertEquals(2, found.getTermWeights().size());
    found.setDescription("changed");
    found.writeInstance();
    assertEquals("changed", homes.getTermWeightSetHome().findByPrimaryKey(set.getId()).getDescription());

    found.remove();
    assertNotFound(() -> homes.getTermWeightSetHome().findByPrimaryKey(set.getId()));
    assertNotFound(() -> homes.getTermWeightHome().findByPrimaryKey(weightId));
  }

  @Test
  public void parentNodeHomeGivesTheSubType() throws Exception {
    TermDictionaryRepositoryHomes homes = (TermDictionaryRepositoryHomes) Homes.getHomes("TermDictionaryRepository/repository");
    TermDictionary dictionary = homes.getTermDictionaryHome().create();
    dictionary.setName("beans-dictionary");
    Term term = homes.getTermHome().create();
    term.setName("laptop");
    term.setParentNode(dictionary);
    dictionary.getChildren().add(term);
    dictionary.writeInstance();

    assertTrue(homes.getTermParentNodeHome().findByPrimaryKey(term.getId()) instanceof Term);
    assertTrue(homes.getTermParentNodeHome().findByPrimaryKey(dictionary.getId()) instanceof TermDictionary);
    assertEquals(dictionary, homes.getTermHome().findByPrimaryKey(term.getId()).getParentNode());
  }

  @Test
  public void findByLevelMatchesTheTag() throws Exception {
    TextProcessingOptionsRepositoryHomes homes =
        (TextProcessingOptionsRepositoryHomes) Homes.getHomes("TextProcessingOptionsRepository/repository");
    TextProcessingOptionsSet index = homes.getTextProcessingOptionsSetHome().create();
    index.setName("beans-index");
    index.setLevel(TextProcessingOptionsSetLevel.getIndex());
    index.writeInstance();
    TextProcessingOptionsSet content = homes.getTextProcessingOptionsSetHome().create();
    content.setName("beans-content");
    content.setLevel(TextProcessingOptionsSetLevel.getContent());
    content.writeInstance();

    List<Object> found = new ArrayList<Object>(homes.getTextProcessingOptionsSetHome().findByLevel("index"));
    assertTrue(found.contains(index));
    assertFalse(found.contains(content));
  }

  @Test
  public void childFacetsAreStoredAndRemovedWithTheSet() throws Exception {
    RefinementConfigRepositoryHomes homes =
        (RefinementConfigRepositoryHomes) Homes.getHomes("RefinementConfigRepository/repository");
    FacetSet set = homes.getFacetSetHome().create();
    set.setName("beans-facets");
    set.writeInstance();
    Facet facet = homes.getFacetHome().create();
    facet.setName("Brand");
    facet.setParentBaseFacet(set);
    facet.setTopFacetSet(set);
    assertTrue(set.getChildFacets().add(facet));
    assertFalse(set.getChildFacets().add(facet));
    set.writeInstance();

    assertEquals(facet, homes.getFacetHome().findByNameAndTopFacetSetId("Brand", set.getId()));
    set.remove();
    assertNotFound(() -> homes.getFacetHome().findByPrimaryKey(facet.getId()));
  }

  @Test
  public void beanInfoGivesTheGeneratedDescriptors() throws Exception {
    Map<String, PropertyDescriptor> descriptors = new HashMap<String, PropertyDescriptor>();
    for (PropertyDescriptor pd : Introspector.getBeanInfo(TermWeight.class).getPropertyDescriptors())
      descriptors.put(pd.getName(), pd);
    assertEquals("short", descriptors.get("weight").getValue("atg.datamodel.TypeName"));
    assertEquals(Boolean.TRUE, descriptors.get("id").getValue("atg.datamodel.IsIdProperty"));
    assertEquals(TermWeightSet.class, descriptors.get("set").getValue("atg.datamodel.ComponentType"));
  }

  interface Finder {
    Object find() throws FinderException;
  }

  static void assertNotFound(Finder pFinder) {
    try {
      pFinder.find();
      fail("found");
    } catch (FinderException expected) {
    }
  }
}
