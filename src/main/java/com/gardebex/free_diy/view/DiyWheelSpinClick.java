package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The centre of the DIY reward wheel: one tap spins the wheel for three seconds (the marquee
 * lights run as long), then the dialog closes and the picture's DIY tools are granted. When the
 * wheel was offered on leaving the screen (hasEffect false), leaving then goes on.
 */
public final class DiyWheelSpinClick implements View.OnClickListener {
    public final NewColorActivity activity;
    public final View customView;
    public final boolean hasEffect;
    public final DialogDiyWheelRewardLayoutBinding binding;
    public final MaterialDialog dialog;

    public DiyWheelSpinClick(NewColorActivity activity, View customView, boolean hasEffect,
                             DialogDiyWheelRewardLayoutBinding binding, MaterialDialog dialog) {
        this.activity = activity;
        this.customView = customView;
        this.hasEffect = hasEffect;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // One spin per dialog: neither the centre nor the close button answers while it turns.
        binding.wheelCenter.setClickable(false);
        binding.closeButton.setClickable(false);
        binding.wheelMarquee.startMarquee();
        float start = binding.wheelBackground.getRotation();
        // Five whole turns and a random stop; the stop does not choose the reward.
        ObjectAnimator spin = ObjectAnimator.ofFloat(binding.wheelBackground, "rotation", start,
                start + 5 * 360f + (float) (Math.random() * 360));
        spin.setDuration(3000);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
                NewColorPresenter presenter = activity.getPresenter();
                CreateReward reward = presenter != null ? presenter.reward : null;
                // Without a picture reward (not a DIY picture) the smallest one is given.
                activity.grantDiyReward(reward != null ? reward : CreateReward.REWARD1);
                activity.refreshToolCounts();
                if (!hasEffect) {
                    activity.exitToSaveFlow();
                }
            }
        });
        spin.start();
    }
}
