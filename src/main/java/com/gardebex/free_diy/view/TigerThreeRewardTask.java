/*
 * Three-reward sub-task titled "TigerThreeReward" whose constructor presets bomb, bucket and stick
 * to 1. The getters map reward slots one, two and three to bucket, bomb and stick, each with its
 * own drawable. The subtitle is a string resource read through PremiumState's context.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ThreeRewardSubTask;

public final class TigerThreeRewardTask extends ThreeRewardSubTask implements IOldUserCumulative {
    public TigerThreeRewardTask() {
        this.bomb = 1;
        this.bucket = 1;
        this.stick = 1;
        this.title = "TigerThreeReward";
    }

    /**
     * The slot order (bucket, bomb, stick) is not the order the constructor assigns the fields in,
     * so a change to one slot must touch both its count and its drawable getter.
     */
    @Override
    public final int getOneRewardToolCount() {
        return this.bucket;
    }

    @Override
    public final int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public final String getSubTitle() {
        // Looked up again on each call instead of being stored in a field.
        return PremiumState.getContext().getString(StringResources.tiger_lucky_reward);
    }

    @Override
    public final int getThreeRewardToolCount() {
        return this.stick;
    }

    @Override
    public final int getThreeRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public final int getTwoRewardToolCount() {
        return this.bomb;
    }

    @Override
    public final int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }
}
