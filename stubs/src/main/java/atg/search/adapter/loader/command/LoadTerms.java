/*
 * Stand-in for the host platform: the loader command that loads a term dictionary into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a term dictionary.
 */
public class LoadTerms
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public LoadTerms()
  {
    super(new SearchEngineRequest());
  }
}
