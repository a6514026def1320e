/*
 * Stand-in for the host platform: the loader command that loads a query rule set into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a query rule set.
 */
public class LoadQueryRule
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public LoadQueryRule()
  {
    super(new SearchEngineRequest());
  }
}
