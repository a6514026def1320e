/*
 * Checks, against a Nucleus started over stubs/example, that the customization adapter registry
 * has stored one contentSourceAdapter item for each of three adapter components and that
 * ContentService finds each by its handling service and names the local adapter. It then calls
 * registerCustomizationAdapters a second time and checks that no items were added. Counts come
 * from RQL queries on the in-memory SearchAdminRepository, so the test reads what was stored
 * rather than what the registry reports.
 */
package atg.searchadmin.adapter.customization;

import static org.junit.Assert.assertEquals;

import atg.nucleus.Nucleus;
import atg.repository.MemoryRepository;
import atg.repository.rql.RqlStatement;
import atg.searchadmin.repository.service.ContentService;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;

/**
 * The registration of the customization adapters at start.
 */
public class CustomizationAdapterTypeRegistryTest {

  /**
   * Nucleus path prefix of the adapter components; each handlingService value is this prefix plus
   * a component name.
   */
  private static final String ADAPTER = "/atg/searchadmin/adapter/customization/";

  private static Nucleus sNucleus;

  @BeforeClass
  public static void start() throws Exception {
    sNucleus = Start.start(new File("stubs/example"));
  }

  /** Each adapter of both maps is registered once; a second run adds nothing. */
  @Test
  public void registersEachAdapterOnce() throws Exception {
    ContentService content = (ContentService) sNucleus.resolveName("/atg/searchadmin/repository/service/ContentService");
    String[] names = { "LocalCustomizationDataAdapter", "RepositoryCustomizationDataAdapter", "FileCustomizationAdapter" };
    for (String name : names) {
      assertEquals(1, adapters(ADAPTER + name));
      assertEquals(name, content.getAdaptersByHandlingService(ADAPTER + name).getName());
    }
    assertEquals("localAdapter", content.getLocalCustomizationAdapterId());

    // The total over all adapters is taken before and after the second registration, so any extra
    // item would raise the count.
    int before = adapters(null);
    ((CustomizationAdapterTypeRegistry) sNucleus.resolveName(ADAPTER + "CustomizationAdapterTypeRegistry"))
        .registerCustomizationAdapters();
    assertEquals(before, adapters(null));
  }

  /** Counts the registered adapters, all of them or those of one handling service. */
  private static int adapters(String pHandlingService) {
    MemoryRepository repository = (MemoryRepository) sNucleus.resolveName("/atg/searchadmin/SearchAdminRepository");
    // With a null handling service, "ALL" selects every contentSourceAdapter item; otherwise ?0 is
    // bound to the given service path.
    return pHandlingService == null ? repository.query(new RqlStatement("ALL"), null, "contentSourceAdapter").size()
        : repository.query(new RqlStatement("handlingService = ?0"), new Object[] { pHandlingService },
            "contentSourceAdapter").size();
  }
}
