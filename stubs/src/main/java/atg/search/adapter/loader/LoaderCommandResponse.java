/*
 * Stand-in for the host platform: the search engine's answer to a loader command.
 */
package atg.search.adapter.loader;

/**
 * The answer to a loader command.
 */
public class LoaderCommandResponse
{
  /** The response code. */
  private final LoaderCommandResponseCode mResponseCode;

  /**
   * Makes an answer.
   *
   * @param pResponseCode the response code
   */
  public LoaderCommandResponse(LoaderCommandResponseCode pResponseCode)
  {
    mResponseCode = pResponseCode;
  }

  /**
   * Returns the response code.
   *
   * @return the response code
   */
  public LoaderCommandResponseCode getResponseCode()
  {
    return mResponseCode;
  }
}
