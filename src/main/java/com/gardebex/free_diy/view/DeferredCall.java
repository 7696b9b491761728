/*
 * Runnable that holds a target, an int index and a payload, and when run forwards all three to one
 * of two static methods chosen by kind. Kind 0 casts the target to the activity result registry
 * and the payload to ActivityResultContract.SynchronousResult. Every other kind casts the target
 * to DeviceProfileWriter and passes the payload uncast.
 */
package com.gardebex.free_diy.view;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public DeferredCall(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if a kind 0 caller passes any other
                // payload type.
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) this.payload;
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) this.target, this.index, synchronousResult);
                return;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.index, this.payload);
                return;
        }
    }
}
