package com.melritor.bean.challenge_data.function;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the monthly challenge list: type 1 a challenge (with its index in the loaded list),
 * type 2 a native ad slot with no challenge and index -1.
 */
public class MultiMonthlyChallenge implements MultiItemEntity {
    private final int itemType;
    private final IChallengeColorFun iChallengeColorFun;
    private final int realIndex;

    public MultiMonthlyChallenge(int itemType, IChallengeColorFun iChallengeColorFun, int realIndex) {
        this.itemType = itemType;
        this.iChallengeColorFun = iChallengeColorFun;
        this.realIndex = realIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public IChallengeColorFun getiChallengeColorFun() {
        return iChallengeColorFun;
    }

    public int getRealIndex() {
        return realIndex;
    }
}
