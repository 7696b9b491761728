/*
 * Forwards the intent directly to Context.startForegroundService, adding no checks of its own.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
