/*
 * Holds what the pic preview knows (its dialog, the pic, the town thumbnail path and the current
 * step) so that the refresh button can pass all of it to TownActivity.confirmResetPic in one call.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

/**
 * The refresh button of the town pic preview: closes the preview and asks to reset the pic's saved
 * progress (TownActivity.confirmResetPic).
 */
public final class TownPicResetClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final MaterialDialog dialog;
    public final TownPicBean picBean;
    public final String townThumbPath;
    /**
     * This is the step the preview was opened at, forwarded as it is.
     */
    public final int currentStep;

    public TownPicResetClickListener(TownActivity activity, MaterialDialog dialog, TownPicBean picBean, String townThumbPath, int currentStep) {
        this.activity = activity;
        this.dialog = dialog;
        this.picBean = picBean;
        this.townThumbPath = townThumbPath;
        this.currentStep = currentStep;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is handed on rather than dismissed here, and the path and step go through
        // unchanged.
        TownActivity.confirmResetPic(activity, dialog, picBean, townThumbPath, currentStep);
    }
}
