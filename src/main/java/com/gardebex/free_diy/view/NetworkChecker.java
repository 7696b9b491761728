/*
 * Reports whether the device currently has a connected active network, reading the system
 * connectivity service through the host's context.
 */
package com.gardebex.free_diy.view;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends BaseComponent {

    public NetworkChecker(ComponentHost host) {
        super(host);
    }

    @Override
    public final void onDestroy() {
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService("connectivity");
        NetworkInfo active = null;
        if (connectivityManager != null) {
            // A SecurityException, for example when the app lacks network-state permission, counts
            // as no connection rather than propagating.
            try {
                active = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        return active != null && active.isConnected();
    }
}
