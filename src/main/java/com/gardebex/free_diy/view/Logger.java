/*
 * Stateless static forwarders: each call passes its arguments unchanged to one AndroidLogger
 * method, and the date call to TimeUtils. The one-argument d and debug both reach
 * AndroidLogger.debug, while every tagged d, i, info and log reaches AndroidLogger.i, so a tagged
 * call is logged the same way whichever of those names is used.
 */
package com.gardebex.free_diy.view;

import com.melritor.utils.TimeUtils;

/**
 * The same log calls as AndroidLogger under a second set of names, plus the day string of a time.
 */
public final class Logger {

    /**
     * Private so the class is only reached through its static methods.
     */
    private Logger() {
    }

    public static void d(String msg) {
        AndroidLogger.debug(msg);
    }

    public static void d(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void debug(String msg) {
        AndroidLogger.debug(msg);
    }

    public static void i(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void log(String msg) {
        AndroidLogger.log(msg);
    }

    public static void log(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    /**
     * Passes null as the throwable, the same call as the three-argument error with no exception.
     */
    public static void error(String tag, String msg) {
        AndroidLogger.error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    public static String getYearAndMonthAndDay(long time) {
        return TimeUtils.getYearAndMonthAndDay(time);
    }
}
