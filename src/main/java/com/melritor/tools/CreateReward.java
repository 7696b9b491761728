/*
 * Defines four fixed reward tiers, each with a count range, a type, a probability, a ratio and
 * matching display text, such as 0.8f with "80%".
 */
package com.melritor.tools;

public enum CreateReward {
    REWARD1(1, 1, 0, 0.3f, 0.8f, "80%"),
    REWARD2(2, 2, 0, 0.3f, 0.7f, "70%"),
    REWARD3(2, 2, 1, 0.3f, 0.7f, "70%"),
    // 100-colour painting pictures: the largest tier's reward.
    REWARD4(2, 2, 1, 0.3f, 0.7f, "70%");

    public final float probability;
    public final float ratio;
    public final int minCount;
    public final int maxCount;
    public final String percentText;
    public final int rewardType;

    /**
     * Parameter order differs from field order, so new constants must follow this order.
     */
    CreateReward(int minCount, int maxCount, int rewardType, float probability, float ratio, String percentText) {
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.rewardType = rewardType;
        this.probability = probability;
        this.ratio = ratio;
        this.percentText = percentText;
    }
}
