/*
 * Holds a reward count; each subclass supplies one fixed drawable id.
 */
package com.melritor.badges.reward;

public abstract class IAchieveReward {
    public int count;

    public IAchieveReward(int count) {
        this.count = count;
    }

    public abstract int getRewardResId();
}
