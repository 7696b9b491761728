/* Stand-in for com.google.android.gms.internal.measurement.zzqc of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqc {
    private zzqc() {
    }

    public static Object zzb() {
        throw Unserved.flag("zzqc.zzb");
    }

    public static Object zzd() {
        throw Unserved.flag("zzqc.zzd");
    }

    public static Object zzf() {
        throw Unserved.flag("zzqc.zzf");
    }
}
