/*
 * Static helper that asks AppOpsManager.checkPackage whether a package name belongs to a uid. It
 * returns true only when that call finishes without a SecurityException.
 */
package com.gardebex.free_diy.view;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.NonNull;

public final class PermissionUtils {

    /**
     * Checks through AppOpsManager whether the package belongs to the given uid.
     */
    @TargetApi(19)
    public static boolean checkOpPermission(@NonNull Context context, int uid, @NonNull String packageName) {
        // The system service is looked up through the context held by the PackageChecker, not
        // through the context argument directly.
        final PackageChecker packageChecker = PackageCheckerFactory.create(context);
        boolean granted = false;
        try {
            AppOpsManager systemService = (AppOpsManager) packageChecker.context.getSystemService("appops");
            if (systemService == null) {
                // This NullPointerException is not caught below, so it reaches the caller instead
                // of becoming a false result.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            systemService.checkPackage(uid, packageName);
            // Reached only when checkPackage returns normally. A SecurityException skips this line
            // and leaves the result false.
            granted = true;
        } catch (SecurityException e) {
        }
        return granted;
    }

}
