/*
 * Click handler that logs the tap and opens Douyin through the ad helper from the current top
 * activity.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.gardebex.ad_cn.AdDisplayHelper;

public final class DouyinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AndroidLogger.i("dev", "DOU_YIN click");
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        // A missing or destroyed activity can't host the launch, so the click is dropped.
        if (topActivity == null || topActivity.isDestroyed()) {
            return;
        }
        AdDisplayHelper.openDouyin(topActivity);
    }
}
