package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The centre of the DIY reward wheel: one tap spins the wheel for three seconds (the marquee
 * lights run as long), then the dialog closes, the picture's DIY tools are granted once and its
 * second reward is recorded (the first too, if the wheel came before it), and the head's gift box
 * stands taken. When the wheel was offered on leaving the screen (hasEffect false), leaving then
 * goes on.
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
                // Without a picture reward (not a DIY picture) the smallest one is given.
                CreateReward given = presenter.reward != null ? presenter.reward : CreateReward.REWARD1;
                ColorDataHelper progress = presenter.colorData.colorData;
                String path = presenter.getOriginalPath();
                boolean firstClaimed = progress.cancelled;
                // One task, so that the picture's gift row (written here when the wheel comes
                // before the first reward was claimed) exists before its second claim is set.
                DataBaseManager.getInstance().getExecutors().execute(() -> {
                    if (!firstClaimed) {
                        DataBaseManager.getInstance().updateCreateGiftByPath(path, true);
                    }
                    DataBaseManager.getInstance().updateCreateGifSecondRewardByPath(path, true);
                });
                DataBaseManager.getInstance().toolPlus(given.minCount, given.maxCount, given.rewardType);
                progress.cancelled = true;
                progress.paused = true;
                activity.refreshToolCounts();
                // Both rewards taken: the box as on reopening such a picture, answering no tap.
                activity.binding.head.diyGiftBox.setTag(ViewIds.diy_first_reward, Boolean.TRUE);
                activity.binding.head.diyGiftBox.setTag(ViewIds.diy_second_reward, Boolean.TRUE);
                activity.binding.head.diyGiftBox.setOnClickListener(null);
                activity.binding.head.diyGiftBox.setImageResource(DrawableIds.color_progress_common_logo);
                if (!hasEffect) {
                    activity.exitToSaveFlow();
                }
            }
        });
        spin.start();
    }
}
