/*
 * Stand-in for the host platform: the logging interface that components and sessions offer.
 */
package atg.nucleus.logging;

/**
 * Logging levels error, warning, info, debug and trace, each with a switch and log methods.
 */
public interface ApplicationLogging
{
  boolean isLoggingError();
  boolean isLoggingWarning();
  boolean isLoggingInfo();
  boolean isLoggingDebug();
  boolean isLoggingTrace();

  void logError(String pMessage);
  void logError(Throwable pThrowable);
  void logError(String pMessage, Throwable pThrowable);
  void logWarning(String pMessage);
  void logWarning(Throwable pThrowable);
  void logWarning(String pMessage, Throwable pThrowable);
  void logInfo(String pMessage);
  void logInfo(Throwable pThrowable);
  void logInfo(String pMessage, Throwable pThrowable);
  void logDebug(String pMessage);
  void logDebug(Throwable pThrowable);
  void logDebug(String pMessage, Throwable pThrowable);
  void logTrace(String pMessage);
  void logTrace(Throwable pThrowable);
  void logTrace(String pMessage, Throwable pThrowable);
}
