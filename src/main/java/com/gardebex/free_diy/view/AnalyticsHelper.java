package com.gardebex.free_diy.view;

import android.os.Looper;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Analytics events sent through the promote Analytics, and a main-thread check.
 */
public class AnalyticsHelper {

    public static void logEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void logEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void onEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logParamEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
