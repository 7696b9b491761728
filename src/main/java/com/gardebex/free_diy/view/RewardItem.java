package com.gardebex.free_diy.view;

import com.no.color.cn.R;

/**
 * A reward kind and its quantity, shown as an icon with a count in the town reward dialog.
 * Bomb, rainbow (bucket) and add (wand) match DataBaseManager.toolPlus(bomb, bucket, wand).
 */
public abstract class RewardItem {
    private final int count;
    private final int iconRes;

    public RewardItem(int count, int iconRes) {
        this.count = count;
        this.iconRes = iconRes;
    }

    public final int count() {
        return count;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public static final class BombReward extends RewardItem {
        public BombReward(int count) {
            super(count, R.drawable.achieve_reward_bomb_new);
        }
    }

    public static final class RainbowReward extends RewardItem {
        public RainbowReward(int count) {
            super(count, R.drawable.achieve_reward_bucket_new);
        }
    }

    public static final class AddToolReward extends RewardItem {
        public AddToolReward(int count) {
            super(count, R.drawable.achieve_reward_wand_new);
        }
    }

    public static final class CoinReward extends RewardItem {
        public CoinReward(int count) {
            super(count, R.drawable.town_buy_coin);
        }
    }
}
