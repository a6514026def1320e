/*
 * Stand-in for the host platform: the request that a loader command sends to the search
 * engine; it carries the content of the customization file (XML text).
 */
package atg.search.adapter.loader.command;

/**
 * The search engine request of a loader command.
 */
public class SearchEngineRequest
{
  /** The file content sent, or null. */
  private String mFileContent;

  /**
   * Returns the file content sent.
   *
   * @return the content, or null if none is set
   */
  public String getFileContent()
  {
    return mFileContent;
  }

  /**
   * Sets the file content to send.
   *
   * @param pFileContent the content (XML text)
   */
  public void setFileContent(String pFileContent)
  {
    mFileContent = pFileContent;
  }
}
