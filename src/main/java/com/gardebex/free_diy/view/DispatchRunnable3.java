/*
 * Runnable that performs one of two deferred actions chosen by kind, casting target and argument
 * to the types that action needs.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DispatchRunnable3 implements Runnable {

    public final Object target;

    public final int kind;
    public final Object argument;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 is the one CallbackDispatcher posts: it calls that dispatcher's listener with
            // the task while holding the dispatcher's lock.
            case 0:
                synchronized (((CallbackDispatcher) this.target).lock) {
                    ((CallbackDispatcher) this.target).listener.onComplete((ResultCallback) this.argument);
                }
                return;
            // Any other kind treats target as the measurement service and sends its runtime's
            // enabled flag back through the callback reporter.
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                CallbackReporter reporter = appMeasurementDynamiteService.a.callbackReporter;
                MeasurementRuntime.checkActive(reporter);
                MeasurementRuntime runtime = appMeasurementDynamiteService.a;
                // A null enabled flag is reported as false.
                boolean z = runtime.enabled != null && runtime.enabled.booleanValue();
                reporter.sendBoolean((zzcf) this.argument, z);
                return;
        }
    }
}
