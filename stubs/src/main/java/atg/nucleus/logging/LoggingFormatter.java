/*
 * Stand-in for the host platform: a plain logger that writes to stdout (info, debug, trace) and
 * stderr (error, warning). Error, warning and info are on; debug and trace are off.
 */
package atg.nucleus.logging;

import java.io.PrintStream;

/**
 * Logging with a switch per level, printed with the level and the logger's class name.
 */
public class LoggingFormatter
  implements ApplicationLogging
{
  private boolean mLoggingError = true;
  private boolean mLoggingWarning = true;
  private boolean mLoggingInfo = true;
  private boolean mLoggingDebug = false;
  private boolean mLoggingTrace = false;

  public boolean isLoggingError() { return mLoggingError; }
  public boolean isLoggingWarning() { return mLoggingWarning; }
  public boolean isLoggingInfo() { return mLoggingInfo; }
  public boolean isLoggingDebug() { return mLoggingDebug; }
  public boolean isLoggingTrace() { return mLoggingTrace; }

  /**
   * Writes one log line, and the stack trace of the throwable if there is one.
   */
  protected void log(PrintStream pOut, String pLevel, String pMessage, Throwable pThrowable)
  {
    pOut.println("**** " + pLevel + "\t" + getClass().getName() + "\t" + (pMessage == null ? "" : pMessage));
    if (pThrowable != null)
      pThrowable.printStackTrace(pOut);
  }

  public void logError(String pMessage) { logError(pMessage, null); }
  public void logError(Throwable pThrowable) { logError(null, pThrowable); }
  public void logError(String pMessage, Throwable pThrowable) { if (mLoggingError) log(System.err, "Error", pMessage, pThrowable); }
  public void logWarning(String pMessage) { logWarning(pMessage, null); }
  public void logWarning(String pMessage, Throwable pThrowable) { if (mLoggingWarning) log(System.err, "Warning", pMessage, pThrowable); }
  public void logInfo(String pMessage) { logInfo(pMessage, null); }
  public void logInfo(String pMessage, Throwable pThrowable) { if (mLoggingInfo) log(System.out, "Info", pMessage, pThrowable); }
  public void logDebug(String pMessage) { logDebug(pMessage, null); }
  public void logDebug(Throwable pThrowable) { logDebug(null, pThrowable); }
  public void logDebug(String pMessage, Throwable pThrowable) { if (mLoggingDebug) log(System.out, "Debug", pMessage, pThrowable); }
  public void logTrace(String pMessage, Throwable pThrowable) { if (mLoggingTrace) log(System.out, "Trace", pMessage, pThrowable); }
}
