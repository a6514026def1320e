/*
 * Stand-in for the host platform: the search engine's text processing options bean.
 */
package atg.search.routing.command.indexing;

/**
 * The text processing options sent to the search engine.
 */
public class Options
  extends OptionsBase
{
}
