/*
 * Reacts to the lifecycle of a rewarded ad shown for a coloring tool bonus, pausing audio while
 * the ad is open and resuming it when the ad closes. Opening the ad and earning the reward each
 * log a tool-specific analytics event, chosen by the presenter's rewarding function string.
 * Earning also flags the presenter as rewarding and increases the stored count of completed ads.
 * The load and open events are also reported to MobclickAgent, but only when the ad manager
 * reports isAdCn.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.umeng.analytics.MobclickAgent;
import com.gardebex.ad_common.CommonAdUmManager;

public final class BonusAdListener extends AdPageCallback {
    public final NewColorPresenter presenter;

    public BonusAdListener(NewColorPresenter newColorPresenter) {
        this.presenter = newColorPresenter;
    }

    @Override
    public final void onRewardedAdClosed() {
        // Resumes the audio that onRewardedAdOpened paused.
        AudioManager.Holder.INSTANCE.resume();
        AndroidLogger.info("AppLog", "onRewardedAdClosed = ");
    }

    @Override
    public final void onRewardedAdLoaded() {
        if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
            MobclickAgent.onEvent(MyApp.getContext(), "ad_request");
        }
    }

    @Override
    public final void onRewardedAdOpened() {
        AudioManager.Holder.INSTANCE.pause();
        // Each bonus tool maps to its own open event; for example, SHOW_BONUS_WAND logs
        // analytics_co22_1. Any other function value logs nothing here, and the rest of the method
        // still runs.
        switch (this.presenter.getRewardingFunction()) {
            case "SHOW_BONUS_BOMB":
                Analytics.trackColoringEvent("analytics_co22");
                break;
            case "SHOW_BONUS_HINT":
                Analytics.trackColoringEvent("analytics_co22_2");
                break;
            case "SHOW_BONUS_WAND":
                Analytics.trackColoringEvent("analytics_co22_1");
                break;
            case "SHOW_BONUS_BUCKET":
                Analytics.trackColoringEvent("analytics_co21");
                break;
            default:
                break;
        }
        AndroidLogger.info("AppLog", "onRewardedAdOpened = ");
        if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
            MobclickAgent.onEvent(MyApp.getContext(), "ad_request_success");
        }
    }

    @Override
    public final void onUserEarnedReward() {
        NewColorPresenter newColorPresenter = this.presenter;
        // The rewarding flag is set before the switch, so it is set even when the function string
        // matches no case.
        newColorPresenter.setRewarding(true);
        switch (newColorPresenter.getRewardingFunction()) {
            case "SHOW_BONUS_BOMB":
                Analytics.trackColoringEvent("analytics_co24");
                break;
            case "SHOW_BONUS_HINT":
                Analytics.trackColoringEvent("analytics_co24_2");
                break;
            case "SHOW_BONUS_WAND":
                Analytics.trackColoringEvent("analytics_co24_1");
                break;
            case "SHOW_BONUS_BUCKET":
                Analytics.trackColoringEvent("analytics_co23");
                break;
            default:
                break;
        }
        Analytics.logEventWithValue("ad_done_total", "coloring_tool_bonus");
        // This count rises once per earned reward, whichever tool was chosen.
        DataBaseManager.getInstance().getUserBehaviorManger().plusAdDoneCount();
        AndroidLogger.info("AppLog", "bonusAd onUserEarnedReward ");
    }
}
