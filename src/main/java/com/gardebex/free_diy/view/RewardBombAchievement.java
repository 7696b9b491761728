/*
 * Reward subtype that forwards countMin to Reward and always reports
 * DrawableIds.achieve_reward_bomb_new as its icon.
 */
package com.gardebex.free_diy.view;

public final class RewardBombAchievement extends Reward {
    public RewardBombAchievement(int countMin) {
        super(countMin);
    }

    @Override
    public final int getIconResId() {
        return DrawableIds.achieve_reward_bomb_new;
    }
}
