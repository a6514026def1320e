/*
 * Stand-in for the host platform: the marker interface of Nucleus services.
 */
package atg.nucleus;

/**
 * A component that the Nucleus starts.
 */
public interface Service
{
}
