/*
 * Reward subtype that passes its count up and returns the invited_reward drawable id.
 */
package com.melritor.badges.reward;

import com.no.color.cn.R;

public class AchieveInvitedReward extends IAchieveReward {
    public AchieveInvitedReward(int count) {
        super(count);
    }

    @Override
    public int getRewardResId() {
        return R.drawable.invited_reward;
    }
}
