package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.melritor.utils.DarkModeUtils;

/**
 * The night-mode calls under the names the callers use; the stored mode lives in DarkModeUtils.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static boolean isDarkMode(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean isNightMode(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean isDarkTheme(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean isNightModeActive(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean init(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean initTheme(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    /**
     * Stores the AppCompat night mode and applies it to the app's activities.
     */
    public static void setNightMode(int mode, Context context) {
        DarkModeUtils.setNightModel(context, mode);
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void applyTheme(int mode, Context context) {
        setNightMode(mode, context);
    }
}
