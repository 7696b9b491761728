/*
 * Assembles a fixed catalog of six growth badges and exposes it through the AchievementSource
 * accessors. The constructor fills the list once, in display order, and getItems hands back that
 * same list instance rather than a copy, so changes made through it are seen by every caller.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;
import java.util.List;

public final class AchievementGrowthList extends AchievementSource {
    @Override
    public final List<GrowthBadge> getItems() {
        return this.achievements;
    }

    public AchievementGrowthList() {
        ArrayList<GrowthBadge> tempList = new ArrayList<>();

        // Each badge gets a title resource, a growth key, a key prefix, the value 7, name and
        // description key prefixes, and its own rule object; every badge here uses the same value
        // 7.
        tempList.add(new GrowthBadge(StringResources.achieve_loyal,
                "achieve_growth_loyal",
                "achieve_loyal_", 7, "achieve_loyal_name_",
                "achieve_loyal_describe_", new LoginAchieveHelper()));
        tempList.add(new GrowthBadge(StringResources.achieve_artist,
                "achieve_growth_artist",
                "achieve_artist_", 7, "achieve_artist_name_",
                "achieve_artist_describe_", new ArtworkCountBadgeRule()));
        tempList.add(new GrowthBadge(StringResources.achieve_bucket,
                "achieve_growth_bucket",
                "achieve_bucket_", 7, "achieve_bucket_name_",
                "achieve_bucket_describe_", new FastPainterAchieveBadgeRule()));
        tempList.add(new GrowthBadge(StringResources.achieve_bomb,
                "achieve_growth_bomb",
                "achieve_bomb_", 7, "achieve_bomb_name_",
                "achieve_bomb_describe_", new AchieveBadgeProvider()));
        tempList.add(new GrowthBadge(StringResources.achieve_wand,
                "achieve_growth_wand",
                "achieve_wand_", 7, "achieve_wand_name_",
                "achieve_wand_describe_", new WandAchieveBadgeRule()));
        // Only the share rule is built with an argument, 1; the other five rules use no-argument
        // constructors.
        tempList.add(new GrowthBadge(StringResources.achieve_share,
                "achieve_growth_share",
                "achieve_share_", 7, "achieve_share_name_",
                "achieve_share_describe_", new ShareAchieveBadgeRule(1)));

        this.achievements = tempList;
    }

    public final ArrayList<GrowthBadge> achievements;

    @Override
    public final int getCount() {
        // Returns the StringResources.achieve_novice constant, not achievements.size().
        return StringResources.achieve_novice;
    }
}
