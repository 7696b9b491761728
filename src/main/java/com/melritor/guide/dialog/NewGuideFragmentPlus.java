/*
 * Plays a looping walkthrough in a custom dialog. Four Lottie animation files play one after
 * another, each shown with the guide string at the same index, and the cycle then restarts from
 * the first. ButterKnife fills the public view fields, and onDestroy cancels the animation before
 * releasing that binding. A finish button logs an analytics event and closes the dialog.
 */
package com.melritor.guide.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.Analytics;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.CustomDialog;
import com.melritor.ui.view.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class NewGuideFragmentPlus extends BaseDialogFragment {
    public TextView mFinish;
    public TextView mMsg;
    public LottieAnimationView mAnimationView;

    /**
     * Must stay the same length as guideTexts, since currentIndex reads both lists.
     */
    public List<String> animationFiles = Arrays.asList("guide/first_guide_gif.json", "guide/second_guide_gif.json", "guide/third_guide_gif.json", "guide/fourth_guide_gif.json");
    public List<String> guideTexts;
    /**
     * Advances by one each time an animation ends and wraps back to 0 after the last file.
     */
    public int currentIndex = 0;
    public Unbinder unbinder;

    @Override
    @NonNull
    @SuppressLint({"ClickableViewAccessibility"})
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity context = getActivity();
        if (context == null)
            return super.onCreateDialog(savedInstanceState);

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.customView(R.layout.new_fragment_guide_plus, false);
        CustomDialog dialog = new CustomDialog(builder);

        View contentView = dialog.params.contentView;
        if (contentView == null)
            return super.onCreateDialog(savedInstanceState);

        // Loaded here rather than at field initialisation, because getString needs the fragment to
        // be attached.
        guideTexts = Arrays.asList(getString(R.string.guide_dialog_1), getString(R.string.guide_dialog_2), getString(R.string.guide_dialog_3), getString(R.string.guide_dialog_4));
        // Binding has to come before the lines below, which use the mAnimationView, mMsg and
        // mFinish fields it fills.
        unbinder = ButterKnife.bind(this, contentView);
        mAnimationView.setAnimation(animationFiles.get(currentIndex));
        mAnimationView.setRepeatCount(0); // 设置播放一次
        mAnimationView.removeAllAnimatorListeners();
        mAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the last file (index 3) the index becomes 4, equals the list size and
                // wraps to 0, so the sequence repeats.
                currentIndex++;
                if(currentIndex >= animationFiles.size()){
                    currentIndex = 0;
                }
                mAnimationView.setAnimation(animationFiles.get(currentIndex));
                // Re-registers itself as the only listener before playing again, so each end event
                // advances the index once.
                mAnimationView.removeAllAnimatorListeners();
                mAnimationView.addAnimatorListener(this);
                mAnimationView.playAnimation();
                mMsg.setText(guideTexts.get(currentIndex));
            }
        });
        mAnimationView.playAnimation();
        mMsg.setText(guideTexts.get(currentIndex));

        mFinish.setOnTouchListener(new ArtWorkTouchListener());
        mFinish.setOnClickListener(v -> {
            Analytics.logSimpleEvent("GIF_finish");
            dismissAllowingStateLoss();
        });

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // This dialog is larger than the other guide dialogs, 304 by 419 dp, and converts
            // those values with the application context.
            lp.width = ImageLoader.dpToPx(MyApp.appContext, 304f);
            lp.height = ImageLoader.dpToPx(MyApp.appContext, 419);
            dialogWindow.setAttributes(lp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                dialogWindow.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }

        useDefaultDialog = false;

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and removes the looping listener before unbind sets mAnimationView to
        // null.
        if(mAnimationView != null){
            mAnimationView.cancelAnimation();
            mAnimationView.removeAllAnimatorListeners();
        }

        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
