package com.gardebex.free_diy.view;

import java.util.HashSet;

/**
 * Keeps each log key once; repeated keys are ignored, and the Throwable is not stored.
 */
public final class LogUtil {
    public static final LogRegistry helper = new LogRegistry();

    public static void touch() {
        helper.getClass();
    }

    public static void recordError(String str, Throwable th) {
        helper.getClass();
        HashSet hashSet = LogRegistry.seenKeys;
        // A set ignores a second add anyway, so the check only skips a redundant call.
        if (!hashSet.contains(str)) {
            hashSet.add(str);
        }
    }

    public static void recordMessage(String str) {
        helper.getClass();
        HashSet hashSet = LogRegistry.seenKeys;
        if (!hashSet.contains(str)) {
            hashSet.add(str);
        }
    }
}
