/* Stand-in for com.google.android.gms.internal.measurement.zzqi of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqi {
    private zzqi() {
    }

    public static Object zzc() {
        throw Unserved.flag("zzqi.zzc");
    }
}
