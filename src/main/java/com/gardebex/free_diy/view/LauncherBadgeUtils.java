package com.gardebex.free_diy.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * The app's launcher activity, as the launchers' badge calls name it (NotificationWorker), and the
 * worker's log line.
 */
public final class LauncherBadgeUtils {

    /** The launcher activity of this package, or null when none resolves. */
    public static ComponentName getLauncherComponentName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** The launcher activity's class name, or "" when none resolves. */
    public static String getLauncherClassName(Context context) {
        ComponentName name = getLauncherComponentName(context);
        return name == null ? "" : name.getClassName();
    }

    public static void log(String tag, String msg) {
        Logger2.i(tag, msg);
    }
}
