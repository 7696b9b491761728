/* Stand-in for com.google.android.gms.internal.measurement.zzrj of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzrj {
    private zzrj() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzrj.zzd");
    }
}
