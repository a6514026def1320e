/*
 * Fills an Options bean from a content-level option set and an index-level project set, then
 * checks the XML it produces. The expected XML shows how the two merge: each value of a list
 * option becomes its own element and the empty value is dropped, the language is written in lower
 * case, an option set only in the project set such as stemming is added, and the first set's
 * french wins over the project's german. Elements appear in alphabetical order of option name
 * here.
 */
package atg.searchadmin.adapter.customization;

import static org.junit.Assert.assertEquals;

import atg.search.routing.command.indexing.Options;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSet;
import atg.searchadmin.repository.beans.tpo.TextProcessingOptionsSetLevel;
import atg.searchadmin.repository.service.TextProcessingOptionsServiceImpl;

import java.io.File;

import org.junit.Test;

import example.Start;
import example.TPOSets;

/**
 * Filling the search engine's options bean from text processing option sets.
 */
public class TPOSetsHelperTest {

  @Test
  public void fillsOptionsFromTheSetThenTheActiveProjectSet() throws Exception {
    TextProcessingOptionsServiceImpl service = (TextProcessingOptionsServiceImpl) Start.start(new File("stubs/example"))
        .resolveName("/atg/searchadmin/repository/service/TextProcessingOptionsService");
    TextProcessingOptionsSet set = TPOSets.save(service, "helperTest-set", TextProcessingOptionsSetLevel.getContent(), null,
        new String[] { "language", "French" }, new String[] { "exampleListOption", "title", "body", "" },
        new String[] { "queryLanguages", "*", "english" }, new String[] { "maxWordLength", "12" });
    TextProcessingOptionsSet project = TPOSets.save(service, "helperTest-project", TextProcessingOptionsSetLevel.getIndex(),
        null, new String[] { "language", "german" }, new String[] { "stemming", "false" });
    Options options = new Options();
    // The content set is passed first and the project set second, with the service's required
    // options.
    new TPOSetsHelper(set, project, service.getRequiredOptions()).fillOptions(options, service, null);
    assertEquals("<env><parserOptions><exampleListOption>title</exampleListOption><exampleListOption>body</exampleListOption>"
        + "<language>french</language><maxWordLength>12</maxWordLength><queryLanguages>*</queryLanguages>"
        + "<queryLanguages>english</queryLanguages><stemming>false</stemming></parserOptions></env>", options.toXML());
  }
}
