package com.gardebex.free_diy.view;

import android.view.View;

import com.gardebex.ad_cn.activity.PolicyActivity;

/**
 * Click listener of the ad module's screens; kind selects the action (1: the policy screen's back
 * button closes it).
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((PolicyActivity) target).finish();
        }
    }
}
