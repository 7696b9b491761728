/*
 * Runnable that picks one of two actions by kind. Kind 0 reports a ConnectionResult built from 4
 * to the sign-in client of a SignInCallbacks target. Any other kind clears the listener of a
 * SessionOwner's MeasurementServiceManager and then flushes it.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.ConnectionResult;

public final class SignInTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of ClaimGemTaskTask's kind-first
     * constructor.
     */
    public SignInTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SignInCallbacks signInCallbacks = (SignInCallbacks) this.target;
                signInCallbacks.signInClient.onConnectionResult(new ConnectionResult(4));
                break;
            default:
                SessionOwner sessionOwner = (SessionOwner) this.target;
                MeasurementServiceManager measurementServiceManager = sessionOwner.task;
                // The listener is set to null before flush runs, so it is already detached during
                // the flush.
                measurementServiceManager.listener = null;
                measurementServiceManager.flush();
                break;
        }
    }
}
