package com.gardebex.free_diy.view;

/**
 * A reward ad listener that ignores every callback; subclasses override the ones they need.
 */
public class RewardAdListenerAdapter implements RewardAdListener {

    @Override
    public void onAdOpen() {
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onUserEarnedReward() {
    }

    @Override
    public void onAdFinishWatched() {
    }

    @Override
    public void onAdNotFinishWatched() {
    }
}
