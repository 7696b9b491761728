/*
 * On click, starts WeChatShare1Activity from whichever activity is on top of the stack.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gardebex.ad_cn.activity.WeChatShare1Activity;

public final class WeChatShareClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View view) {
        Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        // The click does nothing when there is no top activity or it has already been destroyed,
        // so the intent is only started from a live activity.
        if(topActivity != null && !topActivity.isDestroyed()){
            topActivity.startActivity(new Intent(topActivity, WeChatShare1Activity.class));
        }
    }
}
