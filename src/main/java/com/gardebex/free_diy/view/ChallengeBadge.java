/*
 * Describes one challenge badge with a fixed background drawable, an inset drawable, a name
 * resolved once at construction and an optional task description resolved on each request, all
 * linked to the LevelRules that tracks it.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

public class ChallengeBadge extends BadgeCallback implements Cloneable {
    public final int badgeBgId;
    public final String badgeId;
    public final int badgeInsetId;
    public final String badgeName;
    public final int badgeNameResId;
    public final int badgeNameTaskDesResId;
    public final LevelRules task;

    public ChallengeBadge(int i, String str, int i2, int i3, LevelRules levelRules) {
        // The name is looked up immediately, so it keeps the locale in effect when the badge was
        // built, while the description is looked up on every call.
        this.badgeName = PremiumState.getContext().getString(i);
        this.badgeNameResId = i;
        this.badgeInsetId = i3;
        this.badgeBgId = DrawableIds.achieve_badges_bg_6;
        this.badgeNameTaskDesResId = i2;
        this.badgeId = str;
        this.task = levelRules;
        // Back-link from the rules to this badge; building a second badge with the same rules
        // replaces this link.
        levelRules.progress = this;
    }

    @Override
    public int getBadgeBgId() {
        return this.badgeBgId;
    }

    @Override
    public final String getBadgeId() {
        return this.badgeId;
    }

    @Override
    public int getBadgeInsetId() {
        return this.badgeInsetId;
    }

    @Override
    public String getBadgeName() {
        return this.badgeName;
    }

    @Override
    public int getExtra() {
        return 0;
    }

    @Override
    public String getNameTaskDescription() {
        // A resource id of 0 means no description, so the placeholder text is returned instead of
        // calling getString with 0.
        if (this.badgeNameTaskDesResId == 0) {
            return "null des";
        }
        return PremiumState.getContext().getString(this.badgeNameTaskDesResId);
    }

    @Override
    public final String getName() {
        return this.badgeName;
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy, so the clone shares the same LevelRules instance as
        // the original.
        return super.clone();
    }

    @Override
    public final LevelRules getTask() {
        return this.task;
    }

    @Override
    public String toString() {
        return "ChallengeBadge{badgeId='" + this.badgeId + "', badgeName='" + this.badgeName + "', badgeNameResId=" + this.badgeNameResId + ", badgeInsetId=" + this.badgeInsetId + ", badgeBgId=" + this.badgeBgId + ", badgeNameTaskDes=" + this.badgeNameTaskDesResId + '}';
    }
}
