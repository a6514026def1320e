/*
 * Stand-in for the host platform: the loader command that loads a term weight set (stop words)
 * into the search engine; its request carries the XML text and the language.
 */
package atg.search.adapter.loader.command;

/**
 * Loads a term weight set.
 */
public class LoadStopWords
  extends LoaderCommand
{
  /**
   * Makes the command with an empty request.
   */
  public LoadStopWords()
  {
    super(new StopWordsRequest());
  }

  /**
   * Returns the request, which also carries the language.
   *
   * @return the request, never null
   */
  public StopWordsRequest getSpecificSearchEngineRequest()
  {
    return (StopWordsRequest) super.getSpecificSearchEngineRequest();
  }

  /**
   * Returns the command name and the language.
   */
  public String toString()
  {
    return getCommandName() + "[language=" + getSpecificSearchEngineRequest().getLanguage() + "]";
  }
}
