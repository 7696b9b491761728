/*
 * Deprecated base type for an API client. Each of its six methods (enqueue, execute, connect,
 * disconnect, getContext, getLooper) throws UnsupportedOperationException here, so any working
 * behavior must come from a subclass override. A static weak-keyed set is shared by all users, and
 * two nested deprecated interfaces re-expose the connection and connection-failure callback types
 * under legacy names.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClientBase {
    /**
     * Backed by a WeakHashMap, so an entry disappears once nothing else references the element.
     */
    public static final Set weakSet = Collections.newSetFromMap(new WeakHashMap<>());

    @ResultIgnorabilityUnspecified
    @NonNull
    public <A extends ApiSpec.AnyClient, R extends ApiResult, T extends com.google.android.gms.common.api.internal.a_2<R, A>> T enqueue(@NonNull T t) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public <A extends ApiSpec.AnyClient, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T execute(@NonNull T t) {
        throw new UnsupportedOperationException();
    }

    public void connect() {
        throw new UnsupportedOperationException();
    }

    public void disconnect() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public interface LegacyConnectionCallbacks extends ConnectionCallbacks {
    }

    @Deprecated
    public interface LegacyConnectionFailedCallbacks extends ConnectionFailedListener {
    }
}
