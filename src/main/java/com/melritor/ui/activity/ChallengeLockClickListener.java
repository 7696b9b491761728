/*
 * On click, opens the default reward dialog through the owning listener's activity lock manager,
 * with an AdRewardCallback bound to the same ChallengeItemListener.
 */
package com.melritor.ui.activity;

import android.view.View;

import com.melritor.lock_new.LockRewardHelperKt;

public final class ChallengeLockClickListener implements View.OnClickListener {

    public final ChallengeItemListener owner;

    public ChallengeLockClickListener(ChallengeItemListener challengeItemListener) {
        this.owner = challengeItemListener;
    }

    @Override
    public final void onClick(View view) {
        ChallengeItemListener itemListener = owner;
        LockRewardHelperKt.showDefaultRewardDialog(itemListener.activity.lockManager, new AdRewardCallback(itemListener));
    }
}
