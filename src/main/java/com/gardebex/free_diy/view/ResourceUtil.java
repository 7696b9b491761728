/*
 * Looks up Android's own dimen resources by name through Resources.getIdentifier in the "android"
 * package and returns them in pixels. Every public lookup method delegates to getSystemDimension,
 * so they all return the same value for the same name. The constructor reads the status bar height
 * and the real display height once, so both fields describe the screen as it was when the object
 * was built.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Reads the system's own dimensions (such as "status_bar_height") by name, in pixels.
 */
public final class ResourceUtil {
    public final int statusBarHeight;
    /** The whole display's height in pixels, system bars included. */
    public final int fullScreenHeight;

    public ResourceUtil(Activity activity) {
        this.statusBarHeight = getSystemDimension(activity, "status_bar_height");
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        this.fullScreenHeight = metrics.heightPixels;
    }

    /**
     * Returns 0 when the system has no dimension of that name.
     */
    public static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getDimensionPixelSize rounds the scaled value to whole pixels, so 24dp at density 2.75
        // gives 66.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getDimensionByName(Context context, String name) {
        return getSystemDimension(context, name);
    }

    public static int getDimen(Context context, String name) {
        return getSystemDimension(context, name);
    }

    public static int getInternalDimensionSize(Context context, String name) {
        return getSystemDimension(context, name);
    }

    public static int getDimensionSize(Context context, String name) {
        return getSystemDimension(context, name);
    }

    public static int dimenPx(Context context, String name) {
        return getSystemDimension(context, name);
    }
}
