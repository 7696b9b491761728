package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The permission code's helpers: grant and app-op checks, permission name comparison, the request's
 * permission list; intent and system property look-ups are PermissionIntentUtils'.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean equalsPermission(String permission, String other) {
        return permission != null && permission.equals(other);
    }

    public static boolean containsPermission(String permission, List<String> permissions) {
        for (String item : permissions) {
            if (equalsPermission(permission, item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The app op by its public name ("android:picture_in_picture"...) is allowed for this app. */
    public static boolean checkOp(Context context, String opName) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(opName, context.getApplicationInfo().uid, context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The app op by its hidden code: the AppOpsManager field named opField gives the code where it exists,
     * else opCode. A system that hides the method counts as allowed.
     */
    public static boolean checkOpNoThrow(Context context, int opCode, String opField) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            int op;
            try {
                op = (Integer) AppOpsManager.class.getDeclaredField(opField).get(null);
            } catch (NoSuchFieldException e) {
                op = opCode;
            }
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            return (Integer) method.invoke(appOps, op, context.getApplicationInfo().uid, context.getPackageName())
                    == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    /** The groups' permissions in one list, in order. */
    public static List<String> toPermissionGroups(String[][] groups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return PermissionIntentUtils.isActivityIntent(context, intent);
    }

    public static String getSystemProperty(String key) {
        return PermissionIntentUtils.getSystemProperty(key);
    }
}
