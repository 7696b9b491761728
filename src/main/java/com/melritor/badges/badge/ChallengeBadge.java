/*
 * Models a badge with one fixed look. Its name is read from a string resource once, at
 * construction. Its background is always one drawable, and its level image id is always 0. The
 * constructor binds the badge to its processor before any getter can run. GrowthBadge extends this
 * class and overrides the getters that depend on the level.
 */
package com.melritor.badges.badge;

import androidx.annotation.NonNull;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.badges.processor.IBadgeProcessor;

public class ChallengeBadge extends IBadge implements Cloneable{
    public final String badgeId;
    public final String badgeName;
    public final int badgeNameResId;
    public final int badgeInsetId;
    public final int badgeBgId;
    public IBadgeProcessor badgeProcessor;
    public final int badgeNameTaskDes;

    /**
     * Passes 0 for both the task description and the inset image. As a result,
     * getBadgeLevelTaskDes returns the placeholder text and getBadgeInsertId returns 0.
     */
    public ChallengeBadge(int badgeNameResId, String id, IBadgeProcessor processor) {
        this(badgeNameResId,id,0,0, processor);
    }

    public ChallengeBadge(int badgeNameResId, String id, int badgeNameTaskDes, int badgeInsetId, IBadgeProcessor badgeProcessor) {
        this.badgeName = MyApp.getContext().getString(badgeNameResId);
        this.badgeNameResId = badgeNameResId;
        this.badgeInsetId = badgeInsetId;
        this.badgeBgId = R.drawable.achieve_badges_bg_6;
        this.badgeNameTaskDes = badgeNameTaskDes;
        this.badgeId = id;
        this.badgeProcessor = badgeProcessor;
        // The processor must be non-null. This call runs inside the constructor, before any
        // subclass fields are assigned; a GrowthBadge's prefixes and total level are still null or
        // 0 when the processor sees the badge here.
        badgeProcessor.bindBadge(this);
    }

    @Override
    public String getBadgeLevelTaskDes() {
        // 0 means no description resource was given, so the literal placeholder is returned
        // instead of calling getString with 0.
        if (badgeNameTaskDes == 0) {
            return "null des";
        }
        return MyApp.getContext().getString(badgeNameTaskDes);
    }

    @Override
    public String getBadgeId() {
        return badgeId;
    }

    @Override
    public String getBadgeName() {
        return badgeName;
    }

    public int getBadgeNameResId() {
        return badgeNameResId;
    }

    @Override
    public int getBadgeInsertId() {
        return badgeInsetId;
    }

    @Override
    public int getBadgeLevelId() {
        return 0;
    }

    @Override
    public String getBadgeLevelName() {
        return badgeName;
    }

    @Override
    public int getBadgeBackgroundId() {
        return badgeBgId;
    }

    @Override
    public IBadgeProcessor getBadgeProcessor() {
        return badgeProcessor;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same processor instance and
        // keeps the current level and count.
        return super.clone();
    }

    @Override
    public String toString() {
        return "ChallengeBadge{" +
                "badgeId='" + badgeId + '\'' +
                ", badgeName='" + badgeName + '\'' +
                ", badgeNameResId=" + badgeNameResId +
                ", badgeInsetId=" + badgeInsetId +
                ", badgeBgId=" + badgeBgId +
                ", badgeNameTaskDes=" + badgeNameTaskDes +
                '}';
    }
}
