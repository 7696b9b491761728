package com.gardebex.free_diy.view;

import android.app.Activity;

/**
 * Ad stand-in: a loaded interstitial, handed to AdLoadListener.onLoaded and shown from the
 * colouring screen. Ads never fill here: it is never ready, and show() reports a failed load so
 * the callers' no-ad branches run.
 */
public class InterstitialAd {

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity, AdPageCallback callback) {
        // No ad to show: the callback hears a failed load (a guess at the no-fill path).
        if (callback != null) {
            callback.onRewardedAdFailedToLoad();
        }
    }
}
