/*
 * Boolean and int reads and writes go straight to SharedPrefs; it holds no state and cannot be
 * instantiated.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The app's preferences (see SharedPrefs) with int calls taking (context, key, value).
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPrefs.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefs.putBoolean(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        // SharedPrefs takes the default before the key, so the arguments are reordered here to
        // give callers a key-first order.
        return SharedPrefs.getInt(context, defValue, key);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPrefs.putInt(context, value, key);
    }
}
