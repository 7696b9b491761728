package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.gardebex.ad_cn.AdDisplayHelper;
import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.FeedBackFragment;

/**
 * Routes a click by kind: 1 is the settings row that offers free coins for watching an ad; 3 is
 * the daily bonus screen's gashapon entry, which opens the gashapon dialog; any other kind is the
 * copy button of the WeChat account screen, or, with the feedback start page (FeedBackFragment)
 * as target, one of its entries, which opens the page of the clicked entry.
 */
public final class ClickHandler8 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler8(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FragmentActivity activity = (FragmentActivity) target;
            CommonAdUmManager.holder.getInstance().setClickListener(activity,
                    v -> LockRewardHelperKt.showDefaultRewardDialog(new LockFunctionManager(), new FreeCoinAdListener(activity)), false);
        } else if (kind == 3) {
            DailyBonusActivity activity = (DailyBonusActivity) target;
            DailyBonusActivity.showGashaponDialog(activity, activity.lockManager, null);
        } else if (target instanceof FeedBackFragment) {
            // the app entry and the usage entry each open their page of the feedback navigation
            int id = view.getId();
            if (id == ViewIds.feedback_app) {
                NavHostFragment.findNavController((FeedBackFragment) target).navigate(ViewIds.feedback_to_app);
            } else if (id == ViewIds.feedback_usage) {
                NavHostFragment.findNavController((FeedBackFragment) target).navigate(ViewIds.feedback_to_usage);
            }
        } else {
            AdDisplayHelper.openWeChat((Activity) target, "wx_sample_account");
        }
    }
}
