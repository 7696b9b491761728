/*
 * Builds and shows a fixed-size, non-cancelable bonus dialog whose layout, button text and content
 * come from subclasses. show() inflates the layout through CustomDialog, binds its views with
 * ButterKnife, fills the collect button, runs the bindContent() hook, then centers and sizes the
 * window. The generated binding wires the collect and close buttons to close(), which dismisses
 * the hosting DialogFragment and then runs the onClose() hook. release() belongs after show(),
 * since it unbinds the views and drops the dialog, fragment and context references.
 */
package com.melritor.ui.fragment.bonus;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.CustomDialog;
import com.gardebex.ad_common.view.CustomTextView;

public abstract class IBonusReward {
    public Context context;
    public CustomDialog dialog;
    public DialogFragment fragment;
    public Unbinder unbinder;
    public CustomTextView mBonusCollect;

    public abstract void bindContent();

    public abstract int getLayoutRes();

    public abstract String getButtonText();

    public void onClose() {
    }

    public void onCollect() {
    }

    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_width_1);
    }

    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_1);
    }

    public CustomDialog show(Context context, DialogFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.customView(getLayoutRes(),false);
        dialog = new CustomDialog(builder);
        // ButterKnife.bind finds the _ViewBinding class for this object's runtime class, so a
        // WandReward gets WandReward_ViewBinding, whose constructor chains through the parent
        // bindings. This must come before the button text and bindContent(), because mBonusCollect
        // and the subclass views stay null until it runs.
        unbinder = ButterKnife.bind(this, dialog.params.contentView);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mBonusCollect.setText(getButtonText());
        mBonusCollect.setOnTouchListener(new ArtWorkTouchListener());
        bindContent();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width and height come from the overridable getDialogWidth and getDialogHeight, and
        // BonusExtraReward later animates up from this height.
        params.width = getDialogWidth(context);
        params.height = getDialogHeight(context);
        window.setAttributes(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        return dialog;
    }

    /**
     * Dismisses through the fragment rather than the dialog itself, and onClose() still runs when
     * no fragment was given.
     */
    public void close() {
        if (fragment != null)
            fragment.dismissAllowingStateLoss();
        onClose();
    }

    /**
     * Calling this before show() leaves unbinder null, and a second call reaches the binding's
     * unbind(), which throws IllegalStateException.
     */
    public void release() {
        unbinder.unbind();
        dialog = null;
        fragment = null;
        context = null;
    }
}
