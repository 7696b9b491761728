/*
 * Connection-result callback for a TaskRegistry. On failure it either hands off to the registry's
 * local fallback or reports the result and notifies onConnectionFailed. On success it reports
 * RESULT_SUCCESS.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class FallbackConnectionListener extends ConnectionResultCallback {
    public final TaskRegistry service;

    @BinderThread
    public FallbackConnectionListener(TaskRegistry taskRegistry, int i) {
        super(taskRegistry, i, null);
        this.service = taskRegistry;
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        TaskRegistry taskRegistry = this.service;
        // When fallback is enabled and TaskRegistry.zzo returns true, the failure is routed to zzk
        // with code 16 and is not reported.
        if (taskRegistry.enableLocalFallback() && TaskRegistry.zzo(taskRegistry)) {
            TaskRegistry.zzk(taskRegistry, 16);
            return;
        }
        taskRegistry.zzc.reportResult(connectionResult);
        taskRegistry.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean handleSuccess() {
        this.service.zzc.reportResult(ConnectionResult.RESULT_SUCCESS);
        // Returning true marks the success as handled.
        return true;
    }
}
