/*
 * Logs a Weibo click, then opens Weibo through the ad helper from whichever activity is on top of
 * the app's activity stack.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.gardebex.ad_cn.AdDisplayHelper;

/**
 * Opens Weibo from the current top activity on click.
 */
public final class WeiboClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AndroidLogger.i("dev", "WEI_BO click");
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        // Nothing is opened when no activity is on top or that activity is already destroyed.
        if (topActivity == null || topActivity.isDestroyed()) {
            return;
        }
        AdDisplayHelper.openWeibo(topActivity);
    }
}
