/*
 * Shows a fixed-size custom dialog with a continue button and a leave button over a rotating
 * background image. Continue logs the choice and closes the dialog. Leave closes it, logs, and
 * reports onGuideEnd(false) to the GuideView listener. Rotation of bgView starts when the dialog
 * is built and stops in onDestroyView, so those two callbacks share that field.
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
import com.melritor.ui.view.Analytics;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.GuideView;
import com.melritor.ui.view.ImageLoader;
import com.melritor.ui.view.RotateImageView;

public class GuideFirstDetentionDialog extends BaseDialogFragment {
    /**
     * Optional; when it is null, pressing leave still dismisses the dialog but reports nothing.
     */
    public GuideView listener;
    public RotateImageView bgView;

    public void setListener(GuideView listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no attached context, or if the layout yields no content view below, the base class
        // dialog is returned and none of the buttons, rotation or sizing below are set up.
        Context context = getContext();
        if (context == null)
            return super.onCreateDialog(savedInstanceState);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.customView(R.layout.dialog_guide_first_detention, false);
        CustomDialog dialog = new CustomDialog(builder);

        View contentView = dialog.params.contentView;
        if (contentView == null)
            return super.onCreateDialog(savedInstanceState);

        View finish = contentView.findViewById(R.id.tutorial_continue);
        finish.setOnTouchListener(new ArtWorkTouchListener());
        finish.setOnClickListener(v -> {
            Analytics.logEventWithValue("return_click", "continue");
            dismissAllowingStateLoss();
        });

        View leave = contentView.findViewById(R.id.tutorial_leave);
        leave.setOnTouchListener(new ArtWorkTouchListener());
        // Unlike continue, leave dismisses before logging, and it is the only button in this
        // dialog that calls onGuideEnd.
        leave.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            Analytics.logEventWithValue("return_click", "leave");
            if(listener != null)
                listener.onGuideEnd(false);
        });

        bgView = (RotateImageView) contentView.findViewById(R.id.first_detention_bg);
        bgView.startRotate();

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            lp.width = ImageLoader.dpToPx(context, (float) 288);
            lp.height = ImageLoader.dpToPx(context, (float) 381);
            dialogWindow.setAttributes(lp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                dialogWindow.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }

        useDefaultDialog = false;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the rotation and drops the reference once the view hierarchy is gone;
        // onCreateDialog assigns a fresh view if the dialog is built again.
        if(bgView != null)
        {
            bgView.stopRotate();
            bgView = null;
        }
    }
}
