package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Helpers for the permission settings screens: the app's package URI, whether an intent opens an
 * activity, and system properties that tell the ROM.
 */
public final class PermissionIntentUtils {
    private PermissionIntentUtils() {
    }

    public static Uri getPackageNameUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    public static boolean isActivityIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** The system property's value, or "" when it can't be read. */
    public static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hangs sub on the innermost intent of main under "sub_intent_key", so the screen that opens
     * main can fall back to sub; either one alone is returned as it is.
     */
    public static Intent addSubIntent(Intent main, Intent sub) {
        if (main == null) {
            return sub;
        }
        if (sub == null) {
            return main;
        }
        Intent deepest = main;
        while (deepest.getParcelableExtra("sub_intent_key") instanceof Intent) {
            deepest = deepest.getParcelableExtra("sub_intent_key");
        }
        deepest.putExtra("sub_intent_key", sub);
        return main;
    }
}
