/*
 * Click listener whose fixed actionType picks what a click does to the stored target: 0 dismisses
 * it as a MaterialDialog, and any other value calls onBackPressed on it as a
 * LoginTransferActivity. The target's runtime type must match the chosen action, or the cast
 * throws when the view is clicked.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.LoginTransferActivity;

public final class ClickActionListener2 implements View.OnClickListener {

    public final int actionType;
    public final Object target;

    public ClickActionListener2(final Object target, final int actionType) {
            this.actionType = actionType;
            this.target = target;
    }


    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0:
                boolean spinning = DailyBonusActivity.spinning;
                ((MaterialDialog) (this.target)).dismiss();
                break;

            default:
                final int defaultStatus = LoginTransferActivity.DEFAULT_STATUS;
                ((LoginTransferActivity) (this.target)).onBackPressed();
                break;
        }
    }
}
