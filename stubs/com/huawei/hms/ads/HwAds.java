/* Stand-in for Huawei HMS Ads' HwAds (ad SDK not served by any registry): init only; the stand-in ads never fill. */
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
