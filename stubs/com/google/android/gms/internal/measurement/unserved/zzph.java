/* Stand-in for com.google.android.gms.internal.measurement.zzph of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzph {
    private zzph() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzph.zzd");
    }
}
