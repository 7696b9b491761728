/* Stand-in for GDT/Youlianghui's UnifiedInterstitialAD (ad SDK not served by any registry): never fills; a load
   reports onNoAD, and it is never valid to show. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private ADRewardListener rewardListener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public void loadFullScreenAD() {
        if (listener == null || destroyed) return;
        onMain(() -> {
            if (!destroyed) listener.onNoAD(noAdError());
        });
    }

    public boolean isValid() {
        return false;
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
        rewardListener = null;
    }
}
