/* Stand-in for com.google.android.gms.internal.measurement.zzqu of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqu {
    private zzqu() {
    }

    public static Object zzg() {
        throw Unserved.flag("zzqu.zzg");
    }
}
