package com.gardebex.free_diy.view;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Named analytics events, with or without one value, sent through the promote Analytics.
 */
public class Analytics2 {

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
}
