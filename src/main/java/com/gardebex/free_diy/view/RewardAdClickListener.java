/*
 * Click handler for a reward dialog. Premium subscribers get the dialog dismissed directly.
 * Everyone else is shown a reward ad, and the ad manager receives the dismiss callback and a
 * placement name chosen by whether this is the DIY reward.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivity.DialogDismissCallback;
import com.gardebex.ad_common.CommonAdUmManager;

public final class RewardAdClickListener implements View.OnClickListener {
    public final NewColorActivity activity;
    public final boolean isDiyReward;
    public final MaterialDialog dialog;

    public RewardAdClickListener(NewColorActivity newColorActivity, boolean isDiyReward, MaterialDialog materialDialog) {
        this.activity = newColorActivity;
        this.isDiyReward = isDiyReward;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity newColorActivity = this.activity;
        boolean diyReward = this.isDiyReward;
        MaterialDialog materialDialog = this.dialog;
        String placement = "Inter_diyReward";
        // The DIY reward placement is used unless isDiyReward is false, in which case the
        // home-progress placement is used instead.
        if (!diyReward) {
            placement = "Inter_HomeProgressReward";
        }
        DialogDismissCallback dialogDismissCallback = new DialogDismissCallback(materialDialog);
        // Subscribers skip the ad entirely: the callback's dismiss runs at once and onClick
        // returns.
        if (PremiumState.isPremiumSubscriber()) {
            dialogDismissCallback.dismiss();
            return;
        }
        CommonAdUmManager.InstanceHolder instanceHolder = CommonAdUmManager.holder;
        // The ad version is read from the manager's own ad service.
        instanceHolder.getInstance().showRewardAdWithFallback(newColorActivity, instanceHolder.getInstance().adService.getAdVersion(), dialogDismissCallback, placement);
    }
}
