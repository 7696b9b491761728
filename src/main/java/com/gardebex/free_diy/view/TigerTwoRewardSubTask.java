/*
 * Two-reward task entry for the tiger lucky reward that picks which two of three tools to show,
 * and how many of each, from the bomb, brush and wand counts it is given. The choice is made once
 * in the constructor and read back through the four getters. The raw counts are also kept in the
 * inherited bomb, bucket and stick fields.
 */
package com.gardebex.free_diy.view;

import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.TwoRewardSubTask;

//两个奖励
public final class TigerTwoRewardSubTask extends TwoRewardSubTask implements IOldUserCumulative {

    public int oneRewardToolResId;
    public int twoRewardToolResId;
    public int oneRewardToolCount;
    public int twoRewardToolCount;

    /**
     * The shown tools and counts follow the input only when exactly one count is zero and the
     * other two are not, so (0, 3, 2) shows bucket x3 and wand x2. Any other mix, such as (2, 3,
     * 4) or (0, 0, 5), keeps bomb and bucket at 1 each.
     */
    public TigerTwoRewardSubTask(int bombCount,int brushCount,int wandCount) {
        oneRewardToolResId = DrawableIds.achieve_reward_bomb_new;
        twoRewardToolResId = DrawableIds.achieve_reward_bucket_new;
        oneRewardToolCount = 1;
        twoRewardToolCount = 1;
        if(bombCount == 0 && brushCount != 0 && wandCount != 0){
            //no bombs
            oneRewardToolResId = DrawableIds.achieve_reward_bucket_new;
            oneRewardToolCount = brushCount;
            twoRewardToolResId = DrawableIds.achieve_reward_wand_new;
            twoRewardToolCount = wandCount;
        }else  if(bombCount != 0 && brushCount == 0 && wandCount != 0) {
            //no brushes
            oneRewardToolResId = DrawableIds.achieve_reward_bomb_new;
            oneRewardToolCount = bombCount;
            twoRewardToolResId = DrawableIds.achieve_reward_wand_new;
            twoRewardToolCount = wandCount;

        } else  if(bombCount != 0 && brushCount != 0 && wandCount == 0){
            //no wands
            oneRewardToolResId = DrawableIds.achieve_reward_bucket_new;
            oneRewardToolCount = brushCount;
            twoRewardToolResId = DrawableIds.achieve_reward_bomb_new;
            twoRewardToolCount = bombCount;
        }
        bomb = bombCount;
        bucket = brushCount;
        stick = wandCount;

        title = "TigerTwoReward";
    }

    @Override
    public String getSubTitle() {
        return PremiumState.getContext().getString(StringResources.tiger_lucky_reward);
    }

    @Override
    public int getOneRewardToolResId() {
        return oneRewardToolResId;
    }

    @Override
    public int getTwoRewardToolResId() {
        return twoRewardToolResId;
    }

    @Override
    public int getOneRewardToolCount() {
        return oneRewardToolCount;
    }

    @Override
    public int getTwoRewardToolCount() {
        return twoRewardToolCount;
    }
}
