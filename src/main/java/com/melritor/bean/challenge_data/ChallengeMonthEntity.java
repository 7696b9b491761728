/*
 * Wraps one challenge month as a list row of type 3, while year header rows report type 2, so the
 * list adapter tells the two apart by these numbers.
 */
package com.melritor.bean.challenge_data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One month's challenge row in the challenge month list.
 */
public class ChallengeMonthEntity implements MultiItemEntity {
    private final ChallengeBean.ChallengeMonthBean month;

    public ChallengeMonthEntity(ChallengeBean.ChallengeMonthBean month) {
        this.month = month;
    }

    public ChallengeBean.ChallengeMonthBean getMonth() {
        return month;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
