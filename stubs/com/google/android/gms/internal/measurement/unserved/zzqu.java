/* Stand-in for com.google.android.gms.internal.measurement.zzqu of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqu {
    private zzqu() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzqu.zzd");
    }

    public static Object zzf() {
        throw Unserved.flag("zzqu.zzf");
    }

    public static Object zzg() {
        throw Unserved.flag("zzqu.zzg");
    }
}
