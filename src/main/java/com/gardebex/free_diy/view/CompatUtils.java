/*
 * Holds two static wrappers: one sets a layout builder's ellipsized width, the other asks an
 * activity for permissions.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

import com.lxj.xpopup.util.XPermission;

public final class CompatUtils {
    public static void setEllipsizeWidth(StaticLayout.Builder builder, int width) {
        builder.setEllipsizedWidth(width);
    }

    public static void requestActivityPermissions(XPermission.PermissionActivity activity, String[] permissions) {
        // Results come back to the activity with request code 1.
        activity.requestPermissions(permissions, 1);
    }
}
