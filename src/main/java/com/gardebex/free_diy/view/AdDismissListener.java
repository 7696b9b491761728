/*
 * Bridges the outcome of a rewarded ad back to the month-challenge screen of NewColorActivity for
 * one challenge level. A fully watched ad restores the challenge, while an unfinished ad or a
 * dismissed dialog shows the exit dialog for that level.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.activity.NewColorActivity;

public final class AdDismissListener extends RewardAdListenerAdapter {

    public final NewColorActivity activity;

    public final int challengeLevel;

    public AdDismissListener(NewColorActivity newColorActivity, int challengeLevel) {
        this.activity = newColorActivity;
        this.challengeLevel = challengeLevel;
    }

    @Override
    public final void onAdFinishWatched() {
        NewColorActivity.restoreMonthChallenge(this.activity, this.challengeLevel);
    }

    @Override
    public final void onAdNotFinishWatched() {
        boolean z = NewColorActivity.firstClickHandled;
        this.activity.showMonthChallengeExitDialog(this.challengeLevel);
    }

    /**
     * Closing the dialog leads to the same exit dialog as an ad that was not watched to the end.
     */
    @Override
    public final void onDialogDismissed() {
        boolean z = NewColorActivity.firstClickHandled;
        this.activity.showMonthChallengeExitDialog(this.challengeLevel);
    }
}
