/*
 * Static helpers, plus an ObjectConstructor that returns a new, empty ConcurrentSkipListMap on
 * each call.
 */
package com.gardebex.free_diy.view;

import com.google.gson.internal.ObjectConstructor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ComposeHelpers implements ObjectConstructor {
    /**
     * Solves f*f2 + x*f4 = f3 for x: for example (1, 2, 10, 4) gives (10 - 2) / 4 = 2. An f4 of 0
     * yields Infinity or NaN.
     */
    public static float solveLinear(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    public static void logWithSuffix(int i, String str, String str2) {
        AndroidLogger.i(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Closes two nodes, then reports whether composition tracing is running.
     */
    public static boolean endTwoNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    @Override 
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
