/* Stand-in for com.google.android.gms.internal.measurement.zzrd of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzrd {
    private zzrd() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzrd.zzd");
    }
}
