package com.gardebex.free_diy.view;

public final class RewardBombAchievement extends ResourceItem {
    public RewardBombAchievement(int countMin) {
        super(countMin);
    }

    @Override
    public final int getRewardId() {
        return DrawableIds.achieve_reward_bomb_new;
    }
}
