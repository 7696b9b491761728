/* Stand-in for com.google.android.gms.internal.measurement.zzoy of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzoy {
    private zzoy() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzoy.zzd");
    }

    public static Object zze() {
        throw Unserved.flag("zzoy.zze");
    }

    public static Object zzf() {
        throw Unserved.flag("zzoy.zzf");
    }
}
