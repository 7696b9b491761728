package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Android version and device checks of the permission code: isAndroidN() is true from that release on,
 * isTargetAtLeast compares the app's target SDK.
 */
public final class BuildCheck {
    private BuildCheck() {
    }

    public static boolean isAndroid6() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isAndroid8() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastO() {
        return isAndroid8();
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isTargetAtLeast(int api, Context context) {
        return context.getApplicationInfo().targetSdkVersion >= api;
    }

    /** Brand or manufacturer names Huawei. */
    public static boolean isHuawei() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return brand.contains("huawei") || manufacturer.contains("huawei");
    }
}
