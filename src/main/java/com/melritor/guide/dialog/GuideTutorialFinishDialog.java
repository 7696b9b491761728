/*
 * Shows the closing dialog of the tutorial, with a single finish button and a title drawn in a
 * horizontal gradient. Building the dialog for the first time calls DataBaseManager.toolPlus.
 * Pressing finish dismisses the dialog and reports onGuideEnd(true) to the GuideView listener when
 * one is set.
 */
package com.melritor.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.GuideView;
import com.melritor.ui.view.ImageLoader;

public class GuideTutorialFinishDialog extends BaseDialogFragment {
    public GuideView listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Needs the activity rather than just a context; without it, or without a content view,
        // the base class dialog is returned and toolPlus is never reached.
        Activity context = getActivity();
        if (context == null)
            return super.onCreateDialog(savedInstanceState);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.customView(R.layout.dialog_tutorial_finish_layout, false);
        CustomDialog dialog = new CustomDialog(builder);

        View contentView = dialog.params.contentView;
        if (contentView == null)
            return super.onCreateDialog(savedInstanceState);

        View finish = contentView.findViewById(R.id.tutorial_finish);
        finish.setOnTouchListener(new ArtWorkTouchListener());
        finish.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if(listener != null)
                listener.onGuideEnd(true);
        });


        TextView title = contentView.findViewById(R.id.finish_title);

        // The gradient width is estimated as text size times character count. For example, 40 px
        // text of 10 characters gives 400 px. The first colour sits at 0 and blends into the
        // second by 55% of that width (220 px), and CLAMP holds the second colour past the end.
        float width = title.getPaint().getTextSize() * title.getText().length();
        int[] colors = {Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")};
        float[] startPosition = new float[]{0, 0.55f};
        Shader shader = new LinearGradient(0, 0, width, 0, colors, startPosition, Shader.TileMode.CLAMP);
        title.getPaint().setShader(shader);
        // Redraws the title so the shader now set on its paint takes effect.
        title.invalidate();

        // The reward is granted when the dialog is first created, not on re-creation nor when
        // the button is pressed.
        if (savedInstanceState == null)
            DataBaseManager.getInstance().toolPlus(3,3, Integer.MAX_VALUE);

        // Same centred window of 288 by 381 dp as the other two guide dialogs; the drawable again
        // needs API 21.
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

    public void setListener(GuideView listener) {
        this.listener = listener;
    }
}
