/* Stand-in for com.google.android.gms.internal.measurement.zzom of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzom {
    private zzom() {
    }

    public static long zzb() {
        throw Unserved.flag("zzom.zzb");
    }
}
