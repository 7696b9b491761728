/*
 * Supplies a fixed list of four growth badges (daily, jigsaw, mystery and diy). The constructor
 * builds each badge from a string resource, three key prefixes, the number 7 and its own progress
 * object. getItems returns that list.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.List;

public final class AchievementGroupProvider extends AchievementSource {
    /**
     * Filled once in the constructor. getItems returns this same list object, so a caller that
     * changes it changes what the provider holds.
     */
    public final ArrayList achievementList = new ArrayList();

    public AchievementGroupProvider() {
        this.achievementList.add(new GrowthBadge(StringResources.achieve_daily, "achieve_growth_daily",
                "achieve_daily_", 7, "achieve_daily_name_", "achieve_daily_describe_", new DailyAchieveProgress()));
        this.achievementList.add(new GrowthBadge(StringResources.achieve_jigsaw, "achieve_growth_jigsaw",
                "achieve_jigsaw_", 7, "achieve_jigsaw_name_", "achieve_jigsaw_describe_", new JigsawAchieveProgress(0)));
        this.achievementList.add(new GrowthBadge(StringResources.achieve_mystery, "achieve_growth_mystery",
                "achieve_mystery_", 7, "achieve_mystery_name_", "achieve_mystery_describe_", new PuzzleLevelConfig(0)));
        this.achievementList.add(new GrowthBadge(StringResources.achieve_diy, "achieve_growth_diy",
                "achieve_diy_", 7, "achieve_diy_name_", "achieve_diy_describe_", new JigsawCreateTrigger()));
    }

    @Override // com.gardebex.free_diy.view.AchievementSource
    public final List<GrowthBadge> getItems() {
        return this.achievementList;
    }

    @Override // com.gardebex.free_diy.view.AchievementSource
    public final int getCount() {
        // The count is read from StringResources.achieve_explore, not from achievementList.size(),
        // so adding a badge leaves it unchanged.
        return StringResources.achieve_explore;
    }
}
