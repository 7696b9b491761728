/*
 * Sends billing events to a proto-encoded log transport and never lets a logging failure escape.
 * The constructor sets up the transport once and stores the sink in a BillingEventLogger2. A
 * failure at any setup step marks that holder as failed instead of throwing. Each log method wraps
 * the given event, together with the current clientInfo, in a zzhe message and hands it to the
 * holder.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;

import java.util.Set;

public final class BillingEventLogger implements BillingEventListener {
    public final BillingEventLogger2 transportLogger;
    /**
     * This field is mutable and is read at every log call, so replacing it changes the client info
     * attached to all later events.
     */
    public zzgu clientInfo;

    public BillingEventLogger(Context context, zzgu clientInfo) {
        BillingEventLogger2 billingEventLogger2 = new BillingEventLogger2();
        try {
            EventTransportRuntime.initialize(context);
            EventTransportFactory factory = EventTransportRuntime.getInstance().newFactory(LogDestination.INSTANCE);
            PayloadEncoding encoding = new PayloadEncoding("proto");
            AppUtils appUtils = new AppUtils(7);
            Set set = factory.bindings;
            // The sink is built only if the factory lists the proto encoding. Otherwise the
            // exception thrown here is caught below like any other setup failure.
            if (set.contains(encoding)) {
                billingEventLogger2.eventSink = new BillingLogSink<>(factory.registry, encoding, appUtils, factory.settings);
            } else {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
            }
        } catch (Throwable unused) {
            // Catching every Throwable keeps construction from failing; the holder's initFailed
            // flag records the failure instead.
            billingEventLogger2.initFailed = true;
        }
        this.transportLogger = billingEventLogger2;
        this.clientInfo = clientInfo;
    }

    /**
     * Null events are ignored. Any Throwable while building or sending is logged under the
     * BillingLogger tag rather than rethrown.
     */
    public final void logEvent(@Nullable zzga event) {
        if (event != null) {
            try {
                zzhd builder = zzhe.zzy();
                builder.zzn(this.clientInfo);
                builder.zzl(event);
                this.transportLogger.logEvent((zzhe) builder.zzf());
            } catch (Throwable th) {
                zzb.zzl("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * Same flow as logEvent, except the error event is passed to the builder through zzm instead
     * of zzl.
     */
    public final void logErrorEvent(@Nullable zzge errorEvent) {
        if (errorEvent != null) {
            try {
                zzhd builder = zzhe.zzy();
                builder.zzn(this.clientInfo);
                builder.zzm(errorEvent);
                this.transportLogger.logEvent((zzhe) builder.zzf());
            } catch (Throwable th) {
                zzb.zzl("BillingLogger", "Unable to log.", th);
            }
        }
    }
}
