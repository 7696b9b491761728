/* Stand-in for GDT/Youlianghui's LiteAbstractAD (ad SDK not served by any registry): the base of the stand-in ads,
   which never fill; failures reach the listener on the main thread. */
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public abstract class LiteAbstractAD {
    public static final int NO_AD_CODE = 5004;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected static AdError noAdError() {
        return new AdError(NO_AD_CODE, "No ad: the ad SDK is not available in this build");
    }

    protected static void onMain(Runnable r) {
        MAIN.post(r);
    }

    /** No ad was ever loaded, so there is no price. */
    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }
}
