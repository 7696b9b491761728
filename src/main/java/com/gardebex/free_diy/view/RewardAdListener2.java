/*
 * Wraps a bonus reward ad listener. Opened, earned and closed events go to the delegate. Loaded
 * and opened events are also counted in Umeng analytics when isAdCn reports true. After each
 * close, it asks the lock manager to load the next bonus reward ad for the same activity.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import androidx.fragment.app.FragmentActivity;

import com.melritor.lock_new.base.LockFunctionManager;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.ad_common.CommonAdUmManager;

public final class RewardAdListener2 extends AdPageCallback {
    public final BonusAdListener delegate;
    public final LockFunctionManager lockManager;
    public final FragmentActivity activity;

    public RewardAdListener2(BonusAdListener delegate, LockFunctionManager lockManager, FragmentActivity activity) {

        this.delegate = delegate;
        this.lockManager = lockManager;
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
        // The loaded event is not passed to the delegate; it only records ad_request.
        if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
            MobclickAgent.onEvent(MyApp.getContext(), "ad_request");
        }

    }

    @Override
    public void onRewardedAdOpened() {
        this.delegate.onRewardedAdOpened();
        if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
            MobclickAgent.onEvent(MyApp.getContext(), "ad_request_success");
        }

    }

    @Override
    public void onUserEarnedReward() {
        this.delegate.onUserEarnedReward();
    }

    @Override
    public void onRewardedAdClosed() {
        this.delegate.onRewardedAdClosed();
        this.lockManager.loadBonusRewardAd(this.activity, true);
    }
}
