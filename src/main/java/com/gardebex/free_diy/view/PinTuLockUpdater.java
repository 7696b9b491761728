package com.gardebex.free_diy.view;

/**
 * Counting of home banner taps: every banner's click handler reports the banner's name (its image
 * path, or the fixed name of a built-in banner) here before doing its own work.
 */
public final class PinTuLockUpdater {

    public static void onBannerClick(String bannerName) {
        AnalyticsHelper.logEvent("home_banner_click", bannerName);
    }

    /**
     * Records that the jigsaw at path now has lock index index (its next piece unlocked).
     */
    public static void update(int index, String path) {
        AppLogger.i("", "pinTu unlock next piece index = " + index + " path = " + path);
    }
}
