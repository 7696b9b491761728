/*
 * Runs a background thread, started by the constructor, that waits on a one-count latch for
 * timeoutMs milliseconds. If nothing counts the latch down in time, or the wait is interrupted, it
 * calls zza() on the client and sets timedOut. The client is held weakly, so one that has already
 * been collected is skipped.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Calls zza() on the client when the latch is not released within the timeout
 * or the wait is interrupted.
 */
@VisibleForTesting
public final class AdvertisingIdWatchdog extends Thread {
    /**
     * Weak so that the waiting watchdog does not keep the client reachable.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final CountDownLatch doneLatch;
    public final long timeoutMs;

    public AdvertisingIdWatchdog(AdvertisingIdClient client, long timeoutMs) {
        this.clientRef = new WeakReference<AdvertisingIdClient>(client);
        this.timeoutMs = timeoutMs;
        doneLatch = new CountDownLatch(1);
        timedOut = false;
        // Called last, after every field is assigned, so run() sees them all set.
        start();
    }

    /**
     * Becomes true only after zza() ran on a client that was still reachable.
     */
    public boolean timedOut;

    @Override
    public final void run() {
        try {
            if (!doneLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = clientRef.get();
                if (client != null) {
                    client.zza();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client = clientRef.get();
            if (client != null) {
                client.zza();
                timedOut = true;
            }
        }
    }
}
