/*
 * Loading dialog with an 11-second countdown shown from 10 down to 0 and a loading message, in the
 * older loading layout at the standard dialog size.
 */
package com.melritor.lock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.no.color.cn.R;

public class NewLockLoadingDialog1 extends NewLockLoadingDialog {

    public TextView mMsg;

    @Override
    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    @Override
    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
    }

    @Override
    public void initViews() {
        // Super starts the countdown before mCount is shown and mMsg is filled; both need the
        // binding to have run.
        super.initViews();
        mCount.setVisibility(View.VISIBLE);
        mMsg.setText(context.getString(R.string.bonus_loading_ad));
    }

    @Override
    public long getCountdownSeconds() {
        // Because intervalRange starts at 2, this gives 11 ticks showing 10 down to 0.
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_loading;
    }
}
