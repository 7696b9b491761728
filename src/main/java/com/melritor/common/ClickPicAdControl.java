/*
 * Decides when an interstitial ad may show after a picture click, from a click counter and two
 * times held in shared static fields. increaseCountToShowAd moves the counter forward but stops it
 * at a trigger value (5, 9, 15, 21, and every 6 after 9); onAdDisplayed then moves it past the
 * trigger and records the time, and isToShowCP checks both.
 */
package com.melritor.common;

public class ClickPicAdControl {
    // 点击图片广告，是否应该弹出插屏广告
    public static long sMainAtyCreateTime = System.currentTimeMillis();
    public static long sLastTimeShowCP = System.currentTimeMillis();
    public static int sClickPicCountToShowAd = 1;

    public static synchronized void init() {
        sMainAtyCreateTime = System.currentTimeMillis();
        sLastTimeShowCP = System.currentTimeMillis();
        sClickPicCountToShowAd = 1;
    }

    public static synchronized void onAdDisplayed() {
        sLastTimeShowCP = System.currentTimeMillis();
        sClickPicCountToShowAd++;
    }

    public static synchronized void increaseCountToShowAd() {
        if (sClickPicCountToShowAd == 5 || sClickPicCountToShowAd == 9
                || (sClickPicCountToShowAd > 9 && (sClickPicCountToShowAd - 9) % 6 == 0)) {
        } else {
            sClickPicCountToShowAd++;
        }
    }

    public static synchronized boolean isToShowCP() {
        long currentTime = System.currentTimeMillis();
        // Once more than 30 minutes (1,800,000 ms) have passed since sMainAtyCreateTime, the
        // counter is ignored and only a gap of at least 60 seconds since the last ad counts.
        if (currentTime - sMainAtyCreateTime > 30 * 60 * 1000) {
            return currentTime - sLastTimeShowCP >= 60 * 1000;
        }
        return sClickPicCountToShowAd == 5 || sClickPicCountToShowAd == 9
                //9以后每6次显示一次
                || (sClickPicCountToShowAd > 9 && (sClickPicCountToShowAd - 9) % 6 == 0)
                || currentTime - sLastTimeShowCP >= 60 * 1000;
    }

    public static int getsClickPicCountToShowAd() {
        return sClickPicCountToShowAd;
    }
}
