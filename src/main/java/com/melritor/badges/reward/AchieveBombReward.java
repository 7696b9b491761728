/*
 * Reward subtype that keeps the base count and always reports one fixed drawable id.
 */
package com.melritor.badges.reward;

import com.no.color.cn.R;

public class AchieveBombReward extends IAchieveReward {

    public AchieveBombReward(int count) {
        super(count);
    }

    @Override
    public int getRewardResId() {
        return R.drawable.achieve_reward_bomb_new;
    }
}
