package com.melritor.bean.challenge_data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Year header in the challenge month list; its sub-items are that year's months.
 */
public class ChallengeYearEntity extends AbstractExpandableItem<ChallengeMonthEntity> implements MultiItemEntity {
    private final String year;

    public ChallengeYearEntity(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
