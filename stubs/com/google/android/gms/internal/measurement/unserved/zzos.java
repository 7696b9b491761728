/* Stand-in for com.google.android.gms.internal.measurement.zzos of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzos {
    private zzos() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzos.zzd");
    }
}
