/*
 * Reports whether the device runs API 26 (Oreo) or later; the annotation lets lint treat calls to
 * it as SDK checks.
 */
package com.gardebex.free_diy.view;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

public final class VersionUtils {
    @ChecksSdkIntAtLeast(api = 26)
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
