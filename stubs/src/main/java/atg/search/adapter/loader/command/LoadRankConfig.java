/*
 * Stand-in for the host platform: the loader command that loads a ranking configuration into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a ranking configuration.
 */
public class LoadRankConfig
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public LoadRankConfig()
  {
    super(new SearchEngineRequest());
  }
}
