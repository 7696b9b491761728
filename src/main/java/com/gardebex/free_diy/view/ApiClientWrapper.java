/*
 * Presents an existing ApiClientImpl through the ApiClientBase interface. Calls are passed to the
 * wrapped client's enqueueCall with a mode flag, and looper and context are read from its fields.
 * connect and disconnect do nothing.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiClientWrapper extends ApiClientBase {
    @NotOnlyInitialized
    public final ApiClientImpl client;

    public ApiClientWrapper(ApiClientImpl apiClient) {
        this.client = apiClient;
    }

    @Override
    public final <A extends ApiSpec.AnyClient, R extends ApiResult, T extends com.google.android.gms.common.api.internal.a_2<R, A>> T enqueue(@NonNull T t) {
        this.client.enqueueCall(0, t);
        return t;
    }

    @Override
    public final <A extends ApiSpec.AnyClient, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T execute(@NonNull T t) {
        this.client.enqueueCall(1, t);
        return t;
    }

    @Override
    public final Looper getLooper() {
        return this.client.looper;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final Context getContext() {
        return this.client.context;
    }
}
