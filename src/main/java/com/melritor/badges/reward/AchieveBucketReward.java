/*
 * Reward subtype that stores its count in the base and returns a constant drawable id.
 */
package com.melritor.badges.reward;

import com.no.color.cn.R;

public class AchieveBucketReward extends IAchieveReward {

    public AchieveBucketReward(int count) {
        super(count);
    }

    @Override
    public int getRewardResId() {
        return R.drawable.achieve_reward_bucket_new;
    }
}
