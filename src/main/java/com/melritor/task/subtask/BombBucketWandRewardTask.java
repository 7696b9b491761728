/*
 * A three-reward sub-task for bomb, bucket and wand. The constructor stores the three counts in
 * inherited fields, and each slot getter returns a fixed drawable and its count in that order.
 */
package com.melritor.task.subtask;

import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.task.subtask.common.ThreeRewardSubTask;
import com.gardebex.free_diy.view.DrawableIds;

public class BombBucketWandRewardTask extends ThreeRewardSubTask implements IToolSubTask{

    public BombBucketWandRewardTask(int bomb, int bucket, int wand) {
        this.bomb = bomb;
        this.bucket = bucket;
        // The wand count is kept in the inherited stick field, which getThreeRewardToolCount
        // returns.
        this.stick = wand;
    }

    @Override
    public int getOneRewardToolResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }

    @Override
    public int getThreeRewardToolResId() {
        return DrawableIds.achieve_reward_wand_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bucket;
    }

    @Override
    public int getThreeRewardToolCount() {
        return stick;
    }



}
