/*
 * Stand-in for the host platform: the loader command that loads a topic set into the search engine;
 * its request carries the XML text.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a topic set.
 */
public class AddTopic
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public AddTopic()
  {
    super(new SearchEngineRequest());
  }
}
