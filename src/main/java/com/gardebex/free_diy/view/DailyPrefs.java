package com.gardebex.free_diy.view;

import android.content.Context;

/**
 * The preferences file of the once-a-day records (the app's start keeps the first-open date and whether
 * the next-day event was logged there).
 */
public final class DailyPrefs {
    public static final String PREFS_NAME = "daily_prefs";

    private DailyPrefs() {
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
