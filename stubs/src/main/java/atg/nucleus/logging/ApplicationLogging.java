/*
 * Stand-in for the host platform: the logging interface that components and sessions offer.
 */
package atg.nucleus.logging;

/**
 * Switches for warning and debug, and log methods for error, warning and debug.
 */
public interface ApplicationLogging
{
  boolean isLoggingWarning();
  boolean isLoggingDebug();

  void logError(String pMessage, Throwable pThrowable);
  void logWarning(String pMessage);
  void logDebug(String pMessage);
}
