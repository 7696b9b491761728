/*
 * Supplies the installer package name as a library-version value, alongside three standalone
 * static helpers. extract asks the package manager which package installed this app and replaces
 * spaces and slashes with underscores. It returns an empty string when no installer is recorded.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.google.android.gms.internal.measurement.unserved.zzbl;
import com.google.android.gms.internal.measurement.unserved.zzh;
import com.google.android.gms.internal.measurement.unserved.zzki;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

public final class InstallerHelper implements LibraryVersionComponent.VersionExtractor<Context> {
    public static int sumWithOffset(int i, int i2, int i3) {
        return zzki.zzx(i) + i2 + i3;
    }

    public static Object getListItem(zzbl zzblVar, int i, List list, int i2) {
        zzh.zzh(zzblVar.name(), i, list);
        return list.get(i2);
    }

    public static String buildKeyString(int i, int i2, String str, String str2) {
        // Example: buildKeyString(3, 7, "a", "b") returns "a3b7".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Example: an installer name of "a b/c" becomes "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }
}
