/*
 * Callback subclass in which every override throws NullPointerException through throw null.
 * onStart and onStop first set the inherited started flag, so the flag changes before the throw.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.ConnectionResult;

public final class StubConnectionCallbacks extends ConnectionLifecycleCallback {
    @Override
    public final void onConnected() {
        throw null;
    }

    @Override
    public final void onStart() {
        started = true;
        throw null;
    }

    @Override
    public final void onStop() {
        started = false;
        throw null;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, int i) {
        throw null;
    }

    @Override
    public final void onDisconnected() {
        throw null;
    }
}
