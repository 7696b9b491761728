package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The app's preferences (see SharedPrefs) with int reads taking (context, key, default).
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SharedPrefs.getBoolean(context, key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return SharedPrefs.getInt(context, defValue, key);
    }
}
