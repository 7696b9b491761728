package com.gardebex.free_diy.view;

import android.app.Activity;

/**
 * Returns PERMISSION_GRANTED or PERMISSION_DENIED for coarse location. checkSelfPermission needs API 23 or later.
 */
public final class LocationPermissionChecker {
    public static int check(Activity activity) {
        return activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }
}
