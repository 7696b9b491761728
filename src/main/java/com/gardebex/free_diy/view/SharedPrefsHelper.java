/*
 * Static pass-throughs to SharedPrefs, each forwarding its arguments unchanged; the argument order
 * differs by method, so a call must follow each method's own order.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The app's preferences (see SharedPrefs) with int calls taking (context, value, key).
 */
public final class SharedPrefsHelper {

    /**
     * Private so the class is not instantiated; every member is static.
     */
    private SharedPrefsHelper() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPrefs.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPrefs.putBoolean(context, key, value);
    }

    /**
     * Default comes before key here, unlike getBoolean; swapping them would not compile, since int
     * and String differ.
     */
    public static int getInt(Context context, int defValue, String key) {
        return SharedPrefs.getInt(context, defValue, key);
    }

    public static void putInt(Context context, int value, String key) {
        SharedPrefs.putInt(context, value, key);
    }

    public static long getLong(Context context, String key) {
        return SharedPrefs.getLong(context, key);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPrefs.putLong(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        SharedPrefs.putString(context, key, value);
    }
}
