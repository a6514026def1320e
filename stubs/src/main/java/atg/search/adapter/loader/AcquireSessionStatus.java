/*
 * Stand-in for the host platform: the outcome that a customization item reports after sending
 * itself to the search engine.
 */
package atg.search.adapter.loader;

/**
 * Status of an acquisition.
 */
public enum AcquireSessionStatus
{
  /** The item has been sent. */
  EDone
}
