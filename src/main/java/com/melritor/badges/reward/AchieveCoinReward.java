/*
 * Reward subtype whose id is the town_buy_coin drawable, not an achieve_reward one.
 */
package com.melritor.badges.reward;

import com.no.color.cn.R;

public class AchieveCoinReward extends IAchieveReward{

    public AchieveCoinReward(int count) {
        super(count);
    }

    @Override
    public int getRewardResId() {
        return R.drawable.town_buy_coin;
    }
}
