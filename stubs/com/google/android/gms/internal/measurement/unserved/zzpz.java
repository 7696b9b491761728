/* Stand-in for com.google.android.gms.internal.measurement.zzpz of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzpz {
    private zzpz() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzpz.zzd");
    }
}
