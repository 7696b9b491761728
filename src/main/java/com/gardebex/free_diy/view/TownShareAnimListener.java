/*
 * Closes out the town share flow when its animation stops, whether by cancel or by end. It logs
 * intown_complete_share and has TownActivity finish the share dialog for the activity held by the
 * holder's RewardCloseListener target. It then resets the owner view's share state.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.ui.activity.RewardCloseListener;
import com.melritor.ui.activity.TownActivity;

public final class TownShareAnimListener extends AnimatorListenerAdapter {
    public final PersonTownViewBase owner;
    public final LoginTransferDialogHandler holder;

    public TownShareAnimListener(PersonTownViewBase owner, LoginTransferDialogHandler holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        LoginTransferDialogHandler holder = this.holder;
        PersonTownViewBase owner = this.owner;
        // holder.target must be a RewardCloseListener, or this throws
        // ClassCastException.
        RewardCloseListener listener = (RewardCloseListener)holder.target;
        Analytics.logEvent("intown_complete_share");
        TownActivity.forwardFinishShareDialog(listener.townActivity);
        // A state of -1 and a null animator set leave the draw view with no share animation in
        // progress.
        owner.state = -1;
        owner.data.animatorSet = null;
    }

    /**
     * Runs the same steps as onAnimationCancel. Android's Animator.cancel() calls
     * onAnimationCancel and then onAnimationEnd, so a cancelled animation runs both bodies and
     * logs the event twice. An animation that finishes normally runs only this one.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        LoginTransferDialogHandler holder = this.holder;
        PersonTownViewBase owner = this.owner;
        RewardCloseListener listener = (RewardCloseListener)holder.target;
        Analytics.logEvent("intown_complete_share");
        TownActivity.forwardFinishShareDialog(listener.townActivity);
        owner.state = -1;
        owner.data.animatorSet = null;
    }
}
