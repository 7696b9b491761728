/*
 * Runs one of two close actions on a single stored target, chosen by mode: mode 0 finishes a
 * ChallengeDetailActivity, and any other mode dismisses a MaterialDialog. The target's class must
 * match the mode, because onClick casts it without checking.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.DailyBonusActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Despite the parameter name, with mode 0 this must be a ChallengeDetailActivity; a mismatch
     * shows up only as a ClassCastException on the first click.
     */
    public CloseClickListener(Object materialDialog, int mode) {
        this.mode = mode;
        this.target = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int index2 = ChallengeDetailActivity.DEFAULT_INDEX;
                ((ChallengeDetailActivity) this.target).finish();
                break;
            }
            default: {
                boolean z = DailyBonusActivity.spinning;
                ((MaterialDialog) this.target).dismiss();
                break;
            }
        }
    }
}
