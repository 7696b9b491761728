/*
 * Receives log messages at three levels: debug, error and warning.
 */
package com.gardebex.free_diy.view;

public interface LogSink {
   void logDebug(String message);
   void logError(String message);
   void logWarning(String message);
}
