/*
 * Handles a tap in a NewColorActivity dialog by dismissing it. Non-premium users see a reward ad
 * first, whose placement depends on whether the reward is for DIY; premium subscribers skip the
 * ad.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivity.DialogDismissIfShowingCallback;
import com.gardebex.ad_common.CommonAdUmManager;

public final class InterstitialClickListener implements View.OnClickListener {

    public final NewColorActivity activity;
    public final boolean isDiyRewardAd;
    public final MaterialDialog dialog;

    public InterstitialClickListener(NewColorActivity activity, boolean isDiyRewardAd, MaterialDialog dialog) {
        this.activity = activity;
        this.isDiyRewardAd = isDiyRewardAd;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The placement name is picked from the flag for the ad request.
        final String rewardPlacement = isDiyRewardAd ? "Inter_diyReward" : "Inter_HomeProgressReward";

        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        // Built before the branch so the ad path and the premium path share the same dismiss
        // callback.
        DialogDismissIfShowingCallback callback = new DialogDismissIfShowingCallback(this.activity, this.dialog);

        if (!PremiumState.isPremiumSubscriber()) {
            CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
            companion.getInstance().showRewardAdWithFallback(this.activity, companion.getInstance().adService.getAdVersion(), callback, rewardPlacement);
        } else {
            callback.dismissIfShowing();
        }
    }
}
