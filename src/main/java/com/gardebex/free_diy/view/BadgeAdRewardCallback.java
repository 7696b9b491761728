/*
 * Reacts to rewarded-ad events on the badge detail screen. Opening the ad logs one event. A fully
 * watched ad logs two completion events and calls claimedReward(1, true) on the current badge's
 * processor. An ad that is not finished and a dismissed dialog both call showBadgeNotification on
 * the activity.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;

public final class BadgeAdRewardCallback extends RewardAdListenerAdapter {
    public final AchieveBadgeDetailActivity activity;

    public BadgeAdRewardCallback(AchieveBadgeDetailActivity achieveBadgeDetailActivity) {
        this.activity = achieveBadgeDetailActivity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("badge_ad_done");
        ListUtil.logEvent("achievement_ads_done");

        BadgeDetailAdapter badgeDetailAdapter = this.activity.adapter;
        // The adapter may not exist yet. The completion events above are logged either way; only
        // the claim is skipped.
        if (badgeDetailAdapter != null) {
            badgeDetailAdapter.currentBadge.getBadgeProcessor().claimedReward(1, true);
        }
    }

    @Override
    public final void onAdNotFinishWatched() {
        int i = AchieveBadgeDetailActivity.DEFAULT_POSITION;
        this.activity.showBadgeNotification();
    }

    @Override
    public final void onAdOpen() {
        Analytics.logEvent("badge_ad_show");
    }

    @Override
    public final void onDialogDismissed() {
        int i = AchieveBadgeDetailActivity.DEFAULT_POSITION;
        this.activity.showBadgeNotification();
    }
}
