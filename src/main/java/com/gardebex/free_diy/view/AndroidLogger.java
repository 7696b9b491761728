/*
 * Static front over android.util.Log: the many alias methods all funnel into i, debug, verbose,
 * warn or error, and these pass the message through String.valueOf, so a null message is written
 * as "null". Calls that take a tag run it through tag(), while untagged calls and the debug,
 * verbose and warn ones write under TAG. The level field belongs to instances only, and no static
 * call reads it.
 */
package com.gardebex.free_diy.view;

import android.util.Log;

/**
 * The app's static log calls under their many names: one-argument calls use the default tag,
 * the three-argument ones append the throwable's stack trace.
 */
public final class AndroidLogger {
    /**
     * Default tag for untagged calls and for any tag that tag() replaces.
     */
    public static final String TAG = "applog";

    /** The lowest android.util.Log priority an instance writes (its static calls write every level). */
    public final int level;

    public AndroidLogger(int level) {
        this.level = level;
    }

    /**
     * Every info-level alias ends here, so a change to tag or message handling in this method
     * reaches all of them.
     */
    public static void i(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String msg) {
        i(TAG, msg);
    }

    public static void logMessage(String msg) {
        i(TAG, msg);
    }

    public static void print(String msg) {
        i(TAG, msg);
    }

    public static void queueLog(String msg) {
        i(TAG, msg);
    }

    public static void queueLogAlt(String msg) {
        i(TAG, msg);
    }

    public static void g(String msg) {
        i(TAG, msg);
    }

    public static void k(String msg) {
        i(TAG, msg);
    }

    public static void trace(String msg) {
        i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        debug(msg);
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * The throwable goes to Log.e, which appends its stack trace after the message.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag(tag), String.valueOf(msg), throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void j(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logException(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logTaggedError(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    /**
     * A null or empty tag falls back to the default: tag(null) and tag("") give "applog", while
     * tag("Net") stays "Net".
     */
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }
}
