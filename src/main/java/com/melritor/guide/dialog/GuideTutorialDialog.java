/*
 * Builds the tutorial prompt as a fixed-size custom dialog with two buttons. Continue just
 * dismisses it, while leave dismisses it and calls onGuideEnd(false) when a GuideView listener has
 * been set. The listener is assigned directly through the public field.
 */
package com.melritor.guide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.GuideView;
import com.melritor.ui.view.ImageLoader;

public class GuideTutorialDialog extends BaseDialogFragment {
    public GuideView listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        // Falls back to the base class dialog when no context is attached or when the custom
        // layout gives no content view, so the buttons are then never wired.
        if (context == null)
            return super.onCreateDialog(savedInstanceState);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.customView(R.layout.dialog_tutorial_layout, false);
        CustomDialog dialog = new CustomDialog(builder);

        View contentView = dialog.params.contentView;
        if (contentView == null)
            return super.onCreateDialog(savedInstanceState);

        View finish = contentView.findViewById(R.id.tutorial_continue);
        finish.setOnTouchListener(new ArtWorkTouchListener());
        // Continue closes the dialog without notifying the listener.
        finish.setOnClickListener(v -> dismissAllowingStateLoss());

        View leave = contentView.findViewById(R.id.tutorial_leave);
        leave.setOnTouchListener(new ArtWorkTouchListener());
        leave.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if(listener != null)
                listener.onGuideEnd(false);
        });

        Window dialogWindow = dialog.getWindow();
        // The window is centred and sized from fixed dp values of 288 by 381. The background
        // drawable is applied only on API 21 and up, where Context.getDrawable exists.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            lp.width = ImageLoader.dpToPx(context, (float) 288);
            lp.height = ImageLoader.dpToPx(context, (float) 381);
            dialogWindow.setAttributes(lp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                dialogWindow.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        // The flag belongs to BaseDialogFragment and is cleared only on the path that returns the
        // custom dialog.
        useDefaultDialog = false;
        return dialog;
    }
}
