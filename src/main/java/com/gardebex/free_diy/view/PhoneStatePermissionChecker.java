/*
 * Wraps checkSelfPermission for two permission names, returning the platform's granted or denied
 * result code unchanged.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;

public final class PhoneStatePermissionChecker {
    public static int checkReadPhoneState(Activity activity) {
        return activity.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    public static int checkUpdateDeviceStats(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
