package com.gardebex.free_diy.view;

/**
 * Builds "label + value" log lines and logs them under the given tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Gives first + value1 + second + value2 + third, ready for more to be appended.
     */
    public static StringBuilder buildMessage(String first, String second, Object value1, String third, Object value2) {
        return new StringBuilder(first).append(value1).append(second).append(value2).append(third);
    }

    public static void appendAndLog(StringBuilder message, Object value, String tag) {
        AndroidLogger.i(tag, message.append(value).toString());
    }

    public static void logTag(String message, Object value, String tag) {
        AndroidLogger.i(tag, message + value);
    }

    public static void logValue(Object value, String message, String tag) {
        AndroidLogger.i(tag, message + value);
    }

    public static void logWithValue(Object value, String message, String tag) {
        AndroidLogger.i(tag, message + value);
    }

    public static void logError(String message, Object value, String tag) {
        AndroidLogger.error(tag, message + value, null);
    }
}
