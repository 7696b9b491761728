package com.gardebex.free_diy.view;

/**
 * The same log calls as AndroidLogger under a third set of names.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        AndroidLogger.error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    public static void i(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    /**
     * Appends the value to the message built so far and logs it under the tag.
     */
    public static void log(StringBuilder message, Object value, String tag) {
        AndroidLogger.i(tag, message.append(value).toString());
    }

    public static void logError(String msg) {
        AndroidLogger.error(AndroidLogger.TAG, msg, null);
    }
}
