package com.gardebex.free_diy.view;

/**
 * Callbacks for a reward ad's lifecycle and whether it was fully watched.
 */
public interface RewardAdListener {

    void onAdOpen();

    void onDialogDismissed();

    void onUserEarnedReward();

    void onAdFinishWatched();

    void onAdNotFinishWatched();
}
