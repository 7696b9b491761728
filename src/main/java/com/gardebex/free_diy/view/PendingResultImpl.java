/*
 * Tracks one pending Google API result under a shared lock. Results arrive through onResult; when
 * the status's f0 returns false, the status is stored and the result is released. then() chains a
 * follow-up result bound to the same weak client reference. The handler runs on the client's
 * looper, or on the main looper if the client is already gone.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class PendingResultImpl<R extends ApiResult> extends TransformedResultBase<R> implements ResultListener<R> {

    @Nullable
    public PendingResultImpl next;

    @Nullable
    public CallbackEntry callback;
    /**
     * The monitor that guards next, callback and status; each method that writes them synchronizes
     * on it.
     */
    public final Object lock;

    @Nullable
    public Status status;
    public boolean isDelivered;
    /**
     * Held weakly so this object does not keep the client alive, so every get on it may return
     * null.
     */
    public final WeakReference clientRef;
    public final ResultHandler handler;

    public PendingResultImpl(WeakReference weakReference) {
        this.next = null;
        this.callback = null;
        this.lock = new Object();
        this.status = null;
        this.isDelivered = false;
        Preconditions.checkNotNull(weakReference, "GoogleApiClient reference must not be null");
        this.clientRef = weakReference;
        ApiClient client = (ApiClient) weakReference.get();
        this.handler = new ResultHandler(this, client != null ? client.getLooper() : Looper.getMainLooper());
    }

    public static final void releaseResult(ApiResult result) {
        // Only ReleasableResult instances are released, and a RuntimeException thrown by release
        // is caught so it never reaches the caller.
        if (result instanceof ReleasableResult) {
            try {
                ((ReleasableResult) result).release();
                return;
            } catch (RuntimeException unused) {
                "Unable to release ".concat(String.valueOf(result));
                return;
            }
        }
    }

    @Override
    public final void onResult(ApiResult result) {
        synchronized (this.lock) {
            if (result.getStatus().f0()) {
                ApiClient client = (ApiClient) this.clientRef.get();
            } else {
                // deliverStatus locks the same monitor again. Java monitors are reentrant, so the
                // nested lock does not deadlock.
                deliverStatus(result.getStatus());
                releaseResult(result);
            }
        }
    }

    @NonNull
    public final PendingResultImpl then(@NonNull ResultMapper resultMapper) {
        synchronized (this.lock) {
            Preconditions.checkState(true, "Cannot call then() twice.");
            // The new result shares this result's weak client reference and becomes the next link.
            PendingResultImpl pendingResultImpl = this.next = new PendingResultImpl<>(this.clientRef);
            notifyIfReady();
            return pendingResultImpl;
        }
    }

    public final void setResultCallback(CallbackEntry callbackEntry) {
        synchronized (this.lock) {
            this.callback = callbackEntry;
            notifyIfReady();
        }
    }

    public final void deliverStatus(Status status) {
        synchronized (this.lock) {
            this.status = status;
            onStatusSet(status);
        }
    }

    public final void notifyIfReady() {
    }

    public final void onStatusSet(Status status) {
        synchronized (this.lock) {
            ApiClient client = (ApiClient) this.clientRef.get();
        }
    }
}
