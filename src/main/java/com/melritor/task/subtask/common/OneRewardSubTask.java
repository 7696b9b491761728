/*
 * Turns a task's reward into animated views. loadRewardViews stops any earlier animations,
 * inflates the layout from getRewardLayoutId into the given group, and calls bindRewardViews,
 * which subclasses extend to fill more slots. Each bound slot spins its background and pops its
 * reward in, and both animations are recorded so clear can stop them. IDailyTask calls clear when
 * the reward dialog is dismissed.
 */
package com.melritor.task.subtask.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励一种道具的任务
 */
public abstract class OneRewardSubTask extends ITask {

    /**
     * 奖励弹窗里正在转的背景和动画，clear 时停止
     */
    public transient List<TaskRotateImageView> rotateViews = new ArrayList<>();
    /**
     * Both lists are transient, so Gson leaves them out of the saved task JSON; they only hold
     * live animation objects.
     */
    public transient List<AnimatorSet> animatorSets = new ArrayList<>();

    public abstract int getOneRewardToolResId();

    public abstract int getOneRewardToolCount();

    public int getRewardLayoutId() {
        return LayoutResourceIds.task_reward_one_tool_layout;
    }

    /**
     * 道具弹出的缩放动画
     */
    public static AnimatorSet getAnimatorSet(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setDuration(500);
        return animatorSet;
    }

    @Override
    public void loadRewardViews(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // Clearing first stops the animations from a previous load, so the lists don't keep stale
        // views when the reward is shown again.
        clear();
        // attachToRoot is true, so the layout is added to view's existing children rather than
        // replacing them.
        LayoutInflater.from(view.getContext()).inflate(getRewardLayoutId(), (ViewGroup) view, true);
        bindRewardViews(view);
    }

    public void bindRewardViews(View view) {
        bindRewardTool(view, ViewIds.task_bg_circle_one, ViewIds.task_tool_one, ViewIds.task_tool_count_one,
                ViewIds.task_reward_one, getOneRewardToolResId(), getOneRewardToolCount());
    }

    /**
     * Final, so every slot binds the same way. Any view missing from the layout is skipped, which
     * lets a layout leave out parts of a slot.
     */
    public final void bindRewardTool(View view, int bgId, int toolId, int countId, int rewardId, int resId, int count) {
        TaskRotateImageView bg = view.findViewById(bgId);
        if (bg != null) {
            bg.startRotate();
            rotateViews.add(bg);
        }
        ImageView tool = view.findViewById(toolId);
        if (tool != null) {
            tool.setImageResource(resId);
        }
        TextView countView = view.findViewById(countId);
        if (countView != null) {
            countView.setText(String.valueOf(count));
        }
        View reward = view.findViewById(rewardId);
        if (reward != null) {
            AnimatorSet animatorSet = getAnimatorSet(reward);
            animatorSets.add(animatorSet);
            animatorSet.start();
        }
    }

    @Override
    public void clear() {
        for (TaskRotateImageView rotateView : rotateViews) {
            rotateView.stopRotate();
        }
        rotateViews.clear();
        for (AnimatorSet animatorSet : animatorSets) {
            animatorSet.cancel();
        }
        animatorSets.clear();
    }
}
