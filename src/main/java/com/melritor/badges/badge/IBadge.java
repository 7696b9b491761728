/*
 * Base type for every badge. Abstract getters supply its id, name, texts, images and processor.
 * Two public fields hold runtime state: the current level, which subclasses read to pick
 * level-specific resources, and a count. A level of 0 means not yet earned and makes isShowGray
 * true.
 */
package com.melritor.badges.badge;

import com.melritor.badges.processor.IBadgeProcessor;

public abstract class IBadge {

    /**
     * Public and writable. It is also changed by GrowthBadge's clamping and, for a short time, by
     * the reward dialog while it draws.
     */
    public int badgeCurrentLevel = 0;
    public long mBadgeCount;

    //获取成就ID
    public abstract String getBadgeId();

    //获取成就名称
    public abstract String getBadgeName();

    //勋章内容图ID
    public abstract int getBadgeInsertId();

    //获取成就级别Id
    public abstract int getBadgeLevelId();

    //获取成就级别名称
    public abstract String getBadgeLevelName();

    //获取成就级别任务描述
    public abstract String getBadgeLevelTaskDes();

    //获取成就背景图
    public abstract int getBadgeBackgroundId();

    //获取成就处理器
    public abstract IBadgeProcessor getBadgeProcessor();

    public long getBadgeCount() {
        return mBadgeCount;
    }

    public void setBadgeCount(long badgeCount) {
        this.mBadgeCount = badgeCount;
    }

    public boolean isShowGray() {
        return badgeCurrentLevel == 0;
    }

    public int getBadgeCurrentLevel() {
        return badgeCurrentLevel;
    }

    public void setBadgeCurrentLevel(int leve) {
        this.badgeCurrentLevel = leve;
    }
}
