/* Stand-in for com.google.android.gms.internal.measurement.zzki of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

public final class zzki {
    private zzki() {
    }

    public static int zzx(int value) {
        throw Unserved.member("zzki.zzx");
    }
}
