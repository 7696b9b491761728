/*
 * Adapts a ConnectionFailureSink to TaskRegistry.ConnectionFailedListener by passing each
 * connection failure result to that sink, unchanged.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedForwarder implements TaskRegistry.ConnectionFailedListener {
        public final ConnectionFailureSink delegate;

        /**
         * The delegate is stored as given, so a null one fails only when the first failure
         * arrives.
         */
        public ConnectionFailedForwarder(ConnectionFailureSink delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            this.delegate.handleFailure(connectionResult);
        }
    }
