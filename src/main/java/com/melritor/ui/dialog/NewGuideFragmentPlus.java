/*
 * Shows a fixed-size guide dialog that plays four animation files in a loop, with the caption
 * matching the current file. animationIndex is the shared cursor. The end listener advances it,
 * wraps it to 0, and loads the file and title at the same index, so the two lists must stay the
 * same length and order. The finish button logs an event and dismisses. onDestroy stops the
 * animation and drops its listeners.
 */
package com.melritor.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.databinding.NewFragmentGuidePlusBinding;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ConsumeTouchListener;
import com.gardebex.free_diy.view.DialogUtils;

import java.util.Arrays;
import java.util.List;

public class NewGuideFragmentPlus extends BaseDialogFragment {
    public NewFragmentGuidePlusBinding binding;
    /**
     * Captions indexed alongside animationFiles, filled in onCreateDialog from string resources.
     */
    public List<String> titles;

    //动画配置文件
    public final List<String> animationFiles = Arrays.asList(
            "guide/first_guide_gif.json",
            "guide/second_guide_gif.json",
            "guide/third_guide_gif.json",
            "guide/fourth_guide_gif.json"
    );
    /**
     * Index into both animationFiles and titles. The wrap in the end listener keeps it within
     * 0..3.
     */
    public int animationIndex = 0;

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // 304 by 419 on the 360 by 640 reference screen that DialogUtils.createSizedDialog scales
        // from; the fixed-size dialog's background is explore_daily_circle_bg.
        MaterialDialog dialog = DialogUtils.createFixedSizeDialog(activity,
                R.layout.new_fragment_guide_plus,
                (int) ((304 / 360.0F) * activity.getResources().getDisplayMetrics().widthPixels),
                (int) ((419 / 640.0F) * activity.getResources().getDisplayMetrics().heightPixels));
        View view = dialog.getCustomView();
        // Without a custom view there is nothing to bind, so this falls back to the base dialog.
        if (view == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        binding = NewFragmentGuidePlusBinding.bind(view);
        titles = Arrays.asList(
                getString(R.string.guide_dialog_1),
                getString(R.string.guide_dialog_2),
                getString(R.string.guide_dialog_3),
                getString(R.string.guide_dialog_4)
        );

        // 初始化第一个动画
        binding.guideLottie.setAnimation(animationFiles.get(animationIndex));
        // Plays each file once, so onAnimationEnd fires after every file instead of the same file
        // repeating.
        binding.guideLottie.setRepeatCount(0);
        // Clears existing listeners so that only the one added below drives the sequence.
        binding.guideLottie.removeAllAnimatorListeners();

        // 监听动画播完一次
        binding.guideLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With the phone's animations off a file ends as it starts; the next, started here, would end at once
                // and call this again, over and over, until the stack overflows: the guide stays on its first file.
                if (Settings.Global.getFloat(binding.guideLottie.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f) {
                    return;
                }
                // 切换到下一个动画
                animationIndex++;
                // Wraps after the fourth file: index 4 becomes 0, so the cycle restarts.
                if (animationIndex >= animationFiles.size()) {  
                    animationIndex = 0;   
                } 
                binding.guideLottie.setAnimation(animationFiles.get(animationIndex));
                // Leaves exactly this listener attached after loading the new file.
                binding.guideLottie.removeAllAnimatorListeners();   
                binding.guideLottie.addAnimatorListener(this);
                binding.guideLottie.playAnimation();
                binding.guideWord.setText(titles.get(animationIndex));
            }
        });
        binding.guideLottie.playAnimation();
        // Caption for the first file. Later captions are set by the listener.
        binding.guideWord.setText(titles.get(animationIndex));
        binding.finish.setOnTouchListener(new ConsumeTouchListener());
        binding.finish.setOnClickListener(v -> {
            Analytics.logEvent("GIF_finish");
            // Allows dismissal even after the state has been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss();
        });
        cancelable = false;
        return dialog;
    }
  
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop and removes the listener so no further file is started after the fragment
        // is gone.
        binding.guideLottie.cancelAnimation();
        binding.guideLottie.removeAllAnimatorListeners();
    }
}
