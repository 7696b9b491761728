/* Stand-in for com.google.android.gms.internal.measurement.zzpb of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzpb {
    private zzpb() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzpb.zzd");
    }
}
