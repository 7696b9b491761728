package com.gardebex.free_diy.view;

import com.gardebex.ad_common.utils.AbTestType;
import com.melritor.ab_test.AppAbTestManager;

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

    /**
     * The A/B group of this run: the type whose code is the current A/B value
     * (AppAbTestManager.CURRENT_VALUE), Origin when no type has that code.
     */
    public static AbTestType getAbTestType() {
        for (AbTestType type : AbTestType.values()) {
            if (type.getCode().equals(AppAbTestManager.CURRENT_VALUE)) {
                return type;
            }
        }
        return AbTestType.Origin;
    }
}
