/*
 * Reports connectivity by asking the system ConnectivityManager for its active network, through
 * the app-wide context from MyApp; a missing context, manager or active network all count as
 * offline, so callers only ever get false, never an exception.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melritor.MyApp;

/** Answers whether the device has a connected network now. */
public final class NetworkStateChecker {
    public boolean isAvailable() {
        Context context = MyApp.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
