/*
 * Stand-in for the host platform: the search engine side of an acquire session. This session
 * records each command it is given, in order, logs it (debug) and answers EDone; the start and
 * the tests read the recorded commands back.
 */
package atg.search.adapter.loader;

import atg.nucleus.logging.LoggingFormatter;
import atg.search.adapter.loader.command.LoaderCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An acquire session that records the commands it receives.
 */
public class RecordingAcquireSession
  extends LoggingFormatter
  implements AcquireSession
{
  /** The id of the search project. */
  private final String mProjectId;

  /** The commands received, in order. */
  private final List<LoaderCommand> mCommands = new ArrayList<LoaderCommand>();

  /**
   * Makes a session for a project.
   *
   * @param pProjectId the id of the search project
   */
  public RecordingAcquireSession(String pProjectId)
  {
    mProjectId = pProjectId;
  }

  /**
   * Records the command and answers EDone.
   *
   * @param pCommand the command
   * @return a response with code EDone
   */
  public LoaderCommandResponse processCommand(LoaderCommand pCommand)
  {
    mCommands.add(pCommand);
    if (isLoggingDebug())
      logDebug("Received command " + pCommand + " for project " + mProjectId);
    return new LoaderCommandResponse(LoaderCommandResponseCode.EDone);
  }

  /**
   * {@inheritDoc}
   */
  public String getProjectId()
  {
    return mProjectId;
  }

  /**
   * Returns the commands received so far, in order.
   *
   * @return an unmodifiable view of the commands
   */
  public List<LoaderCommand> getCommands()
  {
    return Collections.unmodifiableList(mCommands);
  }
}
