package com.obdatra.app.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ClassName NetworkHelper
 * description 网络判断帮助类
 */

public class NetworkHelper {

    /**
     * 判断ConnectivityManager网络连接状态
     * @param context Context Object
     * @return true/false
     */
    public static boolean isNetworkConnected(Context context) {
        // True only with a non-null context, a ConnectivityManager, and an active network reported
        // as connected. Every other case returns false.
        boolean bRet = false;
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    bRet = true;
                }
            }
        }
        return bRet;
    }
}
