package com.gardebex.free_diy.view;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The display metrics of a context, and builders that start with two pieces of text.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The context's display metrics; name is the argument's name, as the null check reports it. */
    public static DisplayMetrics getDisplayMetrics(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, name);
        return context.getResources().getDisplayMetrics();
    }

    public static StringBuilder builderOf(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder startBuilder(Object first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder joinWithSeparator(Object first, String separator) {
        return builderOf(first, separator);
    }

    public static StringBuilder createBuilder(Object first, String second) {
        return builderOf(first, second);
    }
}
