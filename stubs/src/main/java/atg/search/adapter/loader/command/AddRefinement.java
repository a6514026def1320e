/*
 * Stand-in for the host platform: the loader command that loads a facet set (refinement configuration) into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a facet set (refinement configuration).
 */
public class AddRefinement
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public AddRefinement()
  {
    super(new SearchEngineRequest());
  }
}
