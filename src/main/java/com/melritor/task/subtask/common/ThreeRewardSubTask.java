/*
 * Extends the two-tool reward with a third slot. It swaps in the three-tool layout and, after the
 * parent binds slots one and two, binds slot three from its own two abstract getters.
 */
package com.melritor.task.subtask.common;

import android.view.View;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * 奖励三种道具的任务
 */
public abstract class ThreeRewardSubTask extends TwoRewardSubTask {

    public abstract int getThreeRewardToolResId();

    public abstract int getThreeRewardToolCount();

    @Override
    public int getRewardLayoutId() {
        return LayoutResourceIds.task_reward_three_tool_layout;
    }

    @Override
    public void bindRewardViews(View view) {
        super.bindRewardViews(view);
        bindRewardTool(view, ViewIds.task_bg_circle_three, ViewIds.task_tool_three, ViewIds.task_tool_count_three,
                ViewIds.task_reward_three, getThreeRewardToolResId(), getThreeRewardToolCount());
    }
}
