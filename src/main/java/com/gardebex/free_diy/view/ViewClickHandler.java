/*
 * Click listener that routes by an integer kind to one of six actions on its target. These are
 * showing the policy screen from settings, leaving the DIY canvas, hiding the share preview,
 * showing the DIY second reward, offering a town coin-pack reward dialog, or sharing a drawable
 * image and finishing the share activity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.no.color.cn.R;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.TownCoinPackAdListener;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareOneFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_cn.AdDisplayHelper;
import com.gardebex.ad_cn.activity.WeChatShareActivity;

public final class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 select the explicit branches and any other value falls to the default; in
        // each branch the target must match the cast type or the click throws a
        // ClassCastException.
        switch (this.kind) {
            case 0 -> {
                PolicyNavigator.show((SettingActivity) this.target);
            }
            case 1 -> {
                DiyActivity activity = (DiyActivity) this.target;

                AnalyticsEvents.logEvent("canvas_click", "exit");
                activity.onBackPressed();
            }
            case 2 -> {
                BaseDiyShareMultiFragment fragment = (DiyShareOneFragment) this.target;

                fragment.getShareActivity().hidePreview();
            }
            case 3 -> {
                NewColorActivity activity = (NewColorActivity) this.target;

                NewColorActivity.showDiySecondRewardDefault(activity);
            }
            case 4 -> {
                TownActivity activity = (TownActivity) this.target;

                LockRewardHelperKt.showDefaultRewardDialog(activity.lockManager, new TownCoinPackAdListener(activity));
            }
            default -> {
                WeChatShareActivity activity = (WeChatShareActivity) this.target;

                AdDisplayHelper.shareImage(1, R.drawable.we_chat_qr_2, activity);
                // finishShare is called only after the shareImage call has been issued on the same
                // activity.
                AdDisplayHelper.finishShare(activity);
            }
        }
    }

    /**
     * Argument order is target then kind, the reverse of ViewClickDispatcher's constructor.
     */
    public ViewClickHandler(Object arg, int i) {
        this.kind = i;
        this.target = arg;
    }

    public final int kind;
    public final Object target;
}
