/*
 * Stand-in for the host platform: a store of repository items. MemoryRepository is the one
 * implementation.
 */
package atg.repository;

/**
 * A store of items.
 */
public interface Repository
{
}
