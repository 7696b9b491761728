/*
 * On click, opens the share activity from the activity on top of ActivityStack, doing nothing when
 * there is none or it is already destroyed.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gardebex.ad_cn.activity.WeChatShareActivity;

public final class OpenWeChatShareListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if(topActivity != null && !topActivity.isDestroyed()) {
            topActivity.startActivity(new Intent(topActivity, WeChatShareActivity.class));
        }
    }
}
