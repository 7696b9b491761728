package com.melritor.common;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Events whose callers pass only codes, enum values and names. Nothing in the code maps those to
 * event names, so each is sent under its own method name with what the caller passed as the label.
 */
public class AnalyticsManager4 {

    public enum SettingColoringItem {
        sliding, sound, highlight, doubleClick, preview, moveFingers, vibrate, animation, wrongNumber, nightMode
    }

    public static void f(int code) {
        Analytics.sendEvent("f", String.valueOf(code));
    }

    public static void logEvent(int code) {
        Analytics.sendEvent("logEvent", String.valueOf(code));
    }

    public static void c(SettingColoringItem item, boolean on) {
        Analytics.sendEvent("c", item.name() + "_" + on);
    }

    public static void logSettingChange(SettingColoringItem item, boolean on) {
        Analytics.sendEvent("logSettingChange", item.name() + "_" + on);
    }

    public static void reportHideSwitch(int index, boolean on) {
        Analytics.sendEvent("reportHideSwitch", index + "_" + on);
    }

    public static void logPageChange() {
        Analytics.sendEvent("logPageChange");
    }

    public static void logPageSwitch() {
        Analytics.sendEvent("logPageSwitch");
    }

    public static void logShareEvent(Object shareMode) {
        Analytics.sendEvent("logShareEvent", String.valueOf(shareMode));
    }

    public static void trackTownUnlock(String town, boolean hasRequest) {
        Analytics.sendEvent("trackTownUnlock", town + "_" + hasRequest);
    }

    public static void trackTownOpen(String town) {
        Analytics.sendEvent("trackTownOpen", town);
    }

    public static void logTownClick(String town, boolean unlocked) {
        Analytics.sendEvent("logTownClick", town + "_" + unlocked);
    }
}
