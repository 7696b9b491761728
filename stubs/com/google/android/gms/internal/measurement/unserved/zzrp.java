/* Stand-in for com.google.android.gms.internal.measurement.zzrp of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzrp {
    private zzrp() {
    }

    public static Object zzc() {
        throw Unserved.flag("zzrp.zzc");
    }
}
