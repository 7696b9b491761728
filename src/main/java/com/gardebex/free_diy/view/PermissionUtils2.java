/*
 * Returns the context's check for USE_FULL_SCREEN_INTENT, either PackageManager.PERMISSION_GRANTED
 * (0) or PERMISSION_DENIED (-1).
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class PermissionUtils2 {
    public static int checkFullScreenIntentPermission(Context context) {
        return context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT");
    }
}
