/*
 * Adapts ConnectionHooks callbacks onto a ConnectionFailedCallbacks listener, passing suspension
 * causes on unchanged and reporting a connection without its extras bundle.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConnectionCallbacksAdapter implements TaskRegistry.ConnectionHooks {
    public final ConnectionFailedCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectionFailedCallbacks listener) {
        this.callbacks = listener;
    }

    @Override // com.gardebex.free_diy.view.TaskRegistry.ConnectionHooks
    public final void onConnectionSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }

    @Override // com.gardebex.free_diy.view.TaskRegistry.ConnectionHooks
    public final void onConnected(@Nullable Bundle extras) {
        this.callbacks.onConnected();
    }
}
