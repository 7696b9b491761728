/*
 * Adds callbacks for ad opening, dialog dismissal, reward earning and watch completion.
 */
package com.gardebex.free_diy.view;

import com.melritor.lock_new.base.OnAdRewardWatchListener;

public interface RewardAdListener extends OnAdRewardWatchListener {

    void onAdOpen();

    void onDialogDismissed();

    void onUserEarnedReward();

    void onAdFinishWatched();

    void onAdNotFinishWatched();
}
