/*
 * Rewarded-ad listener for the drag jigsaw screen that unlocks the presenter's current puzzle only
 * when the ad is watched to the end. The other two callbacks just write log lines and change no
 * state.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.activity.DragJigsawActivity;

/**
 * Rewarded ad listener for the jigsaw screen.
 * Listens to ad completion and unlocks the current puzzle.
 */
public final class JigsawAdUnlockListener extends RewardAdListenerAdapter {
    public final DragJigsawPresenter presenter;
    public final ActivityDragJigsawLayoutBinding binding;
    public final DragJigsawActivity activity;

    public JigsawAdUnlockListener(
            ActivityDragJigsawLayoutBinding binding,
            DragJigsawPresenter presenter,
            DragJigsawActivity activity) {
        this.binding = binding;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onAdFinishWatched() {
        Analytics.logEvent("ad_done_total", "newjigsaw_ad_done");
        // Order: hide the ad prompt, call setPreviousLock(true) on the current piece, re-enable
        // drag selection, log, then have the presenter update its lock with false.
        binding.contentAdText.setVisibility(View.GONE);
        // presenter.current must be set when this callback fires, or this call throws.
        presenter.current.setPreviousLock(true);
        activity.setDragSelected(true);
        AndroidLogger.info("zjx", "currentPinTu = " + presenter.current + " unLock success");
        presenter.updateLock(false);
    }

    @Override
    public final void onAdNotFinishWatched() {
        AndroidLogger.info("zjx", "jigsaw ad unlock: not finished, currentPinTu=" + presenter.current);
    }

    @Override
    public final void onUserEarnedReward() {
        AndroidLogger.info("zjx", "jigsaw ad unlock: user earned reward, currentPinTu=" + presenter.current);
    }
}
