/*
 * Models a multi-level badge whose images and texts follow the inherited current level. Drawable
 * and string ids are built at runtime from a prefix plus a number and looked up through
 * Resources.getIdentifier, which returns 0 when no resource has that name. Each getter swaps in a
 * fallback drawable or placeholder text in that case. The text and progress getters clamp the
 * level to badgeTotalLevel and write the clamped value back into the shared field.
 */
package com.melritor.badges.badge;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.badges.base.AchieveBadgeUtils;
import com.melritor.badges.processor.IBadgeProcessor;

public class GrowthBadge extends ChallengeBadge {

    public final String badgeInsetIdPrefix;
    public final String badgeLevelNamePrefix;
    public final String badgeLevelTaskPrefix;
    public final int badgeTotalLevel;

    public GrowthBadge(int badgeNameResId, String id, String insetPrefix, int badgeTotalLevel, String badgeNamePrefix, String taskDesPrefix, IBadgeProcessor processor) {
        // The super constructor calls bindBadge before the four fields below are set.
        super(badgeNameResId, id, processor);
        this.badgeInsetIdPrefix = insetPrefix;
        this.badgeTotalLevel = badgeTotalLevel;
        this.badgeLevelNamePrefix = badgeNamePrefix;
        this.badgeLevelTaskPrefix = taskDesPrefix;
    }

    @Override
    public int getBadgeBackgroundId() {
        // Looks up achieve_badges_bg_<level>. If no drawable has that name, for example at level
        // 0, the level-1 background is used instead.
        int bg = AchieveBadgeUtils.getBadgeBackgroundId(badgeCurrentLevel);
        if (bg == -1 || bg == 0) {
            bg = R.drawable.achieve_badges_bg_1;
        }
        return bg;
    }

    public String getBadgeInsetIdPrefix() {
        return badgeInsetIdPrefix;
    }

    @Override
    public int getBadgeInsertId() {
        // 3个等级一组
        return getBadgeInsertId(badgeCurrentLevel);
    }

    public int getBadgeInsertId(int level) {
        // Groups levels in threes. Java integer division truncates toward zero, so level 0 →
        // (−1)/3+1 = 1, levels 1–3 → 1, 4–6 → 2, and 7 → 3. Level 5 therefore looks up the
        // drawable named prefix + "2".
        int index = (level - 1) / 3 + 1;
        int insert = MyApp.getContext().getResources().getIdentifier(badgeInsetIdPrefix + index, "drawable", MyApp.getContext().getPackageName());
        // If the prefix has no drawable for this index, the achieve_loyal_1 image is shown.
        if (insert == 0) {
            insert = R.drawable.achieve_loyal_1;
        }
        return insert;
    }

    @Override
    public int getBadgeLevelId() {
        // Same fallback pattern as the background: a level with no achieve_badges_level_<level>
        // drawable shows the level-1 marker.
        int badgeLevel = AchieveBadgeUtils.getBadgeLevelId(badgeCurrentLevel);
        if (badgeLevel == -1 || badgeLevel == 0) {
            badgeLevel = R.drawable.achieve_badges_level_1;
        }
        return badgeLevel;
    }

    public String getCurrentProgress() {
        // The clamp changes the badge's state, not only the output. With level 9 and a total of 7,
        // the result is "7/7", and every later getter sees 7. Negative levels are not clamped.
        if (badgeCurrentLevel > badgeTotalLevel) {
            badgeCurrentLevel = badgeTotalLevel;
        }
        return badgeCurrentLevel + "/" + badgeTotalLevel;
    }

    @Override
    public String getBadgeLevelName() {
        if (badgeCurrentLevel > badgeTotalLevel) {
            badgeCurrentLevel = badgeTotalLevel;
        }
        // Looks up the string named prefix + level. At level 0 this is prefix + "0", which yields
        // "null level" if no such string exists.
        int levelNameId = MyApp.getContext().getResources().getIdentifier(badgeLevelNamePrefix + badgeCurrentLevel, "string", MyApp.getContext().getPackageName());
        if (levelNameId == 0) {
            return "null level";
        }
        return MyApp.getContext().getString(levelNameId);
    }

    @Override
    public String getBadgeLevelTaskDes() {
        if (badgeCurrentLevel > badgeTotalLevel) {
            badgeCurrentLevel = badgeTotalLevel;
        }
        // Clamped and looked up the same way as the level name, using the task prefix. A missing
        // string gives "null desc".
        int taskDesId = MyApp.getContext().getResources().getIdentifier(badgeLevelTaskPrefix + badgeCurrentLevel, "string", MyApp.getContext().getPackageName());
        if (taskDesId == 0) {
            return "null desc";
        }
        return MyApp.getContext().getString(taskDesId);
    }

    @Override
    public String toString() {
        return "GrowthBadge{" +
                "badgeInsetIdPrefix='" + badgeInsetIdPrefix + '\'' +
                ", badgeLevelNamePrefix='" + badgeLevelNamePrefix + '\'' +
                ", badgeLevelTaskPrefix='" + badgeLevelTaskPrefix + '\'' +
                ", badgeTotalLevel=" + badgeTotalLevel +
                ", badgeCurrentLevel=" + badgeCurrentLevel +
                ", badgeId='" + badgeId + '\'' +
                ", badgeName='" + badgeName + '\'' +
                ", badgeNameResId=" + badgeNameResId +
                '}';
    }

    public String getBadgeLevelNamePrefix() {
        return badgeLevelNamePrefix;
    }

    public int getBadgeTotalLevel() {
        return badgeTotalLevel;
    }
}
