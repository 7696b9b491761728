/*
 * Click listener whose behaviour is picked by an action code, with two untyped objects cast to
 * whatever that action needs. Code 0 closes a dialog and then runs a callback. Code 1 replays the
 * most recent redo step on the DIY canvas, and code 2 claims invite rewards read from on-screen
 * counters. Any other code stores an artwork into a Compose state.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityInvitedLayoutBinding;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object first;

    public final Object second;

    public MultiActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.action) {
            case 0:
                NoArgFunction onAccountDeleteCallBack = (NoArgFunction) second;
                ((MaterialDialog) first).dismiss();
                onAccountDeleteCallBack.invoke();
                return;
            case 1:
                DiyActivity diyActivity = (DiyActivity) first;
                DiyViewHelper diyViewHelper = (DiyViewHelper) second;
                diyActivity.updatePickState(8, true);
                Analytics.logEventWithValue("canvas_click", "redo");
                DiyDataHelper diyDataHelper = diyViewHelper.dataHelper;
                // Redo takes the last step off the redo list, applies it and pushes it onto the
                // undo list, so the two lists act as mirror stacks. With an empty redo list, only
                // the pick-state update and the analytics event happen.
                if (diyDataHelper.getStepRedoData().size() > 0) {
                    List<Step> stepRedoData = diyDataHelper.getStepRedoData();
                    Step step = stepRedoData.remove(diyDataHelper.getStepRedoData().size() - 1);
                    diyDataHelper.applyStep(step);
                    diyDataHelper.getStepUndoData().add(step);
                    // The view helper is notified only when a step was actually applied.
                    diyViewHelper.onDataChanged();
                    return;
                }
                return;
            case 2:
                ActivityInvitedLayoutBinding binding = (ActivityInvitedLayoutBinding) first;
                InvitedActivity invitedActivity = (InvitedActivity) second;
                try {
                    // Each counter label must hold a plain integer; non-numeric text makes
                    // parseInt throw, and the catch below then logs the error without claiming
                    // anything.
                    int wandCount = Integer.parseInt(binding.rewardWandCount.getText().toString());
                    int inviteCount = Integer.parseInt(binding.rewardInviteCount.getText().toString());
                    int coinCount = Integer.parseInt(binding.rewardCoinCount.getText().toString());
                    // A claim with all three counts at zero does nothing; for example, 0/0/0 is
                    // skipped, while 1/0/0 claims one wand.
                    if (!(wandCount == 0 && inviteCount == 0 && coinCount == 0)) {
                        Analytics.logEvent("invite_claim");
                        DataBaseManager.getInstance().updateUserInvitedTaskClaim(wandCount, coinCount, inviteCount);
                        invitedActivity.showRewardToast(wandCount, inviteCount, coinCount);
                        invitedActivity.updateClaimedRewards();
                        // After the claim is written, the counts are read back from the database
                        // to refresh the screen.
                        List<UserInvitedTaskInfo> userInvitedInfo = DataBaseManager.getInstance().getUserInvitedInfo();
                        invitedActivity.updateRewardCounts(userInvitedInfo);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AndroidLogger.error("AppLog", "invitedClaim click error ", e);
                    return;
                }
            default:
                MutableState showVolitionDelete = (MutableState) first;
                ArtWork artWork = (ArtWork) second;
                // Setting the MutableState passes this artwork to every Compose reader of
                // showVolitionDelete.
                showVolitionDelete.setValue(artWork);
                return;
        }
    }
}
