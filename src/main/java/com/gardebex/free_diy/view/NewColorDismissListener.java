/*
 * When the dialog it is attached to is dismissed, calls ComposeDialogUtilsKt.hideNavigationBar on
 * the color activity given at construction.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;

public final class NewColorDismissListener implements DialogInterface.OnDismissListener {
    public final NewColorActivity activity;

    public NewColorDismissListener(NewColorActivity newColorActivity) {
        this.activity = newColorActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean firstClickHandled = NewColorActivity.firstClickHandled;
        NewColorActivity newColorActivity = this.activity;
        Intrinsics.f(newColorActivity, "this$0");
        ComposeDialogUtilsKt.hideNavigationBar(newColorActivity);
    }
}
