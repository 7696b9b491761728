/*
 * Two static wrappers: one registers a broadcast receiver with a flags argument, and one sets a
 * Paint's font variation settings string.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;

public final class ContextPaintUtils {

    public static void registerReceiverCompat(Context context, android.content.BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // i is passed as the flags argument of Context.registerReceiver.
        context.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static void setFontVariation(Paint paint, String str) {
        // The boolean returned by setFontVariationSettings is discarded.
        paint.setFontVariationSettings(str);
    }
}
