/* Stand-in for com.google.android.gms.internal.measurement.zzqx of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqx {
    private zzqx() {
    }

    public static Object zzc() {
        throw Unserved.flag("zzqx.zzc");
    }
}
