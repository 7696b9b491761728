/*
 * Builds a loading dialog from a custom layout that cannot be cancelled and ignores outside
 * touches. The window wraps its content, has a transparent background and is capped at the screen
 * height. If there is no context, the base fragment's default dialog is returned instead.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;

public class NewColorLoadDialog extends BaseDialogFragment {
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog materialDialog = new DialogUtils.FixedMaterialDialog.FixedDialogBuilder(context)
                .customView(LayoutResourceIds.new_color_loading_layout, false)
                .build();
        // Outside touches are ignored in addition to the cancelable flag set below.
        materialDialog.setCanceledOnTouchOutside(false);
        Window window = materialDialog.getWindow();
        if (window != null) {
            // Limit the height to the screen height
            MDRootLayout layout = (MDRootLayout) materialDialog.getView();
            // heightPixels is the display height in pixels, for example 2340 on a 1080x2340
            // screen, so the layout never grows past it.
            layout.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels);

            // set to self adjust to content
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The transparent background leaves only the custom layout's own drawing visible
            // around the wrapped content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Changes to the attributes take effect only once they are written back here.
            window.setAttributes(lp);
        }
        // Sets the base fragment's cancelable field to false after the dialog is built.
        cancelable = false;
        return materialDialog;
    }
}
