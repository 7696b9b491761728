/*
 * Sends bus log messages to Android logcat under the "EventBus" tag. It maps each
 * java.util.logging level to a logcat priority and drops Level.OFF. The overload that takes a
 * throwable adds the stack trace on a new line after the message.
 */
package com.gardebex.free_diy.view;

import android.util.Log;

import java.util.logging.Level;

public final class AndroidEventBusLogger implements BusLogger {
    /**
     * This is set once in the static block below. It is true only when android.util.Log can be
     * loaded, so it is false on a plain JVM.
     */
    public static final boolean logcatAvailable;

    static {
        boolean available;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException unused) {
            available = false;
        }
        logcatAvailable = available;
    }

    /**
     * Maps a level by its intValue to a logcat priority from 2 (VERBOSE) to 6 (ERROR). For
     * example, FINEST (300) gives 2, CONFIG (700) gives 3, INFO (800) gives 4, WARNING (900) gives
     * 5 and SEVERE (1000) gives 6.
     */
    public static int toAndroidLevel(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2;
            }
            return 3;
        } else if (intValue < 900) {
            return 4;
        } else {
            if (intValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

    @Override
    public final void log(Level level, String str) {
        // OFF has intValue Integer.MAX_VALUE, which would map to 6, so it must be filtered out
        // here instead.
        if (level != Level.OFF) {
            Log.println(toAndroidLevel(level), "EventBus", str);
        }
    }

    @Override
    public final void log(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            Log.println(toAndroidLevel(level), "EventBus", ContextUtils.builderOf(str, "\n").append(Log.getStackTraceString(th)).toString());
        }
    }
}
