/* Stand-in for Huawei HMS Ads' SplashView (ad SDK not served by any registry): an empty layout that never
   shows an ad. */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.RelativeLayout;

public class SplashView extends RelativeLayout {
    public SplashView(Context context) {
        super(context);
    }

    public void destroyView() {
        removeAllViews();
    }
}
