/*
 * Records whether a scheduled job is periodic under the EXTRA_IS_PERIODIC key of its extras
 * bundle.
 */
package com.gardebex.free_diy.view;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void putPeriodicFlag(PersistableBundle bundle, boolean isPeriodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
