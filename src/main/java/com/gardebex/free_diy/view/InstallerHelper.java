package com.gardebex.free_diy.view;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzki;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;

/**
 * Reads the installer package name for version-component reporting.
 */
public final class InstallerHelper implements VersionComponent.ValueExtractor {
    public static int sumWithOffset(int i, int i2, int i3) {
        return zzki.zzx(i) + i2 + i3;
    }

    public static Object getListItem(zzbl zzblVar, int i, List list, int i2) {
        zzh.zzh(zzblVar.name(), i, list);
        return list.get(i2);
    }

    public static String buildKeyString(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    @Override
    public String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // An app with no recorded installer yields an empty string rather than null.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
}
