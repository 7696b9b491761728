/*
 * Click handler that logs the click and passes the top activity from ActivityStack to
 * AdDisplayHelper.handleQqClick.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

public final class QqClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LogUtils.i("zjx", "QQ click");
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Skipped when there is no top activity or when it is already destroyed.
        if (activity != null && !activity.isDestroyed()) {
            com.gardebex.ad_cn.AdDisplayHelper.handleQqClick(activity);
        }
    }
}
