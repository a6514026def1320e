/*
 * Stand-in for the host platform: thrown when a search engine command lacks what it needs to be
 * written.
 */
package atg.search.routing.command;

/**
 * A command is incomplete.
 */
public class IncompleteCommandException
  extends Exception
{
  private static final long serialVersionUID = 1L;
}
