/* Stand-in for com.google.android.gms.internal.measurement.zzqo of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzqo {
    private zzqo() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzqo.zzd");
    }
}
