/*
 * Describes one growth badge whose current level picks its drawables and strings. For names and
 * task text, the level is capped at badgeTotalLevel and appended to a prefix to find a string
 * resource by name. The inset drawable's suffix steps up once every three levels. Failed lookups
 * fall back to fixed drawables or placeholder text. The name and task getters write the cap back
 * into badgeCurrentLevel, which the drawable getters then read as well.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.badges.base.AchieveBadgeUtils;

public final class GrowthBadge extends ChallengeBadge {
    public final String badgeInsetIdPrefix;
    public final String badgeLevelNamePrefix;
    public final String badgeLevelTaskPrefix;
    public final int badgeTotalLevel;

    @Override
    public int getExtra() {
        int levelResId = AchieveBadgeUtils.getBadgeLevelId(this.badgeCurrentLevel);
        // AchieveBadgeUtils signals "no match" with -1 or 0, and both fall back to the level-1
        // drawable.
        return (-1 == levelResId || levelResId == 0) ? DrawableIds.achieve_badges_level_1 : levelResId;
    }

    @Override
    public int getBadgeBgId() {
        int bgResId = AchieveBadgeUtils.getBadgeBackgroundId(this.badgeCurrentLevel);
        return (-1 == bgResId || bgResId == 0) ? DrawableIds.achieve_badges_bg_1 : bgResId;
    }

    // Every three levels share one inset drawable.
    public final int resolveDrawableResId(int i) {
        // The suffix is (i - 1) / 3 + 1, so levels 4 to 6 give 2. Because integer division
        // truncates toward zero, level 0 also gives 1.
        int identifier = MyApp.getContext().getResources().getIdentifier(this.badgeInsetIdPrefix + ((((i - 1) / 3) * 1) + 1), "drawable", MyApp.getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, which selects the fallback.
        return identifier == 0 ? DrawableIds.achieve_loyal_1 : identifier;
    }

    @Override
    public String getBadgeName() {
        int i = this.badgeCurrentLevel;
        int i2 = this.badgeTotalLevel;
        if (i > i2) {
            // Caps the field itself, so later calls also see the capped level; for example, level
            // 7 with total 5 looks up prefix plus "5". A level below 1 is not raised.
            this.badgeCurrentLevel = i2;
        }
        int identifier = MyApp.getContext().getResources().getIdentifier(this.badgeLevelNamePrefix + this.badgeCurrentLevel, "string", MyApp.getContext().getPackageName());
        if (identifier == 0) {
            return "null level";
        }
        return MyApp.getContext().getString(identifier);
    }

    @Override
    public String getNameTaskDescription() {
        int i = this.badgeCurrentLevel;
        int i2 = this.badgeTotalLevel;
        if (i > i2) {
            // Same cap as in getBadgeName. Whichever of the two runs first applies it.
            this.badgeCurrentLevel = i2;
        }
        int identifier = MyApp.getContext().getResources().getIdentifier(this.badgeLevelTaskPrefix + this.badgeCurrentLevel, "string", MyApp.getContext().getPackageName());
        if (identifier == 0) {
            return "null desc";
        }
        return MyApp.getContext().getString(identifier);
    }

    @Override
    public int getBadgeInsetId() {
        return resolveDrawableResId(this.badgeCurrentLevel);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("GrowthBadge{badgeInsetIdPrefix='").append(this.badgeInsetIdPrefix).append("', badgeLevelNamePrefix='").append(this.badgeLevelNamePrefix).append("', badgeLevelTaskPrefix='").append(this.badgeLevelTaskPrefix).append("', badgeTotalLevel=").append(this.badgeTotalLevel).append(", badgeCurrentLevel=").append(this.badgeCurrentLevel).append(", badgeId='").append(this.badgeId).append("', badgeName='").append(this.badgeName).append("', badgeNameResId="), this.badgeNameResId, '}');
    }

    public GrowthBadge(int i, String str, String str2, int i2, String str3, String str4, LevelRules levelRules) {
        // Both ints passed to the superclass are 0, and the prefixes and level total are kept here
        // for the resource lookups.
        super(i, str, 0, 0, levelRules);
        this.badgeInsetIdPrefix = str2;
        this.badgeTotalLevel = i2;
        this.badgeLevelNamePrefix = str3;
        this.badgeLevelTaskPrefix = str4;
    }
}
