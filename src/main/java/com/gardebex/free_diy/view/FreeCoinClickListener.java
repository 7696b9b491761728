package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;

/**
 * Click on a free-coin button of MineFragment: lets the ad manager take the click, which shows
 * the reward dialog for free coins (as ClickHandler8 kind 1 does).
 */
public final class FreeCoinClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public FreeCoinClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity == null) {
            return;
        }
        CommonAdUmManager.Companion.getInstance().setClickListener(activity,
                v -> LockRewardHelperKt.showDefaultRewardDialog(new LockFunctionManager(), new FreeCoinAdListener(activity)), false);
    }
}
