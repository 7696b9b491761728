/*
 * Keeps NetworkMonitor's shared connected flag in step with system network callbacks. A new
 * network sets the flag. Only on a change from disconnected does it post a DispatchRunnable of
 * type 1 to the monitor's main handler. A lost network makes the code re-read the active network
 * to set the flag.
 */
package com.gardebex.free_diy.view;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        // getAndSet returns the old value, so repeated onAvailable calls while already connected
        // post nothing. Only a false-to-true change notifies.
        if (!networkMonitor.connected.getAndSet(true)) {
            networkMonitor.mainHandler.post(new DispatchRunnable(networkMonitor, 1));
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkMonitor networkMonitor = this.monitor;
        AtomicBoolean atomicBoolean = networkMonitor.connected;
        ConnectivityManager connectivityManager = null;
        // Losing one network does not mean the device is offline, because another may still be
        // active. The flag stays true when the active network is connected. No notification is
        // posted on loss.
        Object systemService = networkMonitor.appContext.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        }
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected();
            }
        }
        atomicBoolean.set(isConnected);
    }
}
