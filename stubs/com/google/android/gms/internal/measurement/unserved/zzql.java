/* Stand-in for com.google.android.gms.internal.measurement.zzql of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzql {
    private zzql() {
    }

    public static Object zzd() {
        throw Unserved.flag("zzql.zzd");
    }
}
