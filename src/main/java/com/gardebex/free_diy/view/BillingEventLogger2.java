/*
 * Wraps each billing event in a BillingLogEvent and hands it to eventSink. When initFailed is set,
 * it passes a skip message to zzb.zzk and sends nothing. Any throwable from wrapping or sending is
 * caught and reported the same way, so logEvent never throws.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

public final class BillingEventLogger2 {
    public BillingLogSink eventSink;
    public boolean initFailed;

    /**
     * Both fields are public and set outside this class, so a caller must assign eventSink first;
     * with a null sink the send throws, and the catch below absorbs it.
     */
    public final void logEvent(zzhe event) {
        if(this.initFailed) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            BillingLogSink billingLogSink = this.eventSink;
            BillingLogEvent billingLogEvent = new BillingLogEvent<>(event);
            billingLogSink.send(billingLogEvent);
        }
        catch(Throwable unused_ex) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }
}
