/*
 * Reward subtype that passes its count up and returns the achieve_reward_wand_new id.
 */
package com.melritor.badges.reward;

import com.no.color.cn.R;

public class AchieveWandReward extends IAchieveReward {
    public AchieveWandReward(int count) {
        super(count);
    }

    @Override
    public int getRewardResId() {
        return R.drawable.achieve_reward_wand_new;
    }
}
