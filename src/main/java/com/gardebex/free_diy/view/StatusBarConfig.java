package com.gardebex.free_diy.view;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Device facts and ways to switch the status bar icons dark (light mode): the MIUI window flag
 * (lightModeType 1), the Flyme window flag (2) or the system flag of API 23+ (3). lightModeType
 * caches the way that worked first; 0 means none chosen yet.
 */
public final class StatusBarConfig {
    /** Boards (Meizu) that need the translucent status flag. */
    public static final String[] boards = {"m9", "M9", "mx", "MX"};
    public static final String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    /** The MIUI version name ("v9"...), empty on other ROMs. */
    public static final String romVersion = lower(systemProperty("ro.miui.ui.version.name"));
    /** The build display id, which names Flyme on Flyme ROMs. */
    public static final String romDisplay = lower(systemProperty("ro.build.display.id"));
    public static int lightModeType;

    private StatusBarConfig() {
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    private static String systemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Puts the status bar icons back to light (dark mode) with the way chosen before. */
    public static boolean resetStatusBarMode(Activity activity) {
        if (lightModeType == 0) {
            return true;
        }
        if (lightModeType == 1) {
            return setRomLightMode(activity.getWindow(), false);
        }
        if (lightModeType == 2) {
            return setFallbackLightMode(activity.getWindow(), false);
        }
        if (lightModeType == 3) {
            return setSystemLightMode(activity.getWindow(), false);
        }
        return true;
    }

    /** MIUI: the extra window flag for dark status bar icons. */
    public static boolean setRomLightMode(Window window, boolean light) {
        if (window == null || TextUtils.isEmpty(romVersion)) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, light ? darkModeFlag : 0, darkModeFlag);
            if (Build.VERSION.SDK_INT >= 23) {
                setSystemLightMode(window, light);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Flyme: the dark status bar icon bit of the window's meizuFlags. */
    public static boolean setFallbackLightMode(Window window, boolean light) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, light ? value | bit : value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** API 23+: View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view. */
    public static boolean setSystemLightMode(Window window, boolean light) {
        if (window == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
