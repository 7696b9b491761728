/*
 * Reward subtype whose icon is the wand drawable; the int goes straight to Reward.
 */
package com.gardebex.free_diy.view;

public final class WandRewardItem extends Reward {
    public WandRewardItem(int i) {
        super(i);
    }

    @Override // com.gardebex.free_diy.view.Reward
    public final int getIconResId() {
        return DrawableIds.achieve_reward_wand_new;
    }
}
