package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The first-open edit guide has closed: the colour screen hides its navigation bar again, as after
 * its other dialogs (NewColorDismissListener).
 */
public final class EditGuideListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;

    public EditGuideListener(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ComposeDialogUtilsKt.hideNavigationBar(activity);
    }
}
