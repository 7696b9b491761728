/* Stand-in for GDT/Youlianghui's UnifiedBannerView (ad SDK not served by any registry): an empty view whose
   load never fills and reports onNoAD. */
package com.qq.e.ads.banner2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;
    private boolean destroyed;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    /**
     * Never fetches: this posts onNoAD with code 5004 on the main thread, where the SDK's loadAD
     * requests an ad.
     */
    public void loadAD() {
        if (listener == null || destroyed) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onNoAD(new AdError(5004, "No ad: the ad SDK is not available in this build"));
        });
    }

    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
