/*
 * Binder stub for the status callback interface that passes its descriptor string to the
 * superclass and keeps the holder that receives a Status.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BaseBinder.Stub {

    public final ResultHolder<Status> resultHolder;

    public StatusCallbackStub(@NonNull ResultHolder<Status> resultHolder) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.resultHolder = resultHolder;
    }
}
