/* Stand-in for com.google.android.gms.internal.measurement.zzpw of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzpw {
    private zzpw() {
    }

    public static Object zzc() {
        throw Unserved.flag("zzpw.zzc");
    }
}
