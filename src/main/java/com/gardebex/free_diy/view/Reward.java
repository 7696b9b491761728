package com.gardebex.free_diy.view;

/**
 * Base for badge rewards: a quantity plus the drawable that shows it (bomb, bucket, wand, coin).
 */
public abstract class Reward {
    public int count;

    public Reward(int count) {
        this.count = count;
    }

    public abstract int getIconResId();
}
