package com.gardebex.free_diy.view;

import android.view.View;

import com.gardebex.ad_cn.activity.WeChatShareActivity;

/**
 * Click listener of the ad module's screens; kind selects the action (3: the WeChat share screen's
 * back button closes it).
 */
public final class WeChatShareBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public WeChatShareBackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ((WeChatShareActivity) target).finish();
        }
    }
}
