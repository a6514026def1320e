/*
 * Stand-in for the host platform: the code with which the search engine answers a loader
 * command.
 */
package atg.search.adapter.loader;

/**
 * Response code of a loader command.
 */
public enum LoaderCommandResponseCode
{
  /** The command has been carried out. */
  EDone
}
