package com.gardebex.free_diy.view;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdatra.app.lib.promote.Analytics;

/**
 * Named analytics events, with or without one value, sent through the promote Analytics.
 */
public class AnalyticsEvents {

    public static void logEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void logEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logEventWithParam(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logEventValue(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void onEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void onEventValue(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logParamEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void logEventWithValue(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void onEvent(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void track(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    public static void c(String event, String value) {
        Analytics.sendEvent(event, value);
    }

    /** A picture path as the "category_name" value the picture events carry. */
    public static String picParams(String path) {
        return com.gardebex.free_diy.view.Analytics.extractParentDir(path) + "_" + com.gardebex.free_diy.view.Analytics.extractFileName(path);
    }

    /**
     * Sends the bundle's keys as the parameters of one Firebase event (the town events carry
     * town_name and town_action). Dropped like the other events while debugging or before initUM.
     */
    public static void logBundle(Bundle bundle) {
        if (Analytics.sEnableDebug || Analytics.aAppContext == null) {
            return;
        }
        if (Analytics.mFirebaseAnalytics == null) {
            Analytics.mFirebaseAnalytics = FirebaseAnalytics.getInstance(Analytics.aAppContext.getApplicationContext());
        }
        Analytics.mFirebaseAnalytics.logEvent("town", bundle);
    }
}
