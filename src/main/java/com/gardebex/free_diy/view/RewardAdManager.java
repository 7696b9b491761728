package com.gardebex.free_diy.view;

import com.melritor.lock_new.base.ExtraDataEnum;

/**
 * Ad stand-in: shows a reward video for a tool (NewColorPresenter.skillAdManager) or for a bonus
 * dialog (MainBonusActivity.dialogManager). Ads never fill here: every request is reported to the
 * listener as requested, then failed, then cancelled, so the callers' no-ad branches run and
 * nothing is rewarded.
 */
public class RewardAdManager {

    public RewardAdManager() {
    }

    /** The reward's kind and the flag are kept by no one: no ad ever plays. */
    public void showRewardAd(ExtraDataEnum extraData, RewardAdListener listener, boolean showLoading) {
        showRewardAd(listener);
    }

    public void showRewardAd(RewardAdListener listener) {
        if (listener == null) {
            return;
        }
        // Order of the no-fill callbacks is a guess: requested, failed, then cancelled.
        listener.onAdRequested();
        listener.onAdFailed();
        listener.onAdCanceled();
    }

    /** Callbacks of one reward-ad request; only onRewarded must be written. */
    public interface RewardAdListener {
        void onRewarded();

        default void onAdRequested() {
        }

        default void onAdShown() {
        }

        default void onAdClosed() {
        }

        default void onAdFailed() {
        }

        default void onAdCanceled() {
        }

        default void onDialogDismissed() {
        }
    }
}
