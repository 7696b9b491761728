package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the rating prompt may be offered: a rating goes to the store's review flow, so the store
 * app must be installed.
 */
public final class RateChecker {
    private static final String STORE_PACKAGE = "com.android.vending";

    public static boolean canShow(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
