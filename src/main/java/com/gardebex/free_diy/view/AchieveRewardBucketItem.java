/*
 * Reward subtype that passes its int straight to Reward and supplies the achievement bucket icon.
 */
package com.gardebex.free_diy.view;

public final class AchieveRewardBucketItem extends Reward {

    public AchieveRewardBucketItem(int i) {
        super(i);
    }

    @Override
    public final int getIconResId() {
        return DrawableIds.achieve_reward_bucket_new;
    }
}
