/*
 * One two-reward sub-task granting a bomb count and a bucket count, each shown with its own
 * drawable. The constructor stores both counts in fields inherited from TwoRewardSubTask, and the
 * getters return them unchanged.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.gardebex.free_diy.view.DrawableIds;

public class BombBucketRewardTask extends TwoRewardSubTask implements IToolSubTask {

    public BombBucketRewardTask(int bomb, int bucket) {
        this.bomb = bomb;
        this.bucket = bucket;
    }

    /**
     * Slot one is always the bomb and slot two the bucket, matching the constructor's argument
     * order.
     */
    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

}
