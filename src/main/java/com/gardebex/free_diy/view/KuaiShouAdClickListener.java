/*
 * Click handler that logs the click and launches an ad display from the top activity of
 * ActivityStack. It does nothing when no activity is on top or the top one is already destroyed.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.gardebex.ad_cn.AdDisplayHelper;

public final class KuaiShouAdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppLogger.i("zjx", "KUAI_SHOU click");
        Activity top = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();

        if (top != null) {
            if (!top.isDestroyed()) {
                AdDisplayHelper.launchKuaiShou(top);
            }
        }
    }
}
