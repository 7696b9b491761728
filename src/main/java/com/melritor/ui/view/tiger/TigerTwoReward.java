/*
 * Two-tool reward subtask: the constructor takes three counts, finds which one is zero, and
 * assigns the other two tools' drawables and counts to the one and two slots read by the getters.
 */
package com.melritor.ui.view.tiger;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.TwoRewardSubTask;

public class TigerTwoReward extends TwoRewardSubTask implements IOldUserCumulative {

    public int oneResId = R.drawable.achieve_reward_bomb_new;
    public int twoResId = R.drawable.achieve_reward_bucket_new;
    public int oneCount = 1;
    public int twoCount = 1;
    @Override
    public String getSubTitle() {
        return MyApp.getContext().getString(R.string.tiger_lucky_reward);
    }

    public TigerTwoReward(int bomb, int bucket, int wand){
        // Each branch needs exactly one zero count; e.g. (0, 2, 3) puts bucket 2 in slot one and
        // wand 3 in slot two, and (2, 1, 0) puts bucket 1 first, bomb 2 second.
        if (bomb == 0 && bucket != 0 && wand != 0){
            oneResId = R.drawable.achieve_reward_bucket_new;
            oneCount = bucket;
            twoResId = R.drawable.achieve_reward_wand_new;
            twoCount = wand;
        } else if (bomb != 0 && bucket == 0 && wand != 0){
            oneResId = R.drawable.achieve_reward_bomb_new;
            oneCount = bomb;
            twoResId = R.drawable.achieve_reward_wand_new;
            twoCount = wand;
        } else if (bomb != 0 && bucket != 0 && wand == 0){
            oneResId = R.drawable.achieve_reward_bucket_new;
            oneCount = bucket;
            twoResId = R.drawable.achieve_reward_bomb_new;
            twoCount = bomb;
        }
        // Any other mix, such as all three nonzero, keeps the defaults of bomb then bucket with
        // count 1 each, while the raw counts are still stored here.
        this.bomb = bomb;
        this.bucket= bucket;
        this.stick = wand;

        title = "TigerTwoReward";
    }

    @Override
    public int getOneRewardToolCount() {
        return oneCount;
    }

    @Override
    public int getOneRewardToolResId() {
        return oneResId;
    }

    @Override
    public int getTwoRewardToolCount() {
        return twoCount;
    }

    @Override
    public int getTwoRewardToolResId() {
        return twoResId;
    }
}
