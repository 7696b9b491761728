/* Stand-in for com.google.android.gms.internal.measurement.zzpn of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzpn {
    private zzpn() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzpn.zzd");
    }
}
