/*
 * Dialog dismiss listener that hides the navigation bar of the given colouring activity again once
 * the dialog closes.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;

public final class HideNavigationBarDismissListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;
    /**
     * The activity is kept from construction, and onDismiss ignores which dialog was closed.
     */
    public HideNavigationBarDismissListener(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = NewColorTouchView.DEFAULT_VALUE;
        ComposeDialogUtilsKt.hideNavigationBar(activity);
    }
}
