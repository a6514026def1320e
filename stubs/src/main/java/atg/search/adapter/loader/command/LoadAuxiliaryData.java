/*
 * Stand-in for the host platform: the loader command that loads auxiliary data (query reports, type-ahead, auto facets) into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads auxiliary data.
 */
public class LoadAuxiliaryData
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public LoadAuxiliaryData()
  {
    super(new SearchEngineRequest());
  }
}
