/*
 * Runnable with two jobs chosen by the constructor that built it. Mode 0 logs a purchase event for
 * a fixed billing result through the billing client wrapper, then passes the same result to the
 * purchase handler. Mode 1 installs an event listener as the measurement manager's event
 * interceptor after the manager's thread and initialization checks.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class TaskRunnable3 implements Runnable {
    /**
     * 0 comes from the billing constructor and 1 from the measurement one; run treats every value
     * other than 0 like 1.
     */
    public final int mode;
    public final Object owner;
    public final Object argument;

    public TaskRunnable3(BillingClientWrapper argument, PurchaseResultHandler owner) {
        this.mode = 0;
        this.argument = argument;
        this.owner = owner;
    }

    public TaskRunnable3(AppMeasurementDynamiteService owner, EventListener2 argument) {
        this.mode = 1;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.argument;
                com.android.billingclient.api.BillingResult result = com.android.billingclient.api.b.l;
                billingClientWrapper.logBillingEvent(BillingLogFactory.createPurchaseLog(24, 9, result));
                ((PurchaseResultHandler) this.owner).onBillingResult(result, zzai.zzk());
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.owner;
                EventListener2 eventListener2 = (EventListener2) this.argument;
                MeasurementManager measurementManager = appMeasurementDynamiteService.a.measurementManager;
                NullChecks.checkNotNull(measurementManager);
                measurementManager.checkThread();
                measurementManager.checkInitialized();
                EventInterceptor interceptor = measurementManager.eventInterceptor;
                // Setting the same listener again is allowed. A different listener passes
                // checkState only while the field is null; otherwise checkState fails with the
                // message shown.
                if (eventListener2 != interceptor) {
                    Preconditions.checkState(interceptor == null, "EventInterceptor already set.");
                }
                measurementManager.eventInterceptor = eventListener2;
                return;
        }
    }
}
