/*
 * Holds the display data for one badge level. The constructor looks up the background and
 * level-marker drawables from the level number; either id is 0 when no drawable exists for that
 * level. The inset id is passed in by the caller. Flags track finished, claimed and selected
 * states, and the no-argument constructor leaves every field at its default.
 */
package com.melritor.badges.base;

public class BadgeLevel {
    public boolean isFinished;
    public int badgeLevel;//等级
    //成就对应的背景图ID
    public int badgeBgResId;
    //成就对应的成就级别图的ID
    public int badgeLevelResId;
    //成就对应的内容图ID
    public int badgeInsetResId;

    public boolean isClaimed;
    //选中
    public boolean isSelect;

    public BadgeLevel(){}

    public BadgeLevel(boolean isFinished, int achieveLevel, int achieveInsetResId, boolean isClaimed) {
        this.isFinished = isFinished;
        this.badgeLevel = achieveLevel;
        this.badgeBgResId = AchieveBadgeUtils.getBadgeBackgroundId(achieveLevel);
        this.badgeLevelResId = AchieveBadgeUtils.getBadgeLevelId(achieveLevel);
        this.badgeInsetResId = achieveInsetResId;
        this.isClaimed = isClaimed;
    }
}
