package com.melritor.ui.view;

/**
 * Event logging of the guide and lock dialogs, sent through the app's analytics.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(String eventId) {
        com.obdatra.app.lib.promote.Analytics.sendEvent(eventId);
    }

    public static void logSimpleEvent(String eventId) {
        com.obdatra.app.lib.promote.Analytics.sendEvent(eventId);
    }

    public static void logEventWithValue(String eventId, String value) {
        com.obdatra.app.lib.promote.Analytics.sendEvent(eventId, value);
    }
}
