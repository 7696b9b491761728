package com.gardebex.free_diy.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app's launcher activity, as the badge code of NotificationWorker names it to each vendor's
 * launcher; null when the package has no launcher entry.
 */
public final class LauncherBadgeUtils {
    private LauncherBadgeUtils() {
    }

    public static ComponentName getLauncherComponentName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }

    public static String getLauncherClassName(Context context) {
        ComponentName componentName = getLauncherComponentName(context);
        return componentName == null ? null : componentName.getClassName();
    }

    public static void log(String tag, String msg) {
        AppLogger.i(tag, msg);
    }
}
