package com.gardebex.free_diy.view;

/**
 * The base for all badges of the achievement lists. Level 0 means not yet earned and shows the
 * badge grey. The level and count are set from the stored badge records.
 */
public abstract class BadgeCallback {
    public int badgeCurrentLevel = 0;
    public long badgeCount;

    public abstract String getBadgeId();

    public abstract String getBadgeName();

    public abstract String getName();

    // Inset picture of the badge.
    public abstract int getBadgeInsetId();

    // Level mark; 0 means none.
    public abstract int getExtra();

    public abstract String getNameTaskDescription();

    public abstract int getBadgeBgId();

    // The level rules that count this badge's progress and hold its stored record.
    public abstract LevelRules getTask();

    public boolean isShowGray() {
        return badgeCurrentLevel == 0;
    }
}
