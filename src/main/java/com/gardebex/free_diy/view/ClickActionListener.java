/*
 * One click listener shared by many screens and dialogs. The action type set at construction
 * decides how the stored target is cast and what a click does, ranging from logging and opening QQ
 * in settings to showing share or slot dialogs and dismissing dialogs. The target's runtime class
 * must match its type, or the cast fails when the click arrives.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.lock_new.base.NewGiftResultDialog;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.compose_dialog.HowToInvitedDialogKt;
import com.melritor.ui.dialog.NewVipGiftDialog;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.activity.InvitedActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_cn.AdDisplayHelper;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    /**
     * The type must match the target's real class because onClick casts the target by it; for
     * example, type 5 needs a MaterialDialog.
     */
    public ClickActionListener(View.OnCreateContextMenuListener target, int type) {
        this.actionType = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                ((ChallengeDetailAdapter) target).getClass();

            }
            case 1 -> {
                SettingActivity activity = (SettingActivity) target;
                AnalyticsEvents.logEvent("setting_social_click", "qq");
                AdDisplayHelper.openQq(activity);
            }
            case 2 -> {
                final var fragment = (ColorShareOneFragment) target;
                // The host activity may be null, in which case the share dialog is skipped and
                // only the animation toggle runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NewColorMultiShareActivity activity = fragment.getHostActivity();
                if (activity != null) {
                    activity.showShareDialog();
                }
                fragment.toggleAnimation();
            }
            // The slot dialog receives the activity's own lock manager and a shared singleton task
            // listener.
            case 3 -> {
                final var activity = (DailyBonusActivity) target;
                activity.getClass();
                AnalyticsEvents.logEvent("dailyBonus_play_click", "slot");
                DailyBonusActivity.showTigerLuckyDialog(activity, activity.lockManager, com.melritor.ui.compose_dialog.DailyBonusTaskListener.INSTANCE);
            }
            case 4 -> ((DiyActivity) target).onToolClick(view);
            case 5 -> ((MaterialDialog) target).dismiss();
            case 6 -> {
                InvitedActivity activity = (InvitedActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HowToInvitedDialogKt.ShowHowToInvitedDialog(activity);
            }
            // Both gift dialogs close with dismissAllowingStateLoss, which does not throw if the
            // fragment's state was already saved.
            case 7 -> {
                DialogFragment dialog = (NewGiftResultDialog) target;
                dialog.dismissAllowingStateLoss();
            }
            // Any type outside 0 to 7 lands here and expects a NewVipGiftDialog.
            default -> {
                DialogFragment dialog = (NewVipGiftDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Adapter form of the listener, fixed to type 0 with the adapter as target.
     */
    public ClickActionListener(ChallengeDetailAdapter context, long l, IChallengeColorFun fun, int index) {
        this.actionType = 0;
        this.target = context;
    }
}
