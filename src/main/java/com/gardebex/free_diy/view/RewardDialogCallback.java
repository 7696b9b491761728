package com.gardebex.free_diy.view;

import android.util.Pair;

import com.melritor.badges.badge.IBadge;
import com.melritor.common.AnalyticsManager1;

import org.reactivestreams.Subscription;

/**
 * The badge queue's rewarded-ad outcome (result 1 of a badge reward dialog), as the anonymous
 * DefaultOnAdReward in AchieveBadgeManager: every outcome but onAdOpen asks the queue for the next
 * dialog; only a fully watched ad claims the level's reward, doubled.
 */
public final class RewardDialogCallback extends RewardAdListenerAdapter {
    public final BonusDelaySubscriber subscriber;
    // (badge, (dialog result, badge level))
    public final Pair pair;

    public RewardDialogCallback(BonusDelaySubscriber subscriber, Pair pair) {
        this.subscriber = subscriber;
        this.pair = pair;
    }

    private void requestNext() {
        Subscription subscription = this.subscriber.owner.achieveStats;
        if (subscription != null) {
            subscription.request(1L);
        }
    }

    @Override
    public void onAdFinishWatched() {
        AnalyticsManager1.badge_ad_done();
        AnalyticsManager1.ad_done_total("achievement_ads_done");
        ((IBadge) this.pair.first).getBadgeProcessor().claimedReward(((Integer) ((Pair) this.pair.second).second).intValue(), true);
        requestNext();
    }

    @Override
    public void onAdNotFinishWatched() {
        requestNext();
    }

    @Override
    public void onDialogDismissed() {
        requestNext();
    }

    @Override
    public void onAdOpen() {
        AnalyticsManager1.badge_ad_show();
    }
}
