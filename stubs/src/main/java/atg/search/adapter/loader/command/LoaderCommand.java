/*
 * Stand-in for the host platform: the common supertype of the commands that customization items
 * send to the search engine's loader. Each command has a name (its class name) and a non-null
 * search engine request that carries the file content.
 */
package atg.search.adapter.loader.command;

/**
 * A loader command.
 */
public abstract class LoaderCommand
{
  /** The request sent with the command. */
  private final SearchEngineRequest mRequest;

  /**
   * Makes a command with its request.
   *
   * @param pRequest the request, not null
   */
  protected LoaderCommand(SearchEngineRequest pRequest)
  {
    mRequest = pRequest;
  }

  /**
   * Returns the name of the command, e.g. "AddTopic".
   *
   * @return the command name
   */
  public String getCommandName()
  {
    return getClass().getSimpleName();
  }

  /**
   * Returns the request sent with the command.
   *
   * @return the request, never null
   */
  public SearchEngineRequest getSpecificSearchEngineRequest()
  {
    return mRequest;
  }

  /**
   * Returns the command name.
   */
  public String toString()
  {
    return getCommandName();
  }
}
