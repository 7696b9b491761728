/*
 * Adds a second tool slot to the single-reward task. loadRewardViews inflates the two-tool layout
 * returned here, then bindRewardViews binds slot one through the parent and slot two from the
 * abstract getters.
 */
package com.melritor.task.subtask.common;

import android.view.View;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * 奖励两种道具的任务
 */
public abstract class TwoRewardSubTask extends OneRewardSubTask {

    public abstract int getTwoRewardToolResId();

    public abstract int getTwoRewardToolCount();

    @Override
    public int getRewardLayoutId() {
        return LayoutResourceIds.task_reward_two_tool_layout;
    }

    @Override
    public void bindRewardViews(View view) {
        super.bindRewardViews(view);
        bindRewardTool(view, ViewIds.task_bg_circle_two, ViewIds.task_tool_two, ViewIds.task_tool_count_two,
                ViewIds.task_reward_two, getTwoRewardToolResId(), getTwoRewardToolCount());
    }
}
