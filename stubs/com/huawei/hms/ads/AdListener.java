/* Stand-in for Huawei HMS Ads' AdListener (ad SDK not served by any registry). */
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
