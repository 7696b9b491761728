/*
 * Reward subtask granting bomb, bucket and wand counts together; the constructor copies them into
 * inherited fields (wand into stick) and sets a fixed title.
 */
package com.melritor.ui.view.tiger;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ThreeRewardSubTask;

public class TigerThreeReward extends ThreeRewardSubTask implements IOldUserCumulative {
    public TigerThreeReward(int bomb, int bucket, int wand) {
        this.bomb = bomb;
        this.bucket = bucket;
        this.stick = wand;
        title = "TigerThreeReward";
    }

    @Override
    public String getSubTitle() {
        return MyApp.getContext().getString(R.string.tiger_lucky_reward);
    }

    /**
     * Slot mapping is fixed: slot three shows wand, slot two bomb, slot one bucket, each image
     * paired with the matching stored count.
     */
    @Override
    public int getThreeRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    @Override
    public int getThreeRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolCount() {
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }


}
