/* Stand-in for com.google.android.gms.internal.measurement.zzpq of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzpq {
    private zzpq() {
    }

    public static Object zze() {
        throw Unserved.flag("zzpq.zze");
    }
}
