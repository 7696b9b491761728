/* Stand-in for com.google.android.gms.internal.measurement.zzh of the unserved play-services-measurement version (see Unserved). */
package com.google.android.gms.internal.measurement.unserved;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zzh(String name, int count, List<?> list) {
        throw Unserved.member("zzh.zzh");
    }
}
