/*
 * Stand-in for the host platform: the search engine's session in which customization items send
 * their loader commands; it logs for them and knows the project being indexed.
 */
package atg.search.adapter.loader;

import atg.nucleus.logging.ApplicationLogging;
import atg.search.adapter.exception.AdapterException;
import atg.search.adapter.loader.command.LoaderCommand;

/**
 * A session that takes loader commands for one project.
 */
public interface AcquireSession
  extends ApplicationLogging
{
  /**
   * Carries out a loader command.
   *
   * @param pCommand the command
   * @return the search engine's answer
   * @throws AdapterException if the command cannot be carried out
   */
  LoaderCommandResponse processCommand(LoaderCommand pCommand)
    throws AdapterException;

  /**
   * Returns the id of the search project the session loads customizations for.
   *
   * @return the project id
   */
  String getProjectId();
}
