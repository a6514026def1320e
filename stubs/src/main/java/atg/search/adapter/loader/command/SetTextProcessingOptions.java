/*
 * Stand-in for the host platform: the loader command that sets text processing options in the
 * search engine, either for the project or for a content set.
 */
package atg.search.adapter.loader.command;

import atg.search.routing.command.indexing.Options;

/**
 * Sets text processing options.
 */
public class SetTextProcessingOptions
  extends LoaderCommand
{
  /** Whether the options are those of a content set (true) or of the project (false). */
  private boolean mContentLevelTPO;

  /** The options to set, or null. */
  private Options mOptions;

  /**
   * Makes the command with an empty request and no options.
   */
  public SetTextProcessingOptions()
  {
    super(new SearchEngineRequest());
  }

  /**
   * Returns whether the options are those of a content set.
   *
   * @return true for a content set, false for the project
   */
  public boolean isContentLevelTPO()
  {
    return mContentLevelTPO;
  }

  /**
   * Sets whether the options are those of a content set.
   *
   * @param pContentLevelTPO true for a content set, false for the project
   */
  public void setContentLevelTPO(boolean pContentLevelTPO)
  {
    mContentLevelTPO = pContentLevelTPO;
  }

  /**
   * Returns the options to set.
   *
   * @return the options, or null if none are set
   */
  public Options getOptions()
  {
    return mOptions;
  }

  /**
   * Sets the options to set.
   *
   * @param pOptions the options
   */
  public void setOptions(Options pOptions)
  {
    mOptions = pOptions;
  }

  /**
   * Returns the command name and the level.
   */
  public String toString()
  {
    return getCommandName() + "[contentLevelTPO=" + mContentLevelTPO + "]";
  }
}
