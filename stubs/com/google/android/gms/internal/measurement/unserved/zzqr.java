/* Stand-in for com.google.android.gms.internal.measurement.zzqr of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqr {
    private zzqr() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzqr.zzd");
    }
}
