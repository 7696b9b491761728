/*
 * Reads a string from the app's manifest meta-data by key, using the application context from
 * BaseApplication. It returns an empty string when the key has no value or the package lookup
 * throws NameNotFoundException.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

@StabilityInferred(parameters = 0)
public final class ManifestMetaKt {
    public static final String getType(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Context context = BaseApplication.getInstance();
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // The meta-data bundle is read straight from the ApplicationInfo this call returns.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            String string = applicationInfo.metaData.getString(str);
            // A missing key yields an empty string rather than null.
            return string == null ? "" : string;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a failed package lookup is caught. It is printed and turned into an empty
            // string.
            e.printStackTrace();
            return "";
        }
    }
}
