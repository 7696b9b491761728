/*
 * Boolean reads and writes go straight to SharedPrefs with the same key and default; it holds no
 * state and cannot be instantiated.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The app's boolean preferences (see SharedPrefs).
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPrefs.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefs.putBoolean(context, key, value);
    }
}
