/*
 * Stand-in for the host platform: the base of the search engine's option beans.
 */
package atg.search.routing.command.indexing;

/**
 * An option bean of the search engine.
 */
public class OptionsBase
{
}
