/* Stand-in for GDT/Youlianghui's SplashAD (ad SDK not served by any registry): never fills; a fetch reports onNoAD. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        if (listener != null) onMain(() -> listener.onNoAD(noAdError()));
    }

    /** Shows a fetched ad in the container; never reached here, as no ad is ever fetched. */
    public void showAd(ViewGroup container) {
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchAdOnly();
    }
}
