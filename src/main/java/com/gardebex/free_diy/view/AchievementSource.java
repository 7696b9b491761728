/*
 * Collects the achievement badges held by three separate sources into one list. It also serves as
 * the title resource for achievement growth. The three source fields are public and are not set by
 * either constructor, so they must be assigned before getBadges is called.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.List;

public class AchievementSource implements GrowthSource{
    public AchievementGrowthData firstSource;
    public AchievementGroupProvider secondSource;
    public AchievementGrowthList thirdSource;

    public AchievementSource() {}

    public List<GrowthBadge> getItems() {
        return null;
    }

    public int getCount() {
        return 0;
    }

    @Override
    public final int getTitleRes() {
        return StringResources.achieve_growth;
    }

    @Override
    public final List<BadgeCallback> getBadges() {
        // Builds a fresh list in a fixed order of first, second, then third, so callers may change
        // it without touching the sources. A null source field raises NullPointerException here.
        ArrayList list = new ArrayList();
        list.addAll(this.firstSource.achievements);
        list.addAll(this.secondSource.achievementList);
        list.addAll(this.thirdSource.achievements);
        return list;
    }

    public AchievementSource(int i) {}
}
