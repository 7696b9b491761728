/*
 * Receives reward video ad events from the ad SDK and forwards them to page callbacks. Load
 * success and load failure go to the callback given at construction. Show and reward events go to
 * whichever callback the RewardAdHolder holds when they arrive. Both close and error end in
 * CnYouLHAdService.finishRewardAd, with true after a close and false after an error.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.gardebex.ad_cn_youlianghui.CnYouLHAdService;

import java.util.Map;

import kotlin.Pair;

public final class CnRewardVideoListener implements RewardVideoADListener {
    public final String adTag;
    public final CnYouLHAdService adService;
    public final AdPageCallback callback;
    public final FragmentActivity context;
    /**
     * Shared with the ad service: its ad is read on load and its adCallback on show and reward, so
     * the values seen can differ from one event to the next.
     */
    public final RewardAdHolder holder;
    // Ensures the close handling runs only once
    public boolean rewardPending = true;

    public CnRewardVideoListener(String adTag, AdPageCallback adPageCallback, RewardAdHolder rewardAdHolder, CnYouLHAdService cnYouLHAdService, FragmentActivity fragmentActivity) {
        this.adTag = adTag;
        this.callback = adPageCallback;
        this.holder = rewardAdHolder;
        this.adService = cnYouLHAdService;
        this.context = fragmentActivity;
    }

    @Override
    public void onADLoad() {
        AndroidLogger.logTagged("adlog_cn_yLH", this.adTag + " Reward onADReceive");
        this.callback.onRewardedAdLoaded();
        LiteAbstractAD ad = this.holder.ad;
        // A win notification is sent only for a positive eCPM, using that eCPM as the expected
        // cost price. For example, an eCPM of 150 sends expectCostPrice=150, while an eCPM of 0 or
        // a missing ad sends nothing.
        if (ad != null && ad.getECPM() > 0) {
            ad.sendWinNotification(kotlin.collections.MapsKt.mapOf(new Pair<>("expectCostPrice", Integer.valueOf(ad.getECPM()))));
        }
    }

    @Override
    public void onVideoCached() {
        AndroidLogger.logTagged("adlog", this.adTag + " onVideoCached");
    }

    @Override
    public void onADShow() {
        AndroidLogger.logTagged("adlog", this.adTag + " onADShow");
        AdPageCallback adPageCallback = this.holder.adCallback;
        // When the holder has no callback attached, the show event is only logged.
        if (adPageCallback != null) {
            adPageCallback.onRewardedAdOpened();
        }
    }

    @Override
    public void onADExpose() {
        AndroidLogger.logTagged("adlog", this.adTag + " onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        AndroidLogger.logTagged("adlog", this.adTag + " onReward");
        AdPageCallback adPageCallback = this.holder.adCallback;
        // The reward is forwarded only if a holder callback exists at that moment; otherwise it is
        // logged and dropped.
        if (adPageCallback != null) {
            adPageCallback.onUserEarnedReward();
        }
    }

    @Override
    public void onADClick() {
        AndroidLogger.logTagged("adlog", this.adTag + " onADClick");
    }

    @Override
    public void onVideoComplete() {
        AndroidLogger.logTagged("adlog", this.adTag + " onVideoComplete");
    }

    @Override
    public void onADClose() {
        if (this.rewardPending) {
            // Cleared before finishing, so a repeated close callback returns immediately without
            // logging or calling finishRewardAd again.
            this.rewardPending = false;
            AndroidLogger.logTagged("adlog_cn_yLH", this.adTag + " cnRewardAd onADClosed " + this.holder);
            CnYouLHAdService.finishRewardAd(this.adService, this.holder, this.context, true);
        }
    }

    @Override
    public void onError(AdError adError) {
        Intrinsics.f(adError, "p0");
        String errorMsg = adError.getErrorMsg();
        // Unlike onADClose, this path is not guarded by rewardPending.
        AndroidLogger.queueLogAlt("onNoReward AD " + errorMsg + " code = " + adError.getErrorCode() + "  cnRewardAd = " + this.holder);
        this.callback.onRewardedAdFailedToLoad();
        CnYouLHAdService.finishRewardAd(this.adService, this.holder, this.context, false);
    }
}
