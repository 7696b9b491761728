/*
 * Small static helpers, each doing one step: joining text, appending a count and closing text to a
 * builder, logging one line under a tag, wrapping one key and value in a map, reading display
 * metrics or posting a NamedValue on an event bus.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telbelix.vick.integration.EventBusManager;

import java.util.HashMap;
import java.util.Map;

/**
 * String joins, count labels, display metrics, one-line logs and named event posts.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Every literal occurrence of target is replaced, not only the first.
     */
    public static String replace(String str, String target, String replacement) {
        return str.replace(target, replacement);
    }

    public static StringBuilder builder(String str) {
        return new StringBuilder(str);
    }

    /**
     * Appends the count and the closing text to the label already in the builder.
     */
    public static String appendCount(StringBuilder sb, String suffix, int count) {
        // For a builder holding "Items (" with suffix ")" and count 3, the result is "Items (3)",
        // and the builder keeps that text afterwards.
        sb.append(count);
        sb.append(suffix);
        return sb.toString();
    }

    public static String wrapCount(StringBuilder sb, String suffix, int count) {
        return appendCount(sb, suffix, count);
    }

    /**
     * Like appendCount but logs the text instead of returning it; the builder keeps the appended
     * value.
     */
    public static void appendAndLog(StringBuilder sb, int value, String tag) {
        sb.append(value);
        AndroidLogger.i(tag, sb.toString());
    }

    public static void logWithValue(String msg, int value, String tag) {
        AndroidLogger.i(tag, msg + value);
    }

    public static Map<String, Object> paramsOf(String key, Object value) {
        // A new mutable HashMap on each call, so a caller may add more entries.
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /**
     * The screen's metrics; the name is the one of the value checked for null.
     */
    public static DisplayMetrics displayMetrics(String name) {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenMetrics(String name) {
        return displayMetrics(name);
    }

    /**
     * Reads the given context's resources, whereas displayMetrics uses the system resources and
     * needs no Context.
     */
    public static DisplayMetrics getDisplayMetrics(Context context, String name) {
        return context.getResources().getDisplayMetrics();
    }

    public static void postEvent(String code, Object data, EventBusManager eventBusManager) {
        eventBusManager.post(new NamedValue(code, data));
    }
}
