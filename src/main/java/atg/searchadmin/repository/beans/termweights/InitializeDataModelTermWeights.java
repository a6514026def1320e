/*
 * Gives one static entry point that runs the term-weights repository homes initialization.
 */
package atg.searchadmin.repository.beans.termweights;

public class InitializeDataModelTermWeights {
  
  public static void initialize() throws atg.datamodel.DataModelException {
    atg.searchadmin.repository.beans.termweights.TermWeightsRepositoryHomes.initialize();
  }
  
}
