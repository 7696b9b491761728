/*
 * Sub-task with a single tool reward, whose image and tool field depend on the ToolEnum given at
 * construction.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.tools.ToolEnum;
import com.no.color.cn.R;

public final class ToolRewardSubTask extends OneRewardSubTask implements IOldUserCumulative {
    public int rewardResId = DrawableIds.achieve_reward_bomb_new;
    public int rewardToolCount = 1;

    public ToolRewardSubTask(ToolEnum toolEnum) {
        // Switches on ordinal, so the mapping follows ToolEnum's declaration order: 4 is wand with
        // stick, 3 bucket, 2 bomb. Other ordinals keep the bomb image and set no tool field.
        switch (toolEnum.ordinal()) {
            case 4:
                this.rewardResId = DrawableIds.achieve_reward_wand_new;
                this.stick = 5;
                break;
            case 3:
                this.rewardResId = DrawableIds.achieve_reward_bucket_new;
                this.bucket = 5;
                break;
            case 2:
                this.rewardResId = DrawableIds.achieve_reward_bomb_new;
                this.bomb = 5;
                break;
        }
        // Set after the switch, so the count is 5 for every tool, replacing the initializer's 1.
        this.rewardToolCount = 5;
    }

    @Override
    public final String getSubTitle() {
        return PremiumState.getContext().getString(R.string.tiger_lucky_reward);
    }

    @Override
    public final int getOneRewardToolResId() {
        return this.rewardResId;
    }

    @Override
    public final int getOneRewardToolCount() {
        return this.rewardToolCount;
    }
}
