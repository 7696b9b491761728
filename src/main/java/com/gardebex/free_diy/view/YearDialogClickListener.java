package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;
import com.melritor.di.module.ChallengeMonthListModule;
import com.melritor.ui.activity.ChallengeMonthListActivity;

/**
 * Click on the "all" row of the challenge year dialog (type 0): the month list goes back to every
 * year with its months, the title to "all", and the dialog closes. The counterpart of
 * ChallengeYearClickListener, which shows one year.
 */
public final class YearDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final MaterialDialog dialog;

    public YearDialogClickListener(int type, Object target, MaterialDialog dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            ChallengeMonthListActivity activity = (ChallengeMonthListActivity) this.target;
            ((ActivityChallengeMonthListLayoutBinding) activity.binding).challengeYearTitle.setText(R.string.all);
            activity.mAdapter.setNewData(ChallengeMonthListModule.getChallengeMulti(activity.mYearChallengeMap));
            activity.mAdapter.expandAll();
            this.dialog.dismiss();
        }
    }
}
