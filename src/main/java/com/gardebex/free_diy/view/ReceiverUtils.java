/*
 * Static wrappers over two platform calls. One registers a broadcast receiver that only senders
 * holding the Play billing broadcast permission can reach. The other overwrites a configuration's
 * color mode.
 */
package com.gardebex.free_diy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

public final class ReceiverUtils {
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // A null scheduler handler makes onReceive run on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
}
