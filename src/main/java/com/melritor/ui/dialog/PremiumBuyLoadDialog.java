/*
 * Builds the purchase loading dialog from a fixed custom layout on a transparent window. A tap
 * outside does not close it, and it also clears the base class's cancelable flag.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * The loading dialog a premium page shows while a purchase is under way; only the page closes it.
 */
public class PremiumBuyLoadDialog extends BaseDialogFragment {
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        // Without a context the builder cannot run, so the base class's default dialog is returned
        // instead.
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog materialDialog = new DialogUtils.FixedMaterialDialog.FixedDialogBuilder(context)
                .customView(LayoutResourceIds.premium_load_dialog_layout, false)
                .build();
        materialDialog.setCanceledOnTouchOutside(false);
        Window window = materialDialog.getWindow();
        if (window != null) {
            // The transparent window background lets the custom layout's own shape show in place
            // of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        cancelable = false;
        return materialDialog;
    }
}
