/*
 * Shared, stateless Runnable whose run method makes one static call to zzib.zzc from the
 * measurement library.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzib;

public final class AnalyticsFlushRunnable implements Runnable {
    public static final AnalyticsFlushRunnable INSTANCE = new AnalyticsFlushRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        zzib.zzc();
    }
}
