/*
 * Reports whether an active network exists and is marked available.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    /**
     * 检测当前是否有可用的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // Starts as false, so a null context, a missing connectivity service or no active network
        // all return false.
        boolean bIsAvailable = false;
        if (context != null) {
            ConnectivityManager mgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgr != null) {
                NetworkInfo info = mgr.getActiveNetworkInfo();
                // Requires both a non-null active network and isAvailable() to be true.
                if (info != null && info.isAvailable()) {
                    bIsAvailable = true;
                }
            }
        }
        return bIsAvailable;
    }
}
