/* Stand-in for com.google.android.gms.internal.measurement.zzop of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzop {
    private zzop() {
    }

    public static Object zze() {
        throw Unserved.flag("zzop.zze");
    }
}
