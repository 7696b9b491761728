package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The app's preferences (see SharedPrefs) with int writes taking (context, value, key).
 */
public final class SharedPrefUtils {

    private SharedPrefUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPrefs.getBoolean(context, key, defValue);
    }

    public static void putInt(Context context, int value, String key) {
        SharedPrefs.putInt(context, value, key);
    }
}
